/*
 * Stores the quote notification flag for one account in DratetecAccountEntity.notificationsQuotes,
 * using the caller's connection and a single UPDATE statement.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setNotificationsQuotes(
    connection: SQLiteConnection,
    accountId: Long,
    enabled: Boolean,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationsQuotes = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // Placeholder 1 is the SET value and placeholder 2 is the WHERE id, so the binding order
        // must match the SQL text.
        _stmt.bindLong(_argIndex, if(enabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
