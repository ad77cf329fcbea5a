/*
 * Stores log lines. insert returns a Long, prune takes an Instant cutoff and returns an Int, and
 * loadAllByTag returns a Flow.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.LogEntryEntity
import java.time.Instant
import kotlinx.coroutines.flow.Flow

interface LogEntryDao {
    suspend fun insert(entry: LogEntryEntity): Long

    suspend fun prune(cutoff: Instant): Int

    suspend fun loadAll(): List<LogEntryEntity>

    fun loadAllByTag(tag: String): Flow<List<LogEntryEntity>>
}
