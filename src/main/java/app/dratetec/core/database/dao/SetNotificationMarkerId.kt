/*
 * Writes the marker ID string to one DratetecAccountEntity row: invoke prepares an UPDATE on the
 * caller's connection, binds the marker as text and the account ID, steps once and closes the
 * statement.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/** Stores the notification marker ID for the account [accountId]. */
internal class SetNotificationMarkerId(
    private val accountId: Long,
    private val markerId: String,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    notificationMarkerId = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            statement.bindText(1, markerId)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            // Closing in finally releases the statement even if a bind or the step throws.
            statement.close()
        }
    }
}
