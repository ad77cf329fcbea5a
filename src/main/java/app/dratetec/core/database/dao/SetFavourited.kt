/*
 * Sets the favourited flag on one account's copy of a status and moves its favouritesCount by one
 * in the same UPDATE, run as a suspend function of a SQLiteConnection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class SetFavourited(
    private val accountId: Long,
    private val statusId: String,
    private val favourited: Boolean
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(_connection: SQLiteConnection) {
        val _sql: String = """
        |
        |UPDATE StatusEntity
        |SET
        |    favourited = ?,
        |    favouritesCount = favouritesCount + CASE WHEN ? THEN 1 ELSE -1 END
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogStatusId = ?)
        |
      """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, if (favourited) 1L else 0L)
            _argIndex = 2
            // The flag is bound a second time for the CASE, where 1 adds one to the count and 0
            // subtracts one, so a count of 5 becomes 6 or 4.
            _stmt.bindLong(_argIndex, if (favourited) 1L else 0L)
            _argIndex = 3
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 4
            _stmt.bindText(_argIndex, statusId)
            _argIndex = 5
            // The same id fills both placeholders, so the status row and any row reblogging it are
            // updated together.
            _stmt.bindText(_argIndex, statusId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
