/*
 * Records one account's moderation-warning notification choice; the query rewrites only that
 * column and leaves the account's other notification settings untouched.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsModerationWarnings {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsModerationWarnings = :enabled
WHERE dratetecAccountId = :accountId
        """,
    )
    abstract suspend fun setNotificationsModerationWarnings(accountId: Long, enabled: Boolean)
}
