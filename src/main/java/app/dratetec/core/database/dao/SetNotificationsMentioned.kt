package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsMentioned {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsMentioned = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    /**
     * Only rows whose dratetecAccountId equals accountId change; no match is silent.
     */
    abstract suspend fun setNotificationsMentioned(accountId: Long, enabled: Boolean)
}
