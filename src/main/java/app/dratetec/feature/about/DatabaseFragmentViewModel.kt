/*
 * Does no work of its own: clearCache simply suspends for as long as the DAO call takes. Any
 * exception from that call reaches the caller, here DatabaseFragment's coroutine.
 */
package app.dratetec.feature.about

import androidx.lifecycle.ViewModel
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.database.AppDatabase
import app.dratetec.core.database.dao.DebugDao
import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.dao.NotificationDao
import app.dratetec.core.database.dao.TimelineDao
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies all six constructor dependencies.
 */
@HiltViewModel
class DatabaseFragmentViewModel @Inject constructor(
    private val appDatabase: AppDatabase,
    private val debugDao: DebugDao,
    private val timelineDao: TimelineDao,
    private val notificationDao: NotificationDao,
    private val logEntryDao: LogEntryDao,
    private val accountManager: AccountManager,
) : ViewModel() {
    /** Deletes the cached timeline, status, notification, conversation and translation rows. */
    suspend fun clearCache() = debugDao.clearCache()
}
