/*
 * Toggles notificationsFollowed for a single account row; this UPDATE leaves the rows and columns
 * of other accounts unchanged.
 */
package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsFollowed {
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsFollowed = :enabled
WHERE dratetecAccountId = :accountId
""",
    )
    abstract suspend fun setNotificationsFollowed(accountId: Long, enabled: Boolean)
}
