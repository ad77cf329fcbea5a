/*
 * Sets the sign-up notification flag for one account in notificationsSignUps through one prepared
 * UPDATE on the caller's connection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setNotificationsSignUps(
    connection: SQLiteConnection,
    accountId: Long,
    enabled: Boolean,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationsSignUps = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // The boolean is bound as 1L or 0L because SQLite stores it as an integer column.
        _stmt.bindLong(_argIndex, if(enabled) 1L else 0L)
        _argIndex = 2
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
