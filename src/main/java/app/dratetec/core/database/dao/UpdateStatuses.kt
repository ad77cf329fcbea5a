/*
 * Writes a list of status entities over their matching existing rows, using the supplied
 * connection.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.StatusEntity

internal suspend fun StatusDao_Impl.updateStatuses(_connection: SQLiteConnection, statuses: List<StatusEntity>): Unit {
  __updateAdapterOfStatusEntity.handleMultiple(_connection, statuses)
}
