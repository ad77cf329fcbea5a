/*
 * Writes the report notification flag for one account to notificationsReports. The statement is
 * prepared, bound, stepped once and then closed.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setNotificationsReports(
    connection: SQLiteConnection,
    accountId: Long,
    enabled: Boolean,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationsReports = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // For example, enabled = false stores 0 and enabled = true stores 1.
        _stmt.bindLong(_argIndex, if(enabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
