/*
 * Implements FollowingAccountDao over a RoomDatabase, running every method through
 * performSuspending with flags false and true, which request a writable connection inside a
 * transaction. Upserts go to a single EntityUpsertAdapter built from the insert and update
 * adapters. Each delete prepares its own SQL, binds its arguments by position, steps once and
 * closes the statement. Every delete filters on dratetecAccountId, so it only touches rows of that
 * account.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.FollowingAccountEntity

@Suppress("UNCHECKED_CAST", "ConvertToStringTemplate", "LocalVariableName")
public class FollowingAccountDao_Impl(
  private val __db: RoomDatabase,
) : FollowingAccountDao {
  init {
    // The delete adapter is created but not kept.
    FollowingAccountDeleteAdapter()
  }

  /**
   * Tries the insert first and runs the update for that entity only when the insert hits a
   * uniqueness conflict, so upserting (1, "a", "y") over a stored (1, "a", "x") rewrites domain to
   * "y".
   */
  private val upsertAdapter: EntityUpsertAdapter<FollowingAccountEntity> =
      EntityUpsertAdapter<FollowingAccountEntity>(
      FollowingAccountInsertAdapter(),
      FollowingAccountUpdateAdapter()
  )

  override suspend fun upsert(followingAccount: FollowingAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, followingAccount)
  }

  override suspend fun upsert(followingAccounts: List<FollowingAccountEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    upsertAdapter.upsert(_connection, followingAccounts)
  }

  override suspend fun delete(dratetecAccountId: Long, accountId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\nDELETE\nFROM FollowingAccountEntity\nWHERE dratetecAccountId = ? AND accountId = ?\n    ")
    // The finally block closes the statement even when binding or step throws, so an error
    // propagates without leaving the statement open.
    try {
      // Argument indexes are 1-based and follow the order of the ? placeholders in the SQL.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, accountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  override suspend fun deleteAllForAccount(dratetecAccountId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\nDELETE\nFROM FollowingAccountEntity\nWHERE dratetecAccountId = ?\n")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The dratetecAccountId filter keeps rows with the same domain under other accounts.
   */
  override suspend fun deleteAllByDomain(dratetecAccountId: Long, domain: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("\nDELETE\nFROM FollowingAccountEntity\nWHERE dratetecAccountId = ? AND domain = ?\n    ")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, domain)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object
}
