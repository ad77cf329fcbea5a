/*
 * Stores one account's sound preference: a suspending SQL UPDATE sets notificationSound on the row
 * matching accountId.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationSound {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationSound = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationSound(accountId: Long, enabled: Boolean)
}
