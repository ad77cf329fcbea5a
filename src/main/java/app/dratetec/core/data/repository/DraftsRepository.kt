package app.dratetec.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The drafts saved on this device. Interim: until the database's DraftDao joins the build it
 * reports no drafts.
 */
class DraftsRepository(private val draftDao: Any?) {
    /** The number of drafts of the account, as it changes. */
    fun countDrafts(dratetecAccountId: Long): Flow<Int> = flowOf(0)

    /** Marks every draft that is being edited as no longer being edited. */
    fun resetEditingState() {}
}
