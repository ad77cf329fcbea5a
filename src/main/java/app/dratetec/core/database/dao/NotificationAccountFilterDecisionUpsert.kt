package app.dratetec.core.database.dao

import androidx.room3.Upsert
import app.dratetec.core.database.model.NotificationAccountFilterDecisionUpdate
import app.dratetec.core.database.model.NotificationEntity

/** Partial upsert of a notification's account filter decision, part of [NotificationDao]. */
interface NotificationAccountFilterDecisionUpsertDao {
    /**
     * Only the columns in the update class are written; other columns of an existing row keep
     * their values.
     */
    @Upsert(entity = NotificationEntity::class)
    suspend fun upsert(accounts: NotificationAccountFilterDecisionUpdate)
}
