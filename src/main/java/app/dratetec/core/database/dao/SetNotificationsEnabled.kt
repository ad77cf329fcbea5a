/*
 * Sets the notificationsEnabled column of the account whose dratetecAccountId is accountId;
 * callers must run it from a coroutine.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsEnabled {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsEnabled = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationsEnabled(accountId: Long, enabled: Boolean)
}
