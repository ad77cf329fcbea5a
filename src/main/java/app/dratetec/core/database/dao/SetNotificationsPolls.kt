/*
 * Updates the polls notification flag for the account matching accountId, using a suspending query
 * that the database library implements.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsPolls {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsPolls = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationsPolls(accountId: Long, enabled: Boolean)
}
