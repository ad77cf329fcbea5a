/*
 * Implements DraftDao on a Room database, mapping DraftEntity objects to rows of the DraftEntity
 * table and back. Writes of whole drafts go through an upsert adapter that tries an INSERT and
 * uses an UPDATE keyed on draftId when the row exists; both bind the same seventeen columns in the
 * same order. Reads in find and the paging source decode each column through one lazily fetched
 * Converters instance and the companion enum mappers, so the read and write sides must agree on
 * every stored format. countDrafts and the paging source watch the DraftEntity table, so they run
 * their queries again after writes to it. The file-level opt-in covers Moshi's reified adapter
 * calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.paging.PagingSource
import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import androidx.room3.coroutines.createFlow
import androidx.room3.paging.PagingSourceDaoReturnTypeConverter
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.DraftEntity
import app.dratetec.core.model.AccountSource.QuotePolicy
import app.dratetec.core.model.Draft
import app.dratetec.core.model.DraftAttachment
import app.dratetec.core.model.NewPoll
import app.dratetec.core.model.Status.Visibility
import com.squareup.moshi.adapter
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Silences compiler warnings for the whole class, including the underscore-prefixed local names
 * used throughout.
 */
@Suppress(
    "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION",
    "REMOVAL_OF_CONDITION_WITH_CONST_VALUE", "UNREachable_CODE",
)
/**
 * Every query and statement in this class runs against the database passed in here.
 */
