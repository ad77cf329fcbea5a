package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.DraftDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The drafts saved on this device. */
class DraftsRepository(private val draftDao: DraftDao) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The number of drafts of the account, as it changes. */
    fun countDrafts(dratetecAccountId: Long): Flow<Int> = draftDao.countDrafts(dratetecAccountId)

    /** Marks every draft that is being edited as no longer being edited. */
    fun resetEditingState() {
        scope.launch { draftDao.resetEditingState() }
    }
}
