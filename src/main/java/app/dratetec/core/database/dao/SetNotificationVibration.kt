/*
 * Writes the vibration flag for one account row, keyed by dratetecAccountId, through a suspending
 * UPDATE query.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationVibration {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationVibration = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationVibration(accountId: Long, enabled: Boolean)
}