public class DraftDao_Impl(
    __db: RoomDatabase,
) : DraftDao {
    private val __db: RoomDatabase

    /**
     * Lazy, so the converter lookup does not happen while the object is built; if the database has
     * no Converters registered, checkNotNull throws on the first bind or read instead.
     */
    private val __convertersLazy: Lazy<Converters>

    /**
     * One converter instance is shared by every paging source that draftsPagingSource creates.
     */
    private val __pagingConverter: PagingSourceDaoReturnTypeConverter

    /**
     * Holds an insert adapter and an update adapter for one entity; upsertAndReturnId tries the
     * insert and runs the update when the insert hits a uniqueness conflict.
     */
    private val __entityUpsertAdapter: EntityUpsertAdapter<DraftEntity>

    init {
        this.__db = __db
        __convertersLazy = lazy { checkNotNull(__db.getColumnTypeConverter(Converters::class)) }
        __pagingConverter = PagingSourceDaoReturnTypeConverter()
        // The insert adapter is the first argument and the update adapter the second; both must
        // bind fields in the column order of their own SQL text.
        this.__entityUpsertAdapter = EntityUpsertAdapter<DraftEntity>(object :
            EntityInsertAdapter<DraftEntity>() {
            // A draftId of 0 is stored as NULL so SQLite assigns a new id.
            protected override fun createQuery(): String = "INSERT INTO `DraftEntity` (`draftId`,`dratetecAccountId`,`inReplyToId`,`content`,`contentWarning`,`sensitive`,`visibility`,`attachments`,`poll`,`failureMessage`,`scheduledAt`,`language`,`statusId`,`quotePolicy`,`quotedStatusId`,`cursorPosition`,`state`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameter numbers follow the column list in createQuery; a nullable field binds NULL
            // rather than being skipped, so every placeholder always gets a value.
            protected override fun bind(statement: SQLiteStatement, entity: DraftEntity) {
                // A nonzero id is kept as given, so saving a draft that already has a row makes
                // the insert conflict and sends the upsert down the update path.
                statement.bindLong(1, entity.draftId)
                statement.bindLong(2, entity.dratetecAccountId)
                val _tmpInReplyToId: String? = entity.inReplyToId
                if (_tmpInReplyToId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpInReplyToId)
                }
                val _tmpContent: String? = entity.content
                if (_tmpContent == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpContent)
                }
                val _tmpContentWarning: String? = entity.contentWarning
                if (_tmpContentWarning == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpContentWarning)
                }
                // Stored as 1 or 0; the read side treats any nonzero number as true.
                val _tmp: Int = if (entity.sensitive) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                // The integer written here is decoded by intToVisibility on read, so both
                // converter methods must use the same numbering.
                val _tmp_1: Int = __converters.visibilityToInt(entity.visibility)
                statement.bindLong(7, _tmp_1.toLong())
                // The attachment list is written as Moshi JSON but read back through
                // jsonToDraftAttachmentList, so the two must produce and accept the same JSON
                // shape.
                statement.bindText(8, __converters.moshi.adapter<List<DraftAttachment>>().toJson(entity.attachments))
                // Poll JSON goes into column 9; on read, a NULL in this column is passed to
                // jsonToNewPoll as null.
                statement.bindText(9, __converters.moshi.adapter<NewPoll>().toJson(entity.poll))
                val _tmpFailureMessage: String? = entity.failureMessage
                if (_tmpFailureMessage == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpFailureMessage)
                }
                val _tmpScheduledAt: Date? = entity.scheduledAt
                // dateToTimestamp may return null, and that null becomes a NULL column value; on
                // read, timestampToDate receives null in the same case.
                val _tmp_2: Long? = __converters.dateToTimestamp(_tmpScheduledAt)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmpLanguage: String? = entity.language
                if (_tmpLanguage == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpLanguage)
                }
                val _tmpStatusId: String? = entity.statusId
                if (_tmpStatusId == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpStatusId)
                }
                val _tmpQuotePolicy: QuotePolicy? = entity.quotePolicy
                if (_tmpQuotePolicy == null) {
                    statement.bindNull(14)
                } else {
                    // The enum is stored as its name, e.g. QuotePolicy.FOLLOWERS becomes the text
                    // FOLLOWERS, and quotePolicyFromString reverses it.
                    statement.bindText(14, quotePolicyToString(_tmpQuotePolicy))
                }
                val _tmpQuotedStatusId: String? = entity.quotedStatusId
                if (_tmpQuotedStatusId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpQuotedStatusId)
                }
                // The Int is widened to Long for SQLite; the read side narrows it back with toInt.
                statement.bindLong(16, entity.cursorPosition.toLong())
                // State is stored as text; resetEditingState matches these exact words in its own
                // SQL, so renaming a value here also changes which rows that query touches.
                statement.bindText(17, stateToString(entity.state))
            }
        }, object : EntityDeleteOrUpdateAdapter<DraftEntity>() {
            // Every column is rewritten, including draftId, and the row is chosen by the
            // eighteenth placeholder.
            protected override fun createQuery(): String = "UPDATE `DraftEntity` SET `draftId` = ?,`dratetecAccountId` = ?,`inReplyToId` = ?,`content` = ?,`contentWarning` = ?,`sensitive` = ?,`visibility` = ?,`attachments` = ?,`poll` = ?,`failureMessage` = ?,`scheduledAt` = ?,`language` = ?,`statusId` = ?,`quotePolicy` = ?,`quotedStatusId` = ?,`cursorPosition` = ?,`state` = ? WHERE `draftId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DraftEntity) {
                // The id is read once and bound twice, as the new draftId value and as the WHERE
                // key, so an update never moves a row to a different id.
                val _tmpDraftId: Long = entity.draftId
                statement.bindLong(1, _tmpDraftId)
                statement.bindLong(2, entity.dratetecAccountId)
                val _tmpInReplyToId: String? = entity.inReplyToId
                if (_tmpInReplyToId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpInReplyToId)
                }
                val _tmpContent: String? = entity.content
                if (_tmpContent == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpContent)
                }
                val _tmpContentWarning: String? = entity.contentWarning
                if (_tmpContentWarning == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpContentWarning)
                }
                val _tmp: Int = if (entity.sensitive) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                // Same column encodings as the insert binder above; a change to one binder has to
                // be made in the other as well.
                val _tmp_1: Int = __converters.visibilityToInt(entity.visibility)
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindText(8, __converters.moshi.adapter<List<DraftAttachment>>().toJson(entity.attachments))
                statement.bindText(9, __converters.moshi.adapter<NewPoll>().toJson(entity.poll))
                val _tmpFailureMessage: String? = entity.failureMessage
                if (_tmpFailureMessage == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpFailureMessage)
                }
                val _tmpScheduledAt: Date? = entity.scheduledAt
                val _tmp_2: Long? = __converters.dateToTimestamp(_tmpScheduledAt)
                if (_tmp_2 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmp_2)
                }
                val _tmpLanguage: String? = entity.language
                if (_tmpLanguage == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpLanguage)
                }
                val _tmpStatusId: String? = entity.statusId
                if (_tmpStatusId == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpStatusId)
                }
                val _tmpQuotePolicy: QuotePolicy? = entity.quotePolicy
                if (_tmpQuotePolicy == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, quotePolicyToString(_tmpQuotePolicy))
                }
                val _tmpQuotedStatusId: String? = entity.quotedStatusId
                if (_tmpQuotedStatusId == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpQuotedStatusId)
                }
                statement.bindLong(16, entity.cursorPosition.toLong())
                statement.bindText(17, stateToString(entity.state))
                // The WHERE key; without it the statement would have an unbound parameter and
                // match no row.
                statement.bindLong(18, _tmpDraftId)
            }
        })
    }

    private val __converters: Converters
        get() = __convertersLazy.value

    /**
     * Runs as a write (not read-only) inside a transaction, so the insert attempt and any fallback
     * update are applied together.
     */
    public override suspend fun upsert(draft: DraftEntity): Long = performSuspending(__db, false,
            true) { _connection ->
        __entityUpsertAdapter.upsertAndReturnId(_connection, draft)
    }

    /**
     * Returns a Flow that runs the count again each time the DraftEntity table is invalidated, so
     * the number follows inserts, updates and deletes.
     */
    public override fun countDrafts(dratetecAccountId: Long): Flow<Int> {
        val _sql: String = """
        |
        |SELECT COUNT(*)
        |FROM DraftEntity
        |WHERE dratetecAccountId = ?
        |        
        """.trimMargin()
        // The false argument runs each query outside a transaction; the table name list is what
        // ties the flow to invalidation of DraftEntity.
        return createFlow(__db, false, arrayOf("DraftEntity"), {
            _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, dratetecAccountId)
                // COUNT(*) yields one row even when no drafts match, giving 0 through the first
                // branch; the else branch covers a step that yields no row.
                if (_stmt.step()) {
                    // SQLite returns the count as a Long, and toInt narrows it; counts above
                    // Int.MAX_VALUE would not fit.
                    _stmt.getLong(0).toInt()
                } else  {
                    0
                }
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Builds the query once as a RoomRawQuery (SQL text plus a binding lambda) and lets the paging
     * converter turn it into a PagingSource that loads pages of it on demand.
     */
    public override fun draftsPagingSource(dratetecAccountId: Long): PagingSource<Int, DraftEntity> {
        // Ordering by draftId gives a stable row order, so successive pages line up without
        // repeats or gaps while the table is unchanged.
        val _rawStmt: RoomRawQuery = RoomRawQuery("""
        |
        |SELECT *
        |FROM DraftEntity
        |WHERE dratetecAccountId = ?
        |ORDER BY draftId ASC
        |
        """.trimMargin()) {
            statement ->
            var _argIndex: Int = 1
            // The account id fills the only placeholder; the paging source reuses this lambda for
            // every page it loads.
            statement.bindLong(_argIndex, dratetecAccountId)
        }
        // The block receives the query the paging source prepares for each page, so it prepares
        // _rawQuery.sql rather than the text above and reapplies its binding function.
        return __pagingConverter.convert(_rawStmt, __db, *arrayOf("DraftEntity")) { _rawQuery ->
                performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_rawQuery.sql)
            val _result: MutableList<DraftEntity> = mutableListOf()
            try {
                // Binding has to happen before step, or the account placeholder would have no
                // value.
                _rawQuery.getBindingFunction().invoke(_stmt)
                // Column positions are looked up by name once per page instead of once per row;
                // getColumnIndexOrThrow throws if SELECT * does not return a column with that
                // name.
                val _columnIndexOfDraftId: Int =
                        getColumnIndexOrThrow(_stmt, "draftId")
                val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt,
                        "dratetecAccountId")
                val _columnIndexOfInReplyToId: Int = getColumnIndexOrThrow(_stmt, "inReplyToId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfContentWarning: Int = getColumnIndexOrThrow(_stmt,
                        "contentWarning")
                val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
                val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfPoll: Int = getColumnIndexOrThrow(_stmt, "poll")
                val _columnIndexOfFailureMessage: Int = getColumnIndexOrThrow(_stmt,
                        "failureMessage")
                val _columnIndexOfScheduledAt: Int = getColumnIndexOrThrow(_stmt, "scheduledAt")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
                val _columnIndexOfQuotePolicy: Int = getColumnIndexOrThrow(_stmt, "quotePolicy")
                val _columnIndexOfQuotedStatusId: Int = getColumnIndexOrThrow(_stmt,
                        "quotedStatusId")
                val _columnIndexOfCursorPosition: Int = getColumnIndexOrThrow(_stmt,
                        "cursorPosition")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                // Each row yields one DraftEntity, appended in query order.
                while (_stmt.step()) {
                    val _item: DraftEntity
                    val _tmpDraftId: Long
                    _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
                    val _tmpDratetecAccountId: Long
                    _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                    val _tmpInReplyToId: String?
                    if (_stmt.isNull(_columnIndexOfInReplyToId)) {
                        _tmpInReplyToId = null
                    } else {
                        _tmpInReplyToId = _stmt.getText(_columnIndexOfInReplyToId)
                    }
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpContentWarning: String?
                    if (_stmt.isNull(_columnIndexOfContentWarning)) {
                        _tmpContentWarning = null
                    } else {
                        _tmpContentWarning = _stmt.getText(_columnIndexOfContentWarning)
                    }
                    val _tmpSensitive: Boolean
                    val _tmp: Int
                    // Any nonzero value decodes to true, e.g. a stored 2 still reads as sensitive.
                    _tmp = _stmt.getLong(_columnIndexOfSensitive).toInt()
                    _tmpSensitive = _tmp != 0
                    val _tmpVisibility: Visibility
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibility).toInt()
                    // The stored integer is turned back into a Visibility through intToVisibility. On
                    // write the same column comes from visibilityToInt, so the two must agree on
                    // the numbers.
                    _tmpVisibility = __converters.intToVisibility(_tmp_1)
                    val _tmpAttachments: List<DraftAttachment>
                    val _tmp_2: String
                    // Attachments are read as text with no NULL check, so this column is expected
                    // to always hold JSON.
                    _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpAttachmentsOrNull: List<DraftAttachment>? =
                            __converters.jsonToDraftAttachmentList(_tmp_2)
                    // A converter result of null stops decoding with an IllegalStateException
                    // instead of building an entity with a missing list.
                    if (_tmpAttachmentsOrNull == null) {
                        error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.DraftAttachment>', but it was NULL.")
                    } else {
                        _tmpAttachments = _tmpAttachmentsOrNull
                    }
                    val _tmpPoll: NewPoll?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfPoll)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfPoll)
                    }
                    // The nullable poll text goes straight to jsonToNewPoll, which decides what a
                    // NULL column turns into.
                    _tmpPoll = __converters.jsonToNewPoll(_tmp_3)
                    val _tmpFailureMessage: String?
                    if (_stmt.isNull(_columnIndexOfFailureMessage)) {
                        _tmpFailureMessage = null
                    } else {
                        _tmpFailureMessage = _stmt.getText(_columnIndexOfFailureMessage)
                    }
                    val _tmpScheduledAt: Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfScheduledAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfScheduledAt)
                    }
                    _tmpScheduledAt = __converters.timestampToDate(_tmp_4)
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpStatusId: String?
                    if (_stmt.isNull(_columnIndexOfStatusId)) {
                        _tmpStatusId = null
                    } else {
                        _tmpStatusId = _stmt.getText(_columnIndexOfStatusId)
                    }
                    val _tmpQuotePolicy: QuotePolicy?
                    if (_stmt.isNull(_columnIndexOfQuotePolicy)) {
                        _tmpQuotePolicy = null
                    } else {
                        // Unknown policy text throws IllegalArgumentException and ends the whole
                        // page load.
                        _tmpQuotePolicy = quotePolicyFromString(_stmt.getText(_columnIndexOfQuotePolicy))
                    }
                    val _tmpQuotedStatusId: String?
                    if (_stmt.isNull(_columnIndexOfQuotedStatusId)) {
                        _tmpQuotedStatusId = null
                    } else {
                        _tmpQuotedStatusId = _stmt.getText(_columnIndexOfQuotedStatusId)
                    }
                    val _tmpCursorPosition: Int
                    val _tmp_6: Int
                    // The Long is narrowed to Int, matching the widening done when the value was
                    // bound.
                    _tmp_6 = _stmt.getLong(_columnIndexOfCursorPosition).toInt()
                    _tmpCursorPosition = _tmp_6
                    val _tmpState: Draft.State
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfState)
                    // State text outside DEFAULT, EDITING and SENDING throws, so a row holding any
                    // other word cannot be loaded.
                    _tmpState = stateFromString(_tmp_7)
                    // Arguments are positional and must follow the parameter order of the
                    // DraftEntity constructor.
                    _item = DraftEntity(_tmpDraftId, _tmpDratetecAccountId, _tmpInReplyToId,
                            _tmpContent, _tmpContentWarning, _tmpSensitive, _tmpVisibility,
                            _tmpAttachments, _tmpPoll, _tmpFailureMessage, _tmpScheduledAt,
                            _tmpLanguage, _tmpStatusId, _tmpQuotePolicy, _tmpQuotedStatusId,
                            _tmpCursorPosition, _tmpState)
                    _result.add(_item)
                }
            } finally {
                _stmt.close()
            }
            // The list for this one page is what the paging source hands on.
            _result
        }
        }
    }

    /**
     * Looks up a single draft by id as a read-only query outside a transaction; returns null when
     * no row matches.
     */
    public override suspend fun find(draftId: Long): DraftEntity? {
        val _sql: String = """
        |
        |SELECT *
        |FROM DraftEntity
        |WHERE draftId = ?
        |
        """.trimMargin()
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, draftId)
                // Indices are resolved before step, so a missing column throws even when no row
                // matches the id.
                val _columnIndexOfDraftId: Int = getColumnIndexOrThrow(_stmt, "draftId")
                val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt,
                        "dratetecAccountId")
                val _columnIndexOfInReplyToId: Int = getColumnIndexOrThrow(_stmt, "inReplyToId")
                val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfContentWarning: Int = getColumnIndexOrThrow(_stmt,
                        "contentWarning")
                val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
                val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
                val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
                val _columnIndexOfPoll: Int = getColumnIndexOrThrow(_stmt, "poll")
                val _columnIndexOfFailureMessage: Int = getColumnIndexOrThrow(_stmt,
                        "failureMessage")
                val _columnIndexOfScheduledAt: Int = getColumnIndexOrThrow(_stmt, "scheduledAt")
                val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
                val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
                val _columnIndexOfQuotePolicy: Int = getColumnIndexOrThrow(_stmt, "quotePolicy")
                val _columnIndexOfQuotedStatusId: Int = getColumnIndexOrThrow(_stmt,
                        "quotedStatusId")
                val _columnIndexOfCursorPosition: Int = getColumnIndexOrThrow(_stmt,
                        "cursorPosition")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: DraftEntity?
                if (_stmt.step()) {
                    val _tmpDraftId: Long
                    _tmpDraftId = _stmt.getLong(_columnIndexOfDraftId)
                    val _tmpDratetecAccountId: Long
                    _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                    val _tmpInReplyToId: String?
                    if (_stmt.isNull(_columnIndexOfInReplyToId)) {
                        _tmpInReplyToId = null
                    } else {
                        _tmpInReplyToId = _stmt.getText(_columnIndexOfInReplyToId)
                    }
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    val _tmpContentWarning: String?
                    if (_stmt.isNull(_columnIndexOfContentWarning)) {
                        _tmpContentWarning = null
                    } else {
                        _tmpContentWarning = _stmt.getText(_columnIndexOfContentWarning)
                    }
                    val _tmpSensitive: Boolean
                    val _tmp: Int
                    // Same decoding as the paging source: nonzero means sensitive, and the enum
                    // and JSON columns go through the same converters and mappers.
                    _tmp = _stmt.getLong(_columnIndexOfSensitive).toInt()
                    _tmpSensitive = _tmp != 0
                    val _tmpVisibility: Visibility
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfVisibility).toInt()
                    _tmpVisibility = __converters.intToVisibility(_tmp_1)
                    val _tmpAttachments: List<DraftAttachment>
                    val _tmp_2: String
                    _tmp_2 = _stmt.getText(_columnIndexOfAttachments)
                    val _tmpAttachmentsOrNull: List<DraftAttachment>? =
                            __converters.jsonToDraftAttachmentList(_tmp_2)
                    if (_tmpAttachmentsOrNull == null) {
                        // An attachments column that the converter turns into null makes find
                        // throw instead of returning null.
                        error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.DraftAttachment>', but it was NULL.")
                    } else {
                        _tmpAttachments = _tmpAttachmentsOrNull
                    }
                    val _tmpPoll: NewPoll?
                    val _tmp_3: String?
                    if (_stmt.isNull(_columnIndexOfPoll)) {
                        _tmp_3 = null
                    } else {
                        _tmp_3 = _stmt.getText(_columnIndexOfPoll)
                    }
                    _tmpPoll = __converters.jsonToNewPoll(_tmp_3)
                    val _tmpFailureMessage: String?
                    if (_stmt.isNull(_columnIndexOfFailureMessage)) {
                        _tmpFailureMessage = null
                    } else {
                        _tmpFailureMessage = _stmt.getText(_columnIndexOfFailureMessage)
                    }
                    val _tmpScheduledAt: Date?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfScheduledAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfScheduledAt)
                    }
                    _tmpScheduledAt = __converters.timestampToDate(_tmp_4)
                    val _tmpLanguage: String?
                    if (_stmt.isNull(_columnIndexOfLanguage)) {
                        _tmpLanguage = null
                    } else {
                        _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    }
                    val _tmpStatusId: String?
                    if (_stmt.isNull(_columnIndexOfStatusId)) {
                        _tmpStatusId = null
                    } else {
                        _tmpStatusId = _stmt.getText(_columnIndexOfStatusId)
                    }
                    val _tmpQuotePolicy: QuotePolicy?
                    if (_stmt.isNull(_columnIndexOfQuotePolicy)) {
                        _tmpQuotePolicy = null
                    } else {
                        _tmpQuotePolicy = quotePolicyFromString(_stmt.getText(_columnIndexOfQuotePolicy))
                    }
                    val _tmpQuotedStatusId: String?
                    if (_stmt.isNull(_columnIndexOfQuotedStatusId)) {
                        _tmpQuotedStatusId = null
                    } else {
                        _tmpQuotedStatusId = _stmt.getText(_columnIndexOfQuotedStatusId)
                    }
                    val _tmpCursorPosition: Int
                    val _tmp_6: Int
                    _tmp_6 = _stmt.getLong(_columnIndexOfCursorPosition).toInt()
                    _tmpCursorPosition = _tmp_6
                    val _tmpState: Draft.State
                    val _tmp_7: String
                    _tmp_7 = _stmt.getText(_columnIndexOfState)
                    // An unknown state word throws here as well, so find does not return null for
                    // a row it cannot decode.
                    _tmpState = stateFromString(_tmp_7)
                    _result = DraftEntity(_tmpDraftId, _tmpDratetecAccountId, _tmpInReplyToId,
                            _tmpContent, _tmpContentWarning, _tmpSensitive, _tmpVisibility,
                            _tmpAttachments, _tmpPoll, _tmpFailureMessage, _tmpScheduledAt,
                            _tmpLanguage, _tmpStatusId, _tmpQuotePolicy, _tmpQuotedStatusId,
                            _tmpCursorPosition, _tmpState)
                } else {
                    _result = null
                }
                // Null here means no row with that id exists.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes the row with the given id in a write transaction; an id with no row changes nothing
     * and raises no error.
     */
    public override suspend fun delete(draftId: Long): Unit = performSuspending(__db, false, true) {
        _connection ->
        val _sql: String = """
            |
            |DELETE
            |FROM DraftEntity
            |WHERE draftId = ?
            |
            """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, draftId)
            // A single step runs the DELETE; no result rows are read.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Changes only the state column of one draft, leaving content and every other field as stored.
     */
    public override suspend fun updateState(draftId: Long, state: Draft.State): Unit =
            performSuspending(__db, false, true) { _connection ->
        val _sql: String = """
            |
            |UPDATE DraftEntity
            |SET
            |    state = ?
            |WHERE draftId = ?
            |        
            """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // The enum is turned into the same text the upsert binders write, so later reads can
            // decode it.
            val _tmp: String = stateToString(state)
            _stmt.bindText(_argIndex, _tmp)
            _argIndex = 2
            _stmt.bindLong(_argIndex, draftId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets the failure message and the state together in one statement, so the two cannot be saved
     * out of step with each other.
     */
    public override suspend fun updateFailureState(
        draftId: Long,
        failureMessage: String?,
        state: Draft.State,
    ): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = """
            |
            |UPDATE DraftEntity
            |SET
            |    failureMessage = ?,
            |    state = ?
            |WHERE draftId = ?
            |        
            """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Passing a null message stores NULL, which clears any earlier failure text on the
            // row.
            if (failureMessage == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, failureMessage)
            }
            _argIndex = 2
            val _tmp: String = stateToString(state)
            _stmt.bindText(_argIndex, _tmp)
            _argIndex = 3
            // The id is the third placeholder, after the two SET values.
            _stmt.bindLong(_argIndex, draftId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Moves every draft in EDITING to DEFAULT across all accounts, as there is no account filter;
     * drafts in SENDING are left as they are.
     */
    public override suspend fun resetEditingState(): Unit = performSuspending(__db, false, true) {
        _connection ->
        val _sql: String = """
            |
            |UPDATE DraftEntity
            |SET
            |    state = "DEFAULT"
            |WHERE state = "EDITING"
            |        
            """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // One step runs the UPDATE; with no placeholders there is nothing to bind first.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }


    /**
     * Enum and text mappers used by both binders and both decoders; each pair must stay exact
     * inverses.
     */
    public companion object {
        /**
         * The when has no else branch, so a new QuotePolicy constant will not compile until it is
         * given a stored name here.
         */
        private fun quotePolicyToString(_value: QuotePolicy): String = when (_value) {
            QuotePolicy.PUBLIC -> "PUBLIC"
            QuotePolicy.FOLLOWERS -> "FOLLOWERS"
            QuotePolicy.NOBODY -> "NOBODY"
        }

        /**
         * Text not in the three known names throws IllegalArgumentException instead of returning a
         * default policy.
         */
        private fun quotePolicyFromString(_value: String): QuotePolicy = when (_value) {
            "PUBLIC" -> QuotePolicy.PUBLIC
            "FOLLOWERS" -> QuotePolicy.FOLLOWERS
            "NOBODY" -> QuotePolicy.NOBODY
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }

        /**
         * Exhaustive over Draft.State; a new state has to be added here and in stateFromString for
         * its rows to round-trip.
         */
        private fun stateToString(_value: Draft.State): String = when (_value) {
            Draft.State.DEFAULT -> "DEFAULT"
            Draft.State.EDITING -> "EDITING"
            Draft.State.SENDING -> "SENDING"
        }

        /**
         * Matching is exact and case-sensitive, e.g. stored text editing in lower case throws
         * instead of mapping to EDITING.
         */
        private fun stateFromString(_value: String): Draft.State = when (_value) {
            "DEFAULT" -> Draft.State.DEFAULT
            "EDITING" -> Draft.State.EDITING
            "SENDING" -> Draft.State.SENDING
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $_value")
        }
    }
}
