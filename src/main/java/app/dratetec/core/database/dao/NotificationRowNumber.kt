package app.dratetec.core.database.dao

import androidx.room3.Query

/** Row-number lookup for notifications, part of [NotificationDao]. */
interface NotificationRowNumberDao {
    /**
     * Returns the row number (zero-based) of [notificationId] if the list of notifications
     * was ordered by [notificationId].
     *
     *  This is used to locate where to place the marker for the top of the load in multi-account
     *  situations. Notification IDs are strings of numeric digits. In
     *  sqlite when comparing digits the string like '99' > '100', which means that 'ORDER BY
     *  notificationId DESC' (as the timeline is loaded) does not give the expected results (for the
     *  purposes of locating the marker '100' should be > '99').
     *
     * To get over this the comparison and the order by include the length of the string first.
     *
     * @param accountId ID of the account the notifications must belong to
     * @param notificationId ID of the notification
     * @return Zero-based row index of the notification, 0 if it is not found.
     */
    @Query(
        """
SELECT rownum
FROM (
    SELECT
        t1.dratetecAccountId,
        t1.notificationId,
        COUNT(t2.notificationId) - 1 AS rownum
    FROM NotificationEntity AS t1
    INNER JOIN
        NotificationEntity AS t2
        ON
            t1.dratetecAccountId = t2.dratetecAccountId
            AND (LENGTH(t1.notificationId) < LENGTH(t2.notificationId) OR (LENGTH(t1.notificationId) = LENGTH(t2.notificationId) AND t1.notificationId <= t2.notificationId))
    WHERE t1.dratetecAccountId = :accountId
    GROUP BY t1.notificationId
    ORDER BY LENGTH(t1.notificationId) DESC, t1.notificationId DESC
)
WHERE notificationId = :notificationId
""",
    )
    /**
     * The self-join counts, for each notification, the same-account notifications whose ID sorts
     * at or after it by length then text, including itself. Minus one, that is its index in the
     * descending order. For IDs '99', '100' and '101', '100' counts '100' and '101', so its row
     * number is 1, matching the order 101, 100, 99.
     */
    suspend fun getNotificationRowNumber(accountId: Long, notificationId: String): Int
}
