/*
 * Clears every home-timeline entry for one account by deleting the TimelineStatusEntity rows that
 * match both the account and the kind, with the kind bound as the text kindToJson returns.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.TimelineStatusEntity

internal suspend fun SQLiteConnection.deleteAllStatusesForAccountOnTimeline(
    dratetecAccountId: Long,
    daoImpl: TimelineDao_Impl,
    kind: TimelineStatusEntity.Kind.Home,
) {
    val _sql = "\nDELETE\nFROM TimelineStatusEntity\nWHERE\n    dratetecAccountId = ?\n    AND kind = ?\n"
    prepare(_sql).use { st ->
        var _argIndex = 1
        st.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        st.bindText(_argIndex, daoImpl.__converters.kindToJson(kind))
        st.step()
    }
}
