/*
 * Stores and reads `MastodonListEntity` rows, one per list and account, through a Room
 * `RoomDatabase`. Writes run with `performSuspending(database, false, true)`, a writable
 * connection inside a transaction. The two `upsert` overloads share one adapter that inserts a
 * row, or updates it in place if the key already exists. Reads are `Flow`s built by `createFlow`
 * over the `MastodonListEntity` table, so they query again after any write to it. The companion
 * converters store the replies policy as text; `exclusive` is stored as the integer 0 or 1.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.model.UserListRepliesPolicy
import kotlinx.coroutines.flow.Flow

@Suppress("unchecked")
class ListsDao_Impl(
  database: RoomDatabase
) : ListsDao {
  /**
   * Every method uses this database: writes through `performSuspending`, reads through
   * `createFlow`.
   */
  private val database: RoomDatabase
  
  /**
   * Built once in `init` and shared by both `upsert` overloads. It first runs the insert adapter,
   * and on a unique-key conflict it runs the update adapter for the same entity.
   */
  private val upsertAdapter: EntityUpsertAdapter<MastodonListEntity>
  init  {
    this.database = database
    this.upsertAdapter = EntityUpsertAdapter<MastodonListEntity>(object :
        EntityInsertAdapter<MastodonListEntity>() {
      // A plain INSERT with no conflict clause. A duplicate key therefore raises a constraint
      // error, which the upsert adapter catches to switch to the update.
      protected override fun createQuery(): String = "INSERT INTO `MastodonListEntity` (`dratetecAccountId`,`listId`,`title`,`repliesPolicy`,`exclusive`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MastodonListEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.listId)
        statement.bindText(3, entity.title)
        statement.bindText(4, policyToString(entity.repliesPolicy))
        // SQLite has no boolean type, so true is written as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        val _tmp: Int = if (entity.exclusive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<MastodonListEntity>() {
      // The WHERE clause matches on `dratetecAccountId` and `listId`, the pair the upsert treats
      // as the row's identity.
      protected override fun createQuery(): String = "UPDATE `MastodonListEntity` SET `dratetecAccountId` = ?,`listId` = ?,`title` = ?,`repliesPolicy` = ?,`exclusive` = ? WHERE `dratetecAccountId` = ? AND `listId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MastodonListEntity) {
        val _tmpDratetecAccountId: Long = entity.dratetecAccountId
        statement.bindLong(1, _tmpDratetecAccountId)
        val _tmpListId: String = entity.listId
        statement.bindText(2, _tmpListId)
        val _tmpTitle: String = entity.title
        statement.bindText(3, _tmpTitle)
        val _tmpRepliesPolicy: String = policyToString(entity.repliesPolicy)
        statement.bindText(4, _tmpRepliesPolicy)
        val _tmp: Int = if (entity.exclusive) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindLong(6, _tmpDratetecAccountId)
        statement.bindText(7, _tmpListId)
      }
    })
  }

  /**
   * Both writes use bind positions 1 to 5 in the same column order, so keep the two `bind` bodies
   * and both queries in step. The update binds key values 6 and 7 from the entity itself, so it
   * rewrites only the row with the same `dratetecAccountId` and `listId`, and the key columns keep
   * their values.
   */
  public override suspend fun upsert(mastodonListEntity: MastodonListEntity): Unit =
      performSuspending(database, false, true) { _connection ->
    upsertAdapter.upsert(_connection, mastodonListEntity)
  }

  /**
   * All entities are written inside one transaction, in list order. An error other than the key
   * conflict the adapter handles ends the call and rolls back the rows already written. An empty
   * list writes nothing.
   */
  public override suspend fun upsert(mastodonListEntityList: List<MastodonListEntity>): Unit =
      performSuspending(database, false, true) { _connection ->
    upsertAdapter.upsert(_connection, mastodonListEntityList)
  }

  /**
   * Emits the lists of one account and emits again each time the table changes. An account with no
   * rows gives an empty list, not null.
   */
  public override fun flowByAccount(dratetecAccountId: Long): Flow<List<MastodonListEntity>> {
    val _sql: String = """
        |
        |SELECT *
        |FROM MastodonListEntity
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    // The table name tells Room which table invalidation triggers a re-query. For example, an
    // `upsert` or a delete on this table makes the flow emit a fresh list.
    return createFlow(database, false, arrayOf("MastodonListEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dratetecAccountId)
        // Columns are found by name, so `SELECT *` still maps correctly if the table's column
        // order differs. A missing column throws here, before any row is read.
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRepliesPolicy: Int = getColumnIndexOrThrow(_stmt, "repliesPolicy")
        val _columnIndexOfExclusive: Int = getColumnIndexOrThrow(_stmt, "exclusive")
        val _result: MutableList<MastodonListEntity> = mutableListOf()
        // `step()` returns false after the last row. With zero matching rows the loop never runs,
        // and the empty list is returned.
        while (_stmt.step()) {
          val _item: MastodonListEntity
          val _tmpDratetecAccountId: Long
          _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRepliesPolicy: UserListRepliesPolicy
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRepliesPolicy)
          // Text outside the three known names throws `IllegalArgumentException`. That error ends
          // this query run, so it reaches the flow's collector.
          _tmpRepliesPolicy = policyFromString(_tmp)
          val _tmpExclusive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfExclusive).toInt()
          // For example, a stored 1 gives true and a stored 0 gives false.
          _tmpExclusive = _tmp_1 != 0
          _item = MastodonListEntity(_tmpDratetecAccountId,_tmpListId,_tmpTitle,_tmpRepliesPolicy,_tmpExclusive)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even if a converter throws, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as `flowByAccount`, but with no WHERE clause, so the list holds the rows of
   * every account.
   */
  public override fun flowAll(): Flow<List<MastodonListEntity>> {
    val _sql: String = """
        |
        |SELECT *
        |FROM MastodonListEntity
        |
        """.trimMargin()
    return createFlow(database, false, arrayOf("MastodonListEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRepliesPolicy: Int = getColumnIndexOrThrow(_stmt, "repliesPolicy")
        val _columnIndexOfExclusive: Int = getColumnIndexOrThrow(_stmt, "exclusive")
        val _result: MutableList<MastodonListEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: MastodonListEntity
          val _tmpDratetecAccountId: Long
          _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
          val _tmpListId: String
          _tmpListId = _stmt.getText(_columnIndexOfListId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRepliesPolicy: UserListRepliesPolicy
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfRepliesPolicy)
          _tmpRepliesPolicy = policyFromString(_tmp)
          val _tmpExclusive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfExclusive).toInt()
          _tmpExclusive = _tmp_1 != 0
          _item = MastodonListEntity(_tmpDratetecAccountId,_tmpListId,_tmpTitle,_tmpRepliesPolicy,_tmpExclusive)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every list of one account in a single statement. An account with no rows is not an
   * error; nothing is deleted.
   */
  public override suspend fun deleteAllForAccount(dratetecAccountId: Long): Unit =
      performSuspending(database, false, true) { _connection ->
    val _sql: String = """
        |
        |DELETE
        |FROM MastodonListEntity
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      // One `step()` is enough, because a DELETE returns no rows to iterate.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Matches both key columns, so it removes only the row with this `listId` under this account. A
   * non-matching pair deletes nothing.
   */
  public override suspend fun deleteForAccount(dratetecAccountId: Long, listId: String): Unit =
      performSuspending(database, false, true) { _connection ->
    val _sql: String = """
        |
        |DELETE
        |FROM MastodonListEntity
        |WHERE dratetecAccountId = ? AND listId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, listId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * This is the inverse of `policyToString`, and matching is exact and case-sensitive. For
     * example, "LIST" maps to `LIST`, while "list" throws.
     */
    private fun policyFromString(value: String): UserListRepliesPolicy = when (value) {
      "FOLLOWED" -> UserListRepliesPolicy.FOLLOWED
      "LIST" -> UserListRepliesPolicy.LIST
      "NONE" -> UserListRepliesPolicy.NONE
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $value")
    }

    /**
     * The exhaustive `when` makes the compiler demand a branch for any new enum constant.
     * `policyFromString` has no such check, so a new name must be added there by hand, or reading
     * that row will throw.
     */
    private fun policyToString(value: UserListRepliesPolicy): String = when (value) {
      UserListRepliesPolicy.FOLLOWED -> "FOLLOWED"
      UserListRepliesPolicy.LIST -> "LIST"
      UserListRepliesPolicy.NONE -> "NONE"
    }
  }
}
