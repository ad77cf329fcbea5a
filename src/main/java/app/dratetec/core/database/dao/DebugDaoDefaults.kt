package app.dratetec.core.database.dao

internal object DebugDaoDefaults {
  /** Deletes all cached timeline, status, notification, conversation and translation data. */
  suspend fun clearCache(dao: DebugDao) {
    // Deletes run in order. If one throws, the tables after it are left untouched.
    dao.deleteTimelineAccountEntity()
    dao.deleteTimelineStatusEntity()
    dao.deleteStatusEntity()
    dao.deleteNotificationEntity()
    dao.deleteConversationEntity()
    dao.deleteStatusViewDataEntity()
    dao.deleteTranslatedStatusEntity()
  }
}
