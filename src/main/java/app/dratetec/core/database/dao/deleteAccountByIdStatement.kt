/*
 * Deletes the account row whose dratetecAccountId matches, using a prepared, bound statement.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

internal fun deleteAccountByIdStatement(connection: SQLiteConnection, accountId: Long) {
    val statement = connection.prepare("""
        |
        |DELETE
        |FROM DratetecAccountEntity
        |WHERE dratetecAccountId = ?
        |""".trimMargin())
    try {
        // SQLite placeholders are 1-based, so the single ? binds at index 1.
        var _argIndex: Int = 1
        statement.bindLong(_argIndex, accountId)
        // An id with no matching row deletes nothing.
        statement.step()
    } finally {
        statement.close()
    }
}
