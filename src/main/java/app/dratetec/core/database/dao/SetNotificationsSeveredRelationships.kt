/*
 * Records whether severed-relationship notifications are on for one account. It prepares an UPDATE
 * on notificationsSeveredRelationships, binds the integer form of the flag and the id, and runs
 * it.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Updates only the row whose dratetecAccountId equals accountId; no match leaves the table
 * unchanged.
 */
internal suspend fun setNotificationsSeveredRelationships(
    connection: SQLiteConnection,
    accountId: Long,
    enabled: Boolean,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationsSeveredRelationships = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, if(enabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        // The statement is stepped once with no result row to read. It is closed in finally
        // whether or not step succeeds.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
