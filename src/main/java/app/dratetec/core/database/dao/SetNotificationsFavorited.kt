package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsFavorited {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsFavorited = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    /**
     * Only rows whose dratetecAccountId equals accountId change; no match is silent.
     */
    abstract suspend fun setNotificationsFavorited(accountId: Long, enabled: Boolean)
}
