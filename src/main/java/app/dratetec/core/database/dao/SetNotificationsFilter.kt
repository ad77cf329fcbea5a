package app.dratetec.core.database.dao

import androidx.room3.Query

interface SetNotificationsFilter {
    // The set is stored as text through the database's type converter.
    @Query(
        """
UPDATE DratetecAccountEntity
SET
    notificationsFilter = :filter
WHERE dratetecAccountId = :accountId
""",
    )
    /**
     * The given set replaces the stored one outright rather than merging with it.
     */
    abstract suspend fun setNotificationsFilter(accountId: Long, filter: Set<FilterAction>)
}
