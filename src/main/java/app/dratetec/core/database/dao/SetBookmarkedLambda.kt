/*
 * Updates the bookmarked flag in the status table for one account.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Sets the bookmark flag for one Dratetec account's copy of a status.
 */
internal class SetBookmarkedLambda(
    private val bookmarked: Boolean,
    private val accountId: Long,
    private val statusId: String,
) {
    suspend operator fun invoke(_connection: SQLiteConnection) {
        val _sql: String =
            """
        |
        |UPDATE StatusEntity
        |SET
        |    bookmarked = ?
        |WHERE dratetecAccountId = ? AND (statusId = ? OR reblogstatusId = ?)
        |
        """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The flag is stored as 1 or 0. The status id is bound twice, to placeholders 3 and 4,
            // so a single UPDATE changes both the status's own row and any row whose
            // reblogstatusId equals it. Bookmarking X also marks that account's cached reblog of
            // X.
            val _tmp: Int = if (bookmarked) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 2
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 3
            _stmt.bindText(_argIndex, statusId)
            _argIndex = 4
            _stmt.bindText(_argIndex, statusId)
            // One step runs the UPDATE. The count of changed rows is not checked, so when nothing
            // matches, the call does nothing and reports nothing.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
