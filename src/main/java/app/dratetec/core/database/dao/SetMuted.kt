/*
 * Sets the muted flag on one account's copy of a status, run as a suspend function of a
 * SQLiteConnection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SetMuted(
    private val accountId: Long,
    private val statusId: String,
    private val muted: Boolean
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        val _sql: String = """
        |
        |UPDATE StatusEntity
        |SET
        |    muted = ?
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogstatusId = ?)
        |        
      """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // SQLite has no boolean type, so the flag is stored as 1 or 0.
            _stmt.bindLong(_argIndex, if (muted) 1L else 0L)
            _argIndex = 2
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 3
            _stmt.bindText(_argIndex, statusId)
            _argIndex = 4
            // The same id fills both placeholders, so the status row and any row reblogging it
            // change together.
            _stmt.bindText(_argIndex, statusId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
