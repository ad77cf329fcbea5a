/*
 * Holds one TimelineCollectionEntity as a suspend function of an SQLiteConnection; calling it
 * passes that entity and the connection to the timeline-collection upserter held by
 * CollectionsDao_Impl.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.TimelineCollectionEntity

internal class CollectionsDaoImplUpsertTimelineCollection(
  private val `__db`: CollectionsDao_Impl,
  private val timelineCollection: TimelineCollectionEntity,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__timelineCollectionEntity_upserter.upsert(_connection, timelineCollection)
  }
}
