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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

    suspend fun deleteDrafts(draftIds: Collection<Long>) {
        draftIds.forEach { draftDao.delete(it) }
    }
}

private fun DraftEntity.asModel() = Draft(
    draftId = draftId,
    contentWarning = contentWarning,
    content = content,
    attachments = attachments,
    poll = poll,
    failureMessage = failureMessage,
    state = state,
)
