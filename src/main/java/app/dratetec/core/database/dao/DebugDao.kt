package app.dratetec.core.database.dao

/** Clears cached server data, for the About screen's database tab. */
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
