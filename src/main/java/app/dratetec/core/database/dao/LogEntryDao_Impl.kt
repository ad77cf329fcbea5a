/*
 * Stores, deletes and reads log entries in one SQLite table through Room's connection API. Each
 * operation hands a connection to a lambda that prepares a statement, binds arguments, steps it
 * and closes it in a finally block. All operations share one lazily obtained Converters instance.
 * On the way in it turns an Instant into a Long and a Throwable into a String, and on the way out
 * it turns them back. Writes bind entity fields by position, while both read paths map rows back
 * into LogEntryEntity by column name; loadAllByTag wraps its query in a Flow that watches the
 * LogEntryEntity table.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.getTotalChangedRows
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.LogEntryEntity
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class LogEntryDao_Impl(
    private val __db: RoomDatabase,
) : LogEntryDao {
    /**
     * The database is asked for its registered Converters on first use, and every later bind or
     * read reuses that same instance.
     */
    private val __converters: Lazy<Converters> =
        lazy {
            __db.getColumnTypeConverter(Converters::class)
        }

    private val __insertAdapterOfLogEntryEntity: EntityInsertAdapter<LogEntryEntity> =
        object : EntityInsertAdapter<LogEntryEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL, so a new entry built with id 0 does not
            // store 0 as its key. OR ABORT makes a conflicting row fail the statement.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `LogEntryEntity` (`id`,`instant`,`priority`,`tag`,`message`,`t`) VALUES (nullif(?, 0),?,?,?,?,?)"

            // Parameter indexes 1 to 6 follow the column order in createQuery, so a change to
            // either one must be matched in the other.
            protected override fun bind(
                statement: SQLiteStatement,
                entity: LogEntryEntity,
            ) {
                // The Int id is widened to Long for binding; 0 here becomes NULL through nullif in
                // the query.
                statement.bindLong(1, entity.id.toLong())
                val _converters = __converters.value
                // If the converter returns null for the instant, NULL is bound rather than a
                // number.
                val _tmp: Long? = _converters.instantToLong(entity.instant)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp)
                }
                // Priority and tag are optional, and each binds NULL when absent.
                val _tmpPriority: Int? = entity.priority
                if (_tmpPriority == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpPriority.toLong())
                }
                val _tmpTag: String? = entity.tag
                if (_tmpTag == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTag)
                }
                statement.bindText(5, entity.message)
                // The converter is called only for a present throwable, so a null throwable always
                // binds NULL in column t.
                val _tmpThrowable: Throwable? = entity.throwable
                var _tmp_1: String? = null
                if (_tmpThrowable != null) {
                    _tmp_1 = __converters.value.throwableToString(_tmpThrowable)
                }
                if (_tmp_1 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp_1)
                }
            }
        }

    /**
     * Runs as a writable transaction and returns the rowid that SQLite reports for the inserted
     * row.
     */
    public override suspend fun insert(entry: LogEntryEntity): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfLogEntryEntity.insertAndReturnId(_connection, entry)
    }

    /**
     * Deletes rows strictly older than cutoff, so an entry whose instant equals cutoff is kept.
     * Returns how many rows were removed.
     */
    public override suspend fun prune(cutoff: Instant): Int = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(
            """
                |
                |DELETE
                |FROM LogEntryEntity
                |WHERE instant < ?
                |
                """.trimMargin(),
        )
        try {
            var _argIndex: Int = 1
            // The cutoff goes through the same converter as stored instants, so both sides compare
            // in one Long encoding. If it converts to null, `instant < NULL` is never true and
            // nothing is deleted.
            val _tmp: Long? = __converters.value.instantToLong(cutoff)
            if (_tmp == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, _tmp)
            }
            // A single step runs the DELETE; it must come before getTotalChangedRows, which reads
            // the change count that this step leaves on the connection.
            _stmt.step()
            getTotalChangedRows(_connection)
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            _stmt.close()
        }
    }

    /**
     * Runs read-only and outside a transaction; it returns an empty list when the table has no
     * rows.
     */
    public override suspend fun loadAll(): List<LogEntryEntity> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(
            """
                |
                |SELECT *
                |FROM LogEntryEntity
                |ORDER BY id ASC
                |
                """.trimMargin(),
        )
        try {
            // Column indexes are resolved by name once, before the loop, and a missing column
            // throws here. The throwable is held in column t.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "instant")
            val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
            val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
            val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
            val _columnIndexOfThrowable: Int = getColumnIndexOrThrow(_stmt, "t")
            val _result: MutableList<LogEntryEntity> = mutableListOf()
            while (_stmt.step()) {
                val _tmpId: Int
                // The stored 64-bit value is cut to Int by toInt, so only ids within Int range
                // survive unchanged.
                _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                val _tmpInstant: Instant
                val _tmp: Long?
                if (_stmt.isNull(_columnIndexOfInstant)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfInstant)
                }
                val _converters = __converters.value
                // A NULL instant column reaches longToInstant as null; a null result makes error()
                // throw IllegalStateException, which aborts the whole load instead of skipping the
                // row.
                val _tmp_1: Instant? = _converters.longToInstant(_tmp)
                if (_tmp_1 == null) {
                    error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                } else {
                    _tmpInstant = _tmp_1
                }
                val _tmpPriority: Int?
                if (_stmt.isNull(_columnIndexOfPriority)) {
                    _tmpPriority = null
                } else {
                    // Priority is read as Long and narrowed to Int, while a NULL column stays
                    // null.
                    _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                }
                val _tmpTag: String?
                if (_stmt.isNull(_columnIndexOfTag)) {
                    _tmpTag = null
                } else {
                    _tmpTag = _stmt.getText(_columnIndexOfTag)
                }
                val _tmpMessage: String
                _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                val _tmpThrowable: Throwable?
                val _tmp_2: String?
                if (_stmt.isNull(_columnIndexOfThrowable)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfThrowable)
                }
                if (_tmp_2 == null) {
                    _tmpThrowable = null
                } else {
                    // Only non-NULL text is handed to stringToThrowable; NULL yields a null
                    // throwable.
                    _tmpThrowable = __converters.value.stringToThrowable(_tmp_2)
                }
                _result.add(LogEntryEntity(_tmpId, _tmpInstant, _tmpPriority, _tmpTag, _tmpMessage, _tmpThrowable))
            }
            // The lambda's last value is the list, which becomes the result of the suspending
            // call.
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * `tag = ?` is never true for a NULL tag, so entries without a tag never appear in this Flow.
     */
    public override fun loadAllByTag(tag: String): Flow<List<LogEntryEntity>> {
        val _sql: String =
            """
            |
            |SELECT *
            |FROM LogEntryEntity
            |WHERE tag = ?
            |ORDER BY id ASC
            |        
            """.trimMargin()
        // The table array tells Room which table to observe, and each new emission runs this
        // lambda again with a freshly prepared statement.
        return createFlow(__db, false, arrayOf("LogEntryEntity")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The tag fills the query's only parameter, index 1.
                _stmt.bindText(_argIndex, tag)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "instant")
                val _columnIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
                val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
                val _columnIndexOfThrowable: Int = getColumnIndexOrThrow(_stmt, "t")
                val _result: MutableList<LogEntryEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpInstant: Instant
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfInstant)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfInstant)
                    }
                    val _converters = __converters.value
                    val _tmp_1: Instant? = _converters.longToInstant(_tmp)
                    if (_tmp_1 == null) {
                        // As in loadAll, a row with a NULL instant makes this query throw rather
                        // than emit a partial list.
                        error("Expected NON-NULL 'java.time.Instant', but it was NULL.")
                    } else {
                        _tmpInstant = _tmp_1
                    }
                    val _tmpPriority: Int?
                    if (_stmt.isNull(_columnIndexOfPriority)) {
                        _tmpPriority = null
                    } else {
                        _tmpPriority = _stmt.getLong(_columnIndexOfPriority).toInt()
                    }
                    val _tmpTag: String?
                    if (_stmt.isNull(_columnIndexOfTag)) {
                        _tmpTag = null
                    } else {
                        _tmpTag = _stmt.getText(_columnIndexOfTag)
                    }
                    val _tmpMessage: String
                    _tmpMessage = _stmt.getText(_columnIndexOfMessage)
                    val _tmpThrowable: Throwable?
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfThrowable)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfThrowable)
                    }
                    if (_tmp_2 == null) {
                        _tmpThrowable = null
                    } else {
                        _tmpThrowable = __converters.value.stringToThrowable(_tmp_2)
                    }
                    _result.add(LogEntryEntity(_tmpId, _tmpInstant, _tmpPriority, _tmpTag, _tmpMessage, _tmpThrowable))
                }
                _result
            } finally {
                // The statement is closed on every run, including runs that fail partway through
                // mapping.
                _stmt.close()
            }
        }
    }

    public companion object
}
