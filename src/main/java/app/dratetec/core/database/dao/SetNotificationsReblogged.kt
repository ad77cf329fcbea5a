/*
 * Saves whether reblog notifications are on for one account. It runs one UPDATE on the
 * notificationsReblogged column of the row whose dratetecAccountId equals accountId.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setNotificationsReblogged(
    connection: SQLiteConnection,
    accountId: Long,
    enabled: Boolean,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationsReblogged = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, if(enabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        // step runs the UPDATE once. An id with no matching row updates nothing and raises no
        // error.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
