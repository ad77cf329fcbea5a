package app.dratetec.core.database.dao

import androidx.room3.Upsert
import app.dratetec.core.database.model.NotificationEntity

/** Bulk upsert of notifications, part of [NotificationDao]. */
interface NotificationsUpsertDao {
    /**
     * Rows whose primary key already exists are updated; the rest are inserted.
     */
    @Upsert
    suspend fun upsertNotifications(items: List<NotificationEntity>)
}
