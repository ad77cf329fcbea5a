/*
 * Declares draft storage. Each local account gets an upsert that returns a Long, a Flow of its
 * draft count and a paging source of its drafts. Lookup, deletion and state changes go by draft
 * id, and resetEditingState takes no id at all.
 */
package app.dratetec.core.database.dao

import androidx.paging.PagingSource
import app.dratetec.core.database.model.DraftEntity
import app.dratetec.core.model.Draft
import kotlinx.coroutines.flow.Flow

interface DraftDao {
    suspend fun upsert(draft: DraftEntity): Long

    fun countDrafts(dratetecAccountId: Long): Flow<Int>

    /**
     * Pages are keyed by Int positions and yield DraftEntity rows.
     */
    fun draftsPagingSource(dratetecAccountId: Long): PagingSource<Int, DraftEntity>

    suspend fun find(draftId: Long): DraftEntity?

    suspend fun delete(draftId: Long)

    suspend fun updateState(draftId: Long, state: Draft.State)

    suspend fun updateFailureState(draftId: Long, failureMessage: String?, state: Draft.State)

    suspend fun resetEditingState()
}
