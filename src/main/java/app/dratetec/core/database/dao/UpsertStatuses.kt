/*
 * Inserts each status entity on the supplied connection, or updates its existing row when the
 * insert hits a conflict.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.StatusEntity

internal suspend fun StatusDao_Impl.upsertStatuses(_connection: SQLiteConnection, status: List<StatusEntity>): Unit {
  __statusEntity_upsertionAdapterOfStatusEntity.upsert(_connection, status)
}
