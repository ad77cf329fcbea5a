/*
 * Stores hashtag rows per local account. The batch upsert takes an ArrayList rather than a List,
 * and followingFlowByAccount returns a Flow of row lists.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.HashtagEntity
import kotlinx.coroutines.flow.Flow

interface HashtagsDao {
    suspend fun upsert(entity: HashtagEntity)

    suspend fun upsert(entities: ArrayList<HashtagEntity>)

    suspend fun deleteFollowedHashtagsForAccount(dratetecAccountId: Long)

    suspend fun deleteForAccount(dratetecAccountId: Long, name: String)

    fun followingFlowByAccount(dratetecAccountId: Long): Flow<List<HashtagEntity>>
}
