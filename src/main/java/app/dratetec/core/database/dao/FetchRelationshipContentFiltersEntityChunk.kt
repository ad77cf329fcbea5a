/*
 * Passes the connection and the caller's LongSparseArray of nullable content-filter entries to
 * dao.fetchRelationshipContentFiltersEntity, suspending while that call runs and adding no logic
 * of its own.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.ContentFiltersEntity

internal suspend fun fetchRelationshipContentFiltersEntityChunk(dao: AccountDao_Impl, connection:
    SQLiteConnection, input: LongSparseArray<ContentFiltersEntity?>) {
  dao.fetchRelationshipContentFiltersEntity(connection, input)
}
