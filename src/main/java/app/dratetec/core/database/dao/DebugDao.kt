package app.dratetec.core.database.dao

/** Clears the cached data; the About screen's database tab calls it. */
interface DebugDao {
    suspend fun clearCache() {
        DebugDaoDefaults.clearCache(this)
    }

    suspend fun deleteConversationEntity()

    suspend fun deleteNotificationEntity()

    suspend fun deleteStatusEntity()

    suspend fun deleteStatusViewDataEntity()

    suspend fun deleteTimelineAccountEntity()

    suspend fun deleteTimelineStatusEntity()

    suspend fun deleteTranslatedStatusEntity()
}
