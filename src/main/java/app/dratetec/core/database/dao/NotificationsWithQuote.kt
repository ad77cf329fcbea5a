package app.dratetec.core.database.dao

import androidx.room3.RawQuery
import androidx.room3.RoomRawQuery
import androidx.room3.Transaction
import app.dratetec.core.database.model.NotificationData

/** Raw notification queries, part of [NotificationDao]. */
interface NotificationsWithQuoteDao {
    /** Runs [sql] read-only inside a transaction and returns the matching notifications. */
    @Transaction
    @RawQuery
    suspend fun getNotificationsWithQuote(sql: RoomRawQuery): List<NotificationData>
}
