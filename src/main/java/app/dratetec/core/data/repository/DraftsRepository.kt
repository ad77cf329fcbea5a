package app.dratetec.core.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.dratetec.core.database.dao.DraftDao
import app.dratetec.core.database.model.DraftEntity
import app.dratetec.core.model.Draft
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The drafts of each account, as stored by [DraftDao]. */
@Singleton
class DraftsRepository @Inject constructor(
    private val draftDao: DraftDao,
) {
    /** The account's drafts, oldest first, paged from the database. */
    fun getDrafts(dratetecAccountId: Long): Flow<PagingData<Draft>> =
        Pager(PagingConfig(pageSize = 20)) { draftDao.draftsPagingSource(dratetecAccountId) }
            .flow.map { page -> page.map { it.asModel() } }

    /** How many drafts the account has; updates when drafts change. */
    fun countDrafts(dratetecAccountId: Long): Flow<Int> = draftDao.countDrafts(dratetecAccountId)

    /** Drafts an earlier run left EDITING become DEFAULT again; the update runs in the background. */
    fun resetEditingState() {
        CoroutineScope(Dispatchers.IO).launch { draftDao.resetEditingState() }
    }

    suspend fun deleteDrafts(draftIds: Collection<Long>) {
        draftIds.forEach { draftDao.delete(it) }
    }
}

private fun DraftEntity.asModel() = Draft(
    draftId, dratetecAccountId, inReplyToId, content, contentWarning, sensitive, visibility, attachments, poll,
    failureMessage, scheduledAt, language, statusId, quotePolicy, quotedStatusId, cursorPosition, state,
)
