/*
 * Holds a list of CollectionEntity rows as a suspend function of an SQLiteConnection; calling it
 * hands the list to the collection upserter also used for single collections.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.CollectionEntity

internal class CollectionsDaoImplUpsertCollections(
  private val `__db`: CollectionsDao_Impl,
  private val collections: List<CollectionEntity>,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__collectionEntity_upserter.upsert(_connection, collections)
  }
}
