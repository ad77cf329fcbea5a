/*
 * Stores lists per local account through single and batch upserts. Rows are deleted by account or
 * by list id, and read as a Flow of rows either for one account or, through flowAll, with no
 * account filter.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.MastodonListEntity
import kotlinx.coroutines.flow.Flow

interface ListsDao {
    suspend fun upsert(mastodonListEntity: MastodonListEntity)

    suspend fun upsert(mastodonListEntityList: List<MastodonListEntity>)

    fun flowByAccount(dratetecAccountId: Long): Flow<List<MastodonListEntity>>

    fun flowAll(): Flow<List<MastodonListEntity>>

    suspend fun deleteAllForAccount(dratetecAccountId: Long)

    suspend fun deleteForAccount(dratetecAccountId: Long, listId: String)
}
