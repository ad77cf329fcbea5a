package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/**
 * Lowers statusesCount by one on the AccountEntity row whose accountId the DratetecAccountEntity
 * holds. With no such DratetecAccountEntity, nothing changes.
 */
internal suspend fun SQLiteConnection.decrementStatusesCount(dratetecAccountId: Long) {
    val _sql = "\n UPDATE AccountEntity\n SET statusesCount = statusesCount - ?\n WHERE dratetecAccountId = ? AND accountId = (SELECT accountId FROM DratetecAccountEntity WHERE dratetecAccountId = ?)\n        "
    prepare(_sql).use { st ->
        var _argIndex = 1
        st.bindLong(_argIndex, 1.toLong())
        _argIndex = 2
        st.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 3
        // The same id is bound again because the subquery has its own placeholder.
        st.bindLong(_argIndex, dratetecAccountId)
        st.step()
    }
}
