/*
 * Deletes the CollectionItemEntity rows that match one dratetecAccountId, collectionId and
 * accountId, on whatever SQLiteConnection invokes it. The statement is prepared, bound in
 * placeholder order, stepped once and then closed.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

internal class CollectionsDaoImplRemoveAccountFromCollection(
  private val dratetecAccountId: Long,
  private val collectionId: String,
  private val accountId: String,
) : suspend (SQLiteConnection) -> Unit {
  override suspend fun invoke(_connection: SQLiteConnection) {
    val _sql: String = """
        |
        |DELETE FROM CollectionItemEntity
        |WHERE dratetecAccountId = ? AND collectionId = ? AND accountId = ?
        |        
        """.trimMargin()
    val _stmt = _connection.prepare(_sql)
    try {
      // Indices are 1-based and follow the placeholder order: dratetecAccountId, collectionId, then
      // accountId.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, collectionId)
      _argIndex = 3
      _stmt.bindText(_argIndex, accountId)
      // A DELETE returns no rows, so one step runs it; if no rows match, the table is left
      // unchanged.
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when a bind or step throws.
      _stmt.close()
    }
  }
}
