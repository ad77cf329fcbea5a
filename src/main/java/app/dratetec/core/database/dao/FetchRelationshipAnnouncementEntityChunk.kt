/*
 * Passes the connection and the caller's LongSparseArray of announcement lists to
 * dao.fetchRelationshipAnnouncementEntity, suspending while that call runs and adding no logic of
 * its own.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.AnnouncementEntity

internal suspend fun fetchRelationshipAnnouncementEntityChunk(dao: AccountDao_Impl, connection:
    SQLiteConnection, input: LongSparseArray<MutableList<AnnouncementEntity>>) {
  dao.fetchRelationshipAnnouncementEntity(connection, input)
}
