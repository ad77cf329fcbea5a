/*
 * Stores and reads per-account hashtags in the HashtagEntity table. Writes go through one upsert
 * adapter that inserts a row and falls back to an UPDATE keyed on account id and name. The history
 * list is kept as JSON text made by the Moshi instance held in Converters. Both deletes run one
 * prepared statement inside a suspending write transaction. followingFlowByAccount returns a Flow
 * that re-runs its query and emits a fresh list of followed hashtags whenever the HashtagEntity
 * table changes, including changes made by this DAO's own writes.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.HashtagEntity
import app.dratetec.core.model.HashtagHistory
import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class HashtagsDao_Impl(
    private val database: RoomDatabase,
) : HashtagsDao {
    /**
     * Fetched from the database's registered column type converters on first use. The same
     * instance serves JSON writing in both bind methods and JSON reading in the flow, so both
     * directions share one format.
     */
    private val converters by lazy { database.getColumnTypeConverter(Converters::class) }

    /**
     * Room's upsert tries the insert first and runs the update only when the insert hits a
     * uniqueness conflict.
     */
    private val upsertAdapter = EntityUpsertAdapter<HashtagEntity>(
        object : EntityInsertAdapter<HashtagEntity>() {
            override fun createQuery(): String = "INSERT INTO `HashtagEntity` (`dratetecAccountId`,`name`,`url`,`history`,`following`) VALUES (?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: HashtagEntity,
            ) {
                statement.bindLong(1, entity.dratetecAccountId)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.url)
                // Reading goes through converters.toHashtagHistoryList, so that method must parse
                // exactly the JSON this adapter writes.
                statement.bindText(
                    4,
                    converters.moshi.adapter<List<HashtagHistory>>().toJson(entity.history),
                )
                // Stored as the integer 0 or 1, which is what the `following` = 1 filters in the
                // delete and flow queries compare against.
                statement.bindLong(5, if (entity.following) 1L else 0L)
            }
        },
        object : EntityDeleteOrUpdateAdapter<HashtagEntity>() {
            // The row is matched on dratetecAccountId and name. The SET list rewrites those same
            // columns with the values they were matched on.
            override fun createQuery(): String = "UPDATE `HashtagEntity` SET `dratetecAccountId` = ?,`name` = ?,`url` = ?,`history` = ?,`following` = ? WHERE `dratetecAccountId` = ? AND `name` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: HashtagEntity,
            ) {
                statement.bindLong(1, entity.dratetecAccountId)
                statement.bindText(2, entity.name)
                statement.bindText(3, entity.url)
                statement.bindText(
                    4,
                    converters.moshi.adapter<List<HashtagHistory>>().toJson(entity.history),
                )
                statement.bindLong(5, if (entity.following) 1L else 0L)
                // Parameters 6 and 7 fill the WHERE clause and pick the row to update.
                statement.bindLong(6, entity.dratetecAccountId)
                statement.bindText(7, entity.name)
            }
        },
    )

    /**
     * The false and true arguments ask for a writable connection and a transaction.
     */
    override suspend fun upsert(entity: HashtagEntity): Unit = performSuspending(database, false, true) { _connection ->
        upsertAdapter.upsert(_connection, entity)
    }

    /**
     * The whole list is written inside a single transaction instead of one transaction per entity.
     */
    override suspend fun upsert(entities: ArrayList<HashtagEntity>): Unit = performSuspending(database, false, true) { _connection ->
        upsertAdapter.upsert(_connection, entities)
    }

    override suspend fun deleteFollowedHashtagsForAccount(dratetecAccountId: Long): Unit = performSuspending(database, false, true) { _connection ->
        val _stmt = _connection.prepare("\nDELETE\nFROM HashtagEntity\nWHERE dratetecAccountId = ? and `following` = 1\n")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, dratetecAccountId)
            // DELETE returns no rows, so the result of step is ignored and only its side effect
            // matters.
            _stmt.step()
        } finally {
            // The finally block closes the statement even when binding or step throws.
            _stmt.close()
        }
    }

    override suspend fun deleteForAccount(dratetecAccountId: Long, name: String): Unit = performSuspending(database, false, true) { _connection ->
        val _stmt = _connection.prepare("\nDELETE\nFROM HashtagEntity\nWHERE dratetecAccountId = ? AND name = ?\n")
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, dratetecAccountId)
            _argIndex = 2
            _stmt.bindText(_argIndex, name)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    override fun followingFlowByAccount(dratetecAccountId: Long): Flow<List<HashtagEntity>> {
        val _sql = "\nSELECT *\nFROM HashtagEntity\nWHERE dratetecAccountId = ? AND `following` = 1\n"
        // The block runs again on every change to HashtagEntity and emits a newly built list each
        // time.
        return createFlow(database, false, arrayOf("HashtagEntity")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, dratetecAccountId)
                // Column positions are looked up by name, because SELECT * fixes no order in this
                // code, and the lookup throws if a column is missing.
                val _columnIndexOfDratetecAccountId = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfHistory = getColumnIndexOrThrow(_stmt, "history")
                val _columnIndexOfFollowing = getColumnIndexOrThrow(_stmt, "following")
                val _result = mutableListOf<HashtagEntity>()
                while (_stmt.step()) {
                    val _item: HashtagEntity
                    val _tmpDratetecAccountId: Long
                    _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    val _tmpHistory: List<HashtagHistory>
                    // A row whose history converts to null raises an error, which fails the whole
                    // emission instead of skipping that one row.
                    val _tmpHistoryNullable: List<HashtagHistory>? = converters.toHashtagHistoryList(_stmt.getText(_columnIndexOfHistory))
                    if (_tmpHistoryNullable == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.HashtagHistory>', but it was NULL.")
                    } else {
                        _tmpHistory = _tmpHistoryNullable
                    }
                    val _tmpFollowing: Boolean
                    val _tmp: Int
                    // Any nonzero value reads as followed. For example, 1 gives true and 0 gives
                    // false.
                    _tmp = _stmt.getLong(_columnIndexOfFollowing).toInt()
                    _tmpFollowing = _tmp != 0
                    _item = HashtagEntity(_tmpDratetecAccountId,_tmpName,_tmpUrl,_tmpHistory,_tmpFollowing)
                    _result.add(_item)
                }
                // The list is empty when the account follows no hashtags.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object
}
