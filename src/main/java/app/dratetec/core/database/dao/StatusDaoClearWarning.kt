/*
 * Clears the stored filter result for one status under one account, and also for every reblog row
 * whose reblogStatusId points at that status. It runs a single UPDATE on a freshly prepared
 * statement and returns how many rows changed.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public suspend fun clearWarning(
    connection: SQLiteConnection,
    dratetecAccountId: Long,
    statusId: String,
): Int {
    val _stmtSql: String =
        """
        |
        |UPDATE StatusEntity
        |SET
        |    filtered = "[]"
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogstatusId = ?)
        |
        """.trimMargin()
    // The finally block closes the statement even when binding or stepping throws, so a failed
    // call does not leave it open on the connection.
    val _stmt: SQLiteStatement = connection.prepare(_stmtSql)
    try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dratetecAccountId)
        _argIndex = 2
        _stmt.bindText(_argIndex, statusId)
        _argIndex = 3
        _stmt.bindText(_argIndex, statusId)
        _stmt.step()
        // Reads the change count of the UPDATE just stepped. For example, status 42 plus one
        // reblog of it gives 2, and a status with no row gives 0.
        return androidx.room3.util.getTotalChangedRows(connection)
    } finally {
        _stmt.close()
    }
}
