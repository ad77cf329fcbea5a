/*
 * Sets the notificationLight flag on one DratetecAccountEntity row by preparing an UPDATE on the
 * caller's connection, stepping it once and closing it in finally.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/** Stores whether the notification light is used for the account [accountId]. */
internal class SetNotificationLight(
    private val accountId: Long,
    private val enabled: Boolean,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationLight = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            // Stored as 1 for true and 0 for false; an accountId that matches no row leaves the
            // table unchanged.
            statement.bindLong(1, if (enabled) 1L else 0L)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            statement.close()
        }
    }
}
