/*
 * Holds a list of CollectionItemEntity rows as a suspend function of an SQLiteConnection; calling
 * it hands the whole list to the item upserter on that connection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.CollectionItemEntity

internal class CollectionsDaoImplUpsertCollectionItems(
  private val `__db`: CollectionsDao_Impl,
  private val items: List<CollectionItemEntity>,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__collectionItemEntity_upserter.upsert(_connection, items)
  }
}
