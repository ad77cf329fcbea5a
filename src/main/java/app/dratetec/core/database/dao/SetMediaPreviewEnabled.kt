/*
 * Sets the mediaPreviewEnabled flag on one DratetecAccountEntity row by preparing an UPDATE on the
 * given connection, binding it, stepping it once and then closing it.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/** Stores whether media previews are shown for the account [accountId]. */
internal class SetMediaPreviewEnabled(
    private val accountId: Long,
    private val enabled: Boolean,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    mediaPreviewEnabled = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            // The flag is stored as an integer: true binds 1 and false binds 0.
            statement.bindLong(1, if (enabled) 1L else 0L)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            statement.close()
        }
    }
}
