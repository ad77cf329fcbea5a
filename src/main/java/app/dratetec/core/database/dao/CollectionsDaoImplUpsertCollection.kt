/*
 * Holds one CollectionEntity as a suspend function of an SQLiteConnection; calling it passes the
 * entity and the connection to the collection upserter of CollectionsDao_Impl.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.CollectionEntity

internal class CollectionsDaoImplUpsertCollection(
  private val `__db`: CollectionsDao_Impl,
  private val collection: CollectionEntity,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__collectionEntity_upserter.upsert(_connection, collection)
  }
}
