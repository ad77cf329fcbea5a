package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.model.FilterAction

/** Stores the filter action for notifications from accounts younger than 30 days, for the account [accountId]. */
internal class SetNotificationAccountFilterYounger30d(
    private val dao: AccountDao_Impl,
    private val action: FilterAction,
    private val accountId: Long,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationAccountFilterYounger30d = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            // The action is stored as the text from filterActionToString, the same mapping the
            // other notification account filter setters use.
            val _tmp = AccountDao_Impl.filterActionToString(action)
            statement.bindText(1, _tmp)
            statement.bindLong(2, accountId)
            // Only the row whose dratetecAccountId equals accountId is updated; no match means no
            // change and no error.
            statement.step()
        }
        finally {
            statement.close()
        }
    }
}
