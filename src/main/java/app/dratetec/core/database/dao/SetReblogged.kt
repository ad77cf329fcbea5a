/*
 * Sets the reblogged flag on one account's copy of a status and shifts its reblogsCount by one in
 * the same UPDATE, run as a suspend function of a SQLiteConnection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SetReblogged(
    private val accountId: Long,
    private val statusId: String,
    private val reblogged: Boolean
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        val _sql: String = """
        |
        |UPDATE StatusEntity
        |SET
        |    reblogged = ?,
        |    reblogsCount = reblogsCount + CASE WHEN ? THEN 1 ELSE -1 END
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogstatusId = ?)
        |
      """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, if (reblogged) 1L else 0L)
            _argIndex = 2
            // Bound again for the CASE, where 1 raises the count by one and 0 lowers it, so 3
            // becomes 4 or 2.
            _stmt.bindLong(_argIndex, if (reblogged) 1L else 0L)
            _argIndex = 3
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 4
            _stmt.bindText(_argIndex, statusId)
            _argIndex = 5
            // Same id as the previous placeholder, matching the status itself or rows reblogging
            // it.
            _stmt.bindText(_argIndex, statusId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
