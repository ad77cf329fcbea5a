/*
 * Removes timeline entries of one kind for one account when the status was written or boosted by
 * an account whose username ends in "@" plus the given domain; StatusEntity and account rows are
 * only read here, never deleted.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.TimelineStatusEntity

internal suspend fun SQLiteConnection.deleteAllFromInstance(
    dratetecAccountId: Long,
    daoImpl: TimelineDao_Impl,
    kind: TimelineStatusEntity.Kind,
    instanceDomain: String,
) {
    val _sql = "\nWITH statuses (statusId) AS (\n    -- IDs of statuses written by accounts from :instanceDomain\n    SELECT s.statusId\n    FROM StatusEntity AS s\n    LEFT JOIN\n        TimelineAccountEntity AS a\n        ON (s.dratetecAccountId = a.dratetecAccountId AND (s.accountId = a.accountId OR s.reblogAccountId = a.accountId))\n    WHERE s.dratetecAccountId = ? AND a.username LIKE '%@' || ?\n)\n\nDELETE\nFROM TimelineStatusEntity\nWHERE\n    kind = ?\n    AND dratetecAccountId = ?\n    AND statusId IN (\n        SELECT statusId\n        FROM statuses\n    )\n"
    prepare(_sql).use { st ->
        var _argIndex = 1
        st.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        st.bindText(_argIndex, instanceDomain)
        _argIndex = 3
        st.bindText(_argIndex, daoImpl.__converters.kindToJson(kind))
        _argIndex = 4
        st.bindLong(_argIndex, dratetecAccountId)
        st.step()
    }
}
