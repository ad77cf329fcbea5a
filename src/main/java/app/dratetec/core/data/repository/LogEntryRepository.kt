package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.model.LogEntryEntity

/** The app's stored log. */
class LogEntryRepository(private val logEntryDao: LogEntryDao) {
    /** Every stored entry, oldest first. */
    suspend fun loadAll(): List<LogEntryEntity> = logEntryDao.loadAll()
}
