package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/**
 * Delete all notifications for [accountId].
 *
 * @param accountId ID of the account to delete notifications for.
 */
internal suspend fun deleteAllNotificationsForAccount(
    connection: SQLiteConnection,
    accountId: Long,
) {
    val sql = "\nDELETE\nFROM NotificationEntity\nWHERE dratetecAccountId = ?\n"
    connection.prepare(sql).use { stmt ->
        stmt.bindLong(1, accountId)
        // A single step runs the DELETE; use closes the statement even when it throws.
        stmt.step()
    }
}
