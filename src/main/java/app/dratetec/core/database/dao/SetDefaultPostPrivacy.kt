/*
 * Writes the visibility to one account row: invoke prepares an UPDATE on the given connection,
 * turns the visibility into an integer through the DAO's converters, binds it with the account ID,
 * steps once and closes the statement.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.model.Status

/** Stores the default post visibility for the account [accountId]. */
internal class SetDefaultPostPrivacy(
    private val dao: AccountDao_Impl,
    private val visibility: Status.Visibility,
    private val accountId: Long,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    defaultPostPrivacy = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            val _tmp = dao.__converters
            // visibilityToInt yields an Int, which is widened here because bindLong takes a Long.
            val _tmp_1 = _tmp.visibilityToInt(visibility).toLong()
            statement.bindLong(1, _tmp_1)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            statement.close()
        }
    }
}
