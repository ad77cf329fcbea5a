/*
 * Holds one CollectionViewDataEntity as a suspend function of an SQLiteConnection; calling it
 * passes that entity and the connection to the view-data upserter held by CollectionsDao_Impl.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.CollectionViewDataEntity

internal class CollectionsDaoImplUpsertCollectionViewData(
  private val `__db`: CollectionsDao_Impl,
  private val collectionViewData: CollectionViewDataEntity,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__collectionViewDataEntity_upserter.upsert(_connection, collectionViewData)
  }
}
