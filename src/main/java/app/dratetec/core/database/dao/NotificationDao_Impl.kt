/*
 * Implements NotificationDao on a RoomDatabase. The delete runs through performSuspending with
 * read-only off and transaction on, and the block gets the connection as it.
 */
package app.dratetec.core.database.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending

public class NotificationDao_Impl(
    private val __db: RoomDatabase,
) : NotificationDao {
    public override suspend fun deleteAllNotificationsForAccount(accountId: Long): Unit =
        performSuspending(__db, false, true) { deleteAllNotificationsForAccount(it, accountId) }
}
