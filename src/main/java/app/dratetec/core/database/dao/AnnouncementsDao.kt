/*
 * Suspending calls on stored announcements: delete one or all rows of a local account, or upsert a
 * list of them.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.AnnouncementEntity

interface AnnouncementsDao {
    suspend fun deleteForAccount(dratetecAccountId: Long, announcementId: String)

    suspend fun deleteAllForAccount(dratetecAccountId: Long)

    suspend fun upsert(announcements: List<AnnouncementEntity>)
}
