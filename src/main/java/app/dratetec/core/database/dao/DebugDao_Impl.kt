/*
 * Implements DebugDao on top of a Room database, where each delete method empties one entity table
 * with an unconditional DELETE and clearCache wraps the interface's default body in a single
 * transaction. Each delete borrows a connection through performSuspending, prepares its statement,
 * steps it once and closes it in a finally block.
 */
package app.dratetec.core.database.dao

import androidx.room3.RoomDatabase
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

@Suppress("ktlint:standard:max-line-length")
class DebugDao_Impl(
  private val database: RoomDatabase,
) : DebugDao {
  companion object {}

  /** Runs the default [DebugDao.clearCache] inside a single transaction. */
  override suspend fun clearCache(): Unit =
    performInTransactionSuspending(database) {
      // The qualified super call reaches the interface's default body; an unqualified clearCache()
      // here would call this override again and recurse without end.
      super@DebugDao_Impl.clearCache()
    }

  override suspend fun deleteConversationEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM ConversationEntity")
      try {
        // A DELETE yields no rows, so one step executes it completely; on an already empty table
        // it simply removes nothing.
        statement.step()
      } finally {
        // Closing in finally releases the prepared statement even when step throws, so a failed
        // delete does not leak it.
        statement.close()
      }
    }

  override suspend fun deleteNotificationEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM NotificationEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

  override suspend fun deleteStatusEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM StatusEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

  override suspend fun deleteStatusViewDataEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM StatusViewDataEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

  override suspend fun deleteTimelineAccountEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM TimelineAccountEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

  override suspend fun deleteTimelineStatusEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM TimelineStatusEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }

  override suspend fun deleteTranslatedStatusEntity(): Unit =
    performSuspending(database, false, true) { connection ->
      val statement: SQLiteStatement = connection.prepare("DELETE FROM TranslatedStatusEntity")
      try {
        statement.step()
      } finally {
        statement.close()
      }
    }
}
