/*
 * Replaces the stored poll on one account's copy of a status, and on rows reblogging it, run as a
 * suspend function of a SQLiteConnection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.model.Poll

internal class SetPoll(
    private val dao: StatusDao_Impl,
    private val poll: Poll,
    private val accountId: Long,
    private val statusId: String
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        val _sql: String = """
        |
        |UPDATE StatusEntity
        |SET
        |    poll = ?
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogstatusId = ?)
        |
      """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The poll column holds text, so the poll is serialised through the DAO's converters
            // before binding.
            val _tmp: String = dao.__converters.pollToString(poll)
            _stmt.bindText(_argIndex, _tmp)
            _argIndex = 2
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 3
            _stmt.bindText(_argIndex, statusId)
            _argIndex = 4
            _stmt.bindText(_argIndex, statusId)
            _stmt.step()
        } finally {
            // Closed in finally so the prepared statement is released even when step throws.
            _stmt.close()
        }
    }
}
