/*
 * Removes the one row for a status under one account. Unlike the warning clear, it matches
 * statusId only, so reblog rows that point at the status stay.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public suspend fun delete(
    connection: SQLiteConnection,
    dratetecAccountId: Long,
    statusId: String,
) {
    val _stmtSql: String =
        """
        |
        |DELETE
        |FROM StatusEntity
        |WHERE
        |    dratetecAccountId = ?
        |    AND statusId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_stmtSql)
    try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, statusId)
        // step runs the DELETE and nothing is returned, so a missing row is not reported. The
        // finally block closes the statement even if step throws.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
