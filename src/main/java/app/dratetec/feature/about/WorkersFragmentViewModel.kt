/*
 * Gives the work known to WorkManager as a flow. The query lists every WorkInfo.State, so queued,
 * running, finished, failed, blocked and cancelled work all appear.
 */
package app.dratetec.feature.about

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.dratetec.core.database.dao.LogEntryDao
import kotlinx.coroutines.flow.Flow

/**
 * The flow is built once, in the constructor, from the application passed in.
 */
class WorkersFragmentViewModel(
    application: Application,
    private val logEntryDao: LogEntryDao,
) : AndroidViewModel(application) {
    /** All work WorkManager knows of, in any state. */
    val workInfos: Flow<List<WorkInfo>> =
        WorkManager.getInstance(application).getWorkInfosFlow(WorkQuery.fromStates(*WorkInfo.State.entries.toTypedArray()))
}
