/*
 * Persists whether follow-request notifications are on for one account; the Boolean is bound
 * straight into the UPDATE statement.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsFollowRequested {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsFollowRequested = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationsFollowRequested(accountId: Long, enabled: Boolean)
}
