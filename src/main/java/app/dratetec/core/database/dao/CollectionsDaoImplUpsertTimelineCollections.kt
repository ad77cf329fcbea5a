/*
 * Holds a list of TimelineCollectionEntity rows as a suspend function of an SQLiteConnection;
 * calling it hands the list to the same timeline-collection upserter as the single variant.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.TimelineCollectionEntity

internal class CollectionsDaoImplUpsertTimelineCollections(
  private val `__db`: CollectionsDao_Impl,
  private val timelineCollections: List<TimelineCollectionEntity>,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    `__db`.__timelineCollectionEntity_upserter.upsert(_connection, timelineCollections)
  }
}
