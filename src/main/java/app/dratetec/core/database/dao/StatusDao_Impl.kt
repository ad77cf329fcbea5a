/*
 * Maps the StatusDao operations onto SQL for two tables, StatusEntity and StatusViewDataEntity,
 * with every row keyed by the pair dratetecAccountId and statusId. Reads prepare a query, bind the
 * key, step through the result and build entities column by column, turning JSON and enum text
 * back into objects through Converters and the companion's string mappers. Writes go through
 * adapters built once in init: a full-row insert and update pair for StatusEntity, and four
 * single-column insert and update pairs for StatusViewDataEntity. Each adapter binds values in the
 * same column order its SQL text names. Every read runs through performSuspending as read-only
 * without a transaction, and every write runs as a writable transaction.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataAttachmentDisplayAction
import app.dratetec.core.database.model.StatusViewDataContentCollapsed
import app.dratetec.core.database.model.StatusViewDataExpanded
import app.dratetec.core.database.model.StatusViewDataTranslationState
import app.dratetec.core.model.Card
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status
import app.dratetec.core.model.TranslationState
import com.squareup.moshi.adapter

/**
 * One instance keeps one RoomDatabase and builds its adapters in init, so every call on that
 * instance reuses the same adapter objects and SQL text.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class StatusDao_Impl(
  __db: RoomDatabase,
) : StatusDao() {
  /**
   * Database handed to every performSuspending call below; init assigns it before any adapter is
   * built.
   */
  private val __db: RoomDatabase

  /**
   * Full-row upsert for StatusEntity: init pairs an insert with __updateAdapterOfStatusEntity, so
   * a status whose key already exists is updated in place instead of stored twice.
   */
  private val __upsertAdapterOfStatusEntity: EntityUpsertAdapter<StatusEntity>

  /**
   * Resolved from the database on first use, not at construction. Every bind and read that turns
   * emojis, lists, polls, visibility or filters into column values goes through it, and its moshi
   * instance serializes application, card and quote approval.
   */
  internal val __converters: Converters by lazy {
    __db.getColumnTypeConverter(Converters::class)
  }

  /**
   * Writes every column of an existing StatusEntity row matched by its two-part key. The SET list
   * takes positions 1 to 36 and the WHERE clause takes 37 and 38, so adding a column means
   * shifting both key bindings. OR ABORT makes a constraint failure end the statement with an
   * error. A key with no row updates nothing and raises no error.
   */
  private val __updateAdapterOfStatusEntity: EntityDeleteOrUpdateAdapter<StatusEntity> = object :
      EntityDeleteOrUpdateAdapter<StatusEntity>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `StatusEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`url` = ?,`accountId` = ?,`inReplyToId` = ?,`inReplyToAccountId` = ?,`content` = ?,`createdAt` = ?,`editedAt` = ?,`emojis` = ?,`reblogsCount` = ?,`favouritesCount` = ?,`repliesCount` = ?,`quotesCount` = ?,`reblogged` = ?,`bookmarked` = ?,`favourited` = ?,`sensitive` = ?,`spoilerText` = ?,`visibility` = ?,`attachments` = ?,`mentions` = ?,`tags` = ?,`application` = ?,`reblogStatusId` = ?,`reblogAccountId` = ?,`poll` = ?,`muted` = ?,`pinned` = ?,`card` = ?,`quoteState` = ?,`quoteStatusId` = ?,`quoteApproval` = ?,`language` = ?,`filtered` = ?,`taggedCollections` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

    // Binds in the exact order of the SET list above. Nullable text and numbers bind NULL when
    // absent, Booleans bind as 1 or 0, and list-like or object fields become text through
    // Converters.
    protected override fun bind(statement: SQLiteStatement, entity: StatusEntity) {
      statement.bindLong(1, entity.dratetecAccountId)
      statement.bindText(2, entity.statusId)
      if (entity.url == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, entity.url)
      }
      statement.bindText(4, entity.accountId)
      if (entity.inReplyToId == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, entity.inReplyToId)
      }
      if (entity.inReplyToAccountId == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, entity.inReplyToAccountId)
      }
      if (entity.content == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, entity.content)
      }
      // createdAt is stored as a plain 64-bit integer and is never NULL; editedAt below binds NULL
      // until it has a value.
      statement.bindLong(8, entity.createdAt)
      if (entity.editedAt == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, entity.editedAt)
      }
      statement.bindText(10, __converters.emojisToString(entity.emojis))
      statement.bindLong(11, entity.reblogsCount.toLong())
      statement.bindLong(12, entity.favouritesCount.toLong())
      statement.bindLong(13, entity.repliesCount.toLong())
      statement.bindLong(14, entity.quotesCount.toLong())
      // Booleans are stored as integers, true as 1 and false as 0; getStatus reads any nonzero
      // value back as true.
      val _tmp: Int = if (entity.reblogged) 1 else 0
      statement.bindLong(15, _tmp.toLong())
      val _tmp_1: Int = if (entity.bookmarked) 1 else 0
      statement.bindLong(16, _tmp_1.toLong())
      val _tmp_2: Int = if (entity.favourited) 1 else 0
      statement.bindLong(17, _tmp_2.toLong())
      val _tmp_3: Int = if (entity.sensitive) 1 else 0
      statement.bindLong(18, _tmp_3.toLong())
      statement.bindText(19, entity.spoilerText)
      // Visibility is stored as the Int from visibilityToInt, and getStatus turns it back with
      // intToVisibility, so the two converters must agree on every value.
      statement.bindLong(20, __converters.visibilityToInt(entity.visibility).toLong())
      statement.bindText(21, __converters.attachmentsToString(entity.attachments))
      statement.bindText(22, __converters.mentionsToString(entity.mentions))
      statement.bindText(23, __converters.tagsToString(entity.tags))
      // Application is optional: null binds NULL, otherwise a Moshi adapter for Status.Application
      // writes it as JSON. getStatus reads it back through stringToApplication, so that converter
      // must accept this JSON.
      val _tmpApplication: Status.Application? = entity.application
      val _tmp_4: String? = if (_tmpApplication == null) {
        null
      } else {
        __converters.moshi.adapter<Status.Application>().toJson(_tmpApplication)
      }
      if (_tmp_4 == null) {
        statement.bindNull(24)
      } else {
        statement.bindText(24, _tmp_4)
      }
      if (entity.reblogStatusId == null) {
        statement.bindNull(25)
      } else {
        statement.bindText(25, entity.reblogStatusId)
      }
      if (entity.reblogAccountId == null) {
        statement.bindNull(26)
      } else {
        statement.bindText(26, entity.reblogAccountId)
      }
      // Poll always binds text and never NULL, so whatever entity.poll holds, pollToString must
      // turn it into a string; getStatus reads it back with stringToPoll.
      statement.bindText(27, __converters.pollToString(entity.poll))
      val _tmp_5: Int = if (entity.muted) 1 else 0
      statement.bindLong(28, _tmp_5.toLong())
      val _tmp_6: Int = if (entity.pinned) 1 else 0
      statement.bindLong(29, _tmp_6.toLong())
      // Card follows the same pattern as application: NULL when absent, otherwise Moshi JSON that
      // getStatus reads back through stringToCard.
      val _tmpCard: Card? = entity.card
      val _tmp_7: String? = if (_tmpCard == null) {
        null
      } else {
        __converters.moshi.adapter<Card>().toJson(_tmpCard)
      }
      if (_tmp_7 == null) {
        statement.bindNull(30)
      } else {
        statement.bindText(30, _tmp_7)
      }
      // quoteState is stored as its enum name via the companion's quoteStateToString, or NULL when
      // unset; for example ACCEPTED is stored as the text ACCEPTED.
      val _tmpQuoteState: Status.QuoteState? = entity.quoteState
      if (_tmpQuoteState == null) {
        statement.bindNull(31)
      } else {
        statement.bindText(31, StatusDao_Impl.quoteStateToString(_tmpQuoteState))
      }
      if (entity.quoteStatusId == null) {
        statement.bindNull(32)
      } else {
        statement.bindText(32, entity.quoteStatusId)
      }
      // quoteApproval is not nullable here, so it is always written as JSON text; getStatus parses
      // it with stringToQuoteApproval.
      statement.bindText(33, __converters.moshi.adapter<Status.QuoteApproval>().toJson(entity.quoteApproval))
      if (entity.language == null) {
        statement.bindNull(34)
      } else {
        statement.bindText(34, entity.language)
      }
      // Filtered results and tagged collections are always stored as converter text, never NULL.
      statement.bindText(35, __converters.filteredToString(entity.filtered))
      statement.bindText(36, __converters.taggedCollectionsToString(entity.taggedCollections))
      // The key is bound again for the WHERE clause from the entity itself, so the row updated is
      // the one the entity already names and the key columns set at 1 and 2 keep their values.
      statement.bindLong(37, entity.dratetecAccountId)
      statement.bindText(38, entity.statusId)
    }
  }

  /**
   * Each of these four adapters writes a single column of StatusViewDataEntity for one key.
   * Setting one display value on an existing row leaves the row's other columns as they were.
   */
  private val __expandedUpsertAdapter: EntityUpsertAdapter<StatusViewDataExpanded>

  private val __contentCollapsedUpsertAdapter: EntityUpsertAdapter<StatusViewDataContentCollapsed>

  private val __translationStateUpsertAdapter: EntityUpsertAdapter<StatusViewDataTranslationState>

  private val __attachmentDisplayActionUpsertAdapter:
      EntityUpsertAdapter<StatusViewDataAttachmentDisplayAction>

  /**
   * Assigns __db first, then builds the adapters. In each upsert pair, the update half must match
   * on the same key columns the insert half writes, so that the fallback update reaches the row
   * the insert collided with.
   */
  init {
    this.__db = __db
    // Insert half of the StatusEntity upsert. It binds the same 36 values, in the same order, as
    // the update adapter's positions 1 to 36, but has no WHERE key. When the insert fails on an
    // existing key, the upsert runs the entity through __updateAdapterOfStatusEntity instead.
    this.__upsertAdapterOfStatusEntity = EntityUpsertAdapter<StatusEntity>(object :
        EntityInsertAdapter<StatusEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `StatusEntity` (`dratetecAccountId`,`statusId`,`url`,`accountId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`quotesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogStatusId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`quoteState`,`quoteStatusId`,`quoteApproval`,`language`,`filtered`,`taggedCollections`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Must stay in step with the update adapter's bind: a column added to one list and not the
      // other would store different values on first insert than on later updates.
      protected override fun bind(statement: SQLiteStatement, entity: StatusEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        if (entity.url == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.url)
        }
        statement.bindText(4, entity.accountId)
        if (entity.inReplyToId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.inReplyToId)
        }
        if (entity.inReplyToAccountId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.inReplyToAccountId)
        }
        if (entity.content == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.content)
        }
        statement.bindLong(8, entity.createdAt)
        if (entity.editedAt == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, entity.editedAt)
        }
        statement.bindText(10, __converters.emojisToString(entity.emojis))
        statement.bindLong(11, entity.reblogsCount.toLong())
        statement.bindLong(12, entity.favouritesCount.toLong())
        statement.bindLong(13, entity.repliesCount.toLong())
        statement.bindLong(14, entity.quotesCount.toLong())
        val _tmp: Int = if (entity.reblogged) 1 else 0
        statement.bindLong(15, _tmp.toLong())
        val _tmp_1: Int = if (entity.bookmarked) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.favourited) 1 else 0
        statement.bindLong(17, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.sensitive) 1 else 0
        statement.bindLong(18, _tmp_3.toLong())
        statement.bindText(19, entity.spoilerText)
        statement.bindLong(20, __converters.visibilityToInt(entity.visibility).toLong())
        statement.bindText(21, __converters.attachmentsToString(entity.attachments))
        statement.bindText(22, __converters.mentionsToString(entity.mentions))
        statement.bindText(23, __converters.tagsToString(entity.tags))
        val _tmpApplication: Status.Application? = entity.application
        val _tmp_4: String? = if (_tmpApplication == null) {
          null
        } else {
          __converters.moshi.adapter<Status.Application>().toJson(_tmpApplication)
        }
        if (_tmp_4 == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmp_4)
        }
        if (entity.reblogStatusId == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, entity.reblogStatusId)
        }
        if (entity.reblogAccountId == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, entity.reblogAccountId)
        }
        statement.bindText(27, __converters.pollToString(entity.poll))
        val _tmp_5: Int = if (entity.muted) 1 else 0
        statement.bindLong(28, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.pinned) 1 else 0
        statement.bindLong(29, _tmp_6.toLong())
        val _tmpCard: Card? = entity.card
        val _tmp_7: String? = if (_tmpCard == null) {
          null
        } else {
          __converters.moshi.adapter<Card>().toJson(_tmpCard)
        }
        if (_tmp_7 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_7)
        }
        val _tmpQuoteState: Status.QuoteState? = entity.quoteState
        if (_tmpQuoteState == null) {
          statement.bindNull(31)
        } else {
          statement.bindText(31, StatusDao_Impl.quoteStateToString(_tmpQuoteState))
        }
        if (entity.quoteStatusId == null) {
          statement.bindNull(32)
        } else {
          statement.bindText(32, entity.quoteStatusId)
        }
        statement.bindText(33, __converters.moshi.adapter<Status.QuoteApproval>().toJson(entity.quoteApproval))
        if (entity.language == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, entity.language)
        }
        statement.bindText(35, __converters.filteredToString(entity.filtered))
        statement.bindText(36, __converters.taggedCollectionsToString(entity.taggedCollections))
      }
    }, __updateAdapterOfStatusEntity)
    // Upsert of only the expanded flag. A new key inserts a row that names just the key and
    // expanded. An existing key updates expanded alone, matched by the key bound at positions 4
    // and 5.
    this.__expandedUpsertAdapter = EntityUpsertAdapter<StatusViewDataExpanded>(object :
        EntityInsertAdapter<StatusViewDataExpanded>() {
      protected override fun createQuery(): String =
          "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`expanded`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataExpanded) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        // true is stored as 1 and false as 0; getStatusViewData reads any nonzero value as
        // expanded.
        val _tmp: Int = if (entity.expanded) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<StatusViewDataExpanded>() {
      protected override fun createQuery(): String =
          "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`expanded` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataExpanded) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        val _tmp: Int = if (entity.expanded) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.dratetecAccountId)
        statement.bindText(5, entity.statusId)
      }
    })
    // Same shape as the expanded adapter, but it writes only contentCollapsed, leaving expanded
    // and the other view-data columns of an existing row unchanged.
    this.__contentCollapsedUpsertAdapter = EntityUpsertAdapter<StatusViewDataContentCollapsed>(object
        : EntityInsertAdapter<StatusViewDataContentCollapsed>() {
      protected override fun createQuery(): String =
          "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`contentCollapsed`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataContentCollapsed) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        val _tmp: Int = if (entity.contentCollapsed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<StatusViewDataContentCollapsed>() {
      protected override fun createQuery(): String =
          "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`contentCollapsed` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataContentCollapsed) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        val _tmp: Int = if (entity.contentCollapsed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.dratetecAccountId)
        statement.bindText(5, entity.statusId)
      }
    })
    // Writes only translationState, stored as its enum name through the companion's
    // translationStateToString; for example SHOW_TRANSLATION is stored as that exact text.
    this.__translationStateUpsertAdapter =
        EntityUpsertAdapter<StatusViewDataTranslationState>(object :
        EntityInsertAdapter<StatusViewDataTranslationState>() {
      protected override fun createQuery(): String =
          "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`translationState`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataTranslationState) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        statement.bindText(3, StatusDao_Impl.translationStateToString(entity.translationState))
      }
    }, object : EntityDeleteOrUpdateAdapter<StatusViewDataTranslationState>() {
      protected override fun createQuery(): String =
          "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`translationState` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataTranslationState) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        statement.bindText(3, StatusDao_Impl.translationStateToString(entity.translationState))
        statement.bindLong(4, entity.dratetecAccountId)
        statement.bindText(5, entity.statusId)
      }
    })
    // Writes only attachmentDisplayAction, turned into text by Converters rather than by the
    // companion, so its stored form is whatever attachmentDisplayActionToString produces.
    this.__attachmentDisplayActionUpsertAdapter =
        EntityUpsertAdapter<StatusViewDataAttachmentDisplayAction>(object :
        EntityInsertAdapter<StatusViewDataAttachmentDisplayAction>() {
      protected override fun createQuery(): String =
          "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`attachmentDisplayAction`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataAttachmentDisplayAction) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        statement.bindText(3, __converters.attachmentDisplayActionToString(entity.attachmentDisplayAction))
      }
    }, object : EntityDeleteOrUpdateAdapter<StatusViewDataAttachmentDisplayAction>() {
      protected override fun createQuery(): String =
          "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`attachmentDisplayAction` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: StatusViewDataAttachmentDisplayAction) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        statement.bindText(3, __converters.attachmentDisplayActionToString(entity.attachmentDisplayAction))
        statement.bindLong(4, entity.dratetecAccountId)
        statement.bindText(5, entity.statusId)
      }
    })
  }

  /**
   * Reads the expanded flag for one key. It returns null when no StatusViewDataEntity row exists,
   * which is distinct from a row whose expanded value is 0. The query selects every column, but
   * only the key and expanded are read.
   */
  public override suspend fun getStatusViewData(
    dratetecAccountId: Long,
    statusId: String,
  ): StatusViewDataExpanded? {
    val _sql: String =
        "\nSELECT *\nFROM StatusViewDataEntity\nWHERE\n    dratetecAccountId = ?\n    AND statusId = ?\n"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, dratetecAccountId)
        _stmt.bindText(2, statusId)
        // Column positions are looked up by name before stepping; if a column is missing, the
        // lookup throws instead of reading the wrong position.
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
        val _columnIndexOfExpanded: Int = getColumnIndexOrThrow(_stmt, "expanded")
        // The key pair selects one row at most, and only the first row stepped is turned into a
        // result.
        if (_stmt.step()) {
          StatusViewDataExpanded(
            _stmt.getLong(_columnIndexOfDratetecAccountId),
            _stmt.getText(_columnIndexOfStatusId),
            _stmt.getLong(_columnIndexOfExpanded).toInt() != 0,
          )
        } else {
          null
        }
      } finally {
        // Closed in finally, so a read that throws still releases the prepared statement.
        _stmt.close()
      }
    }
  }

  /**
   * Batch form of the lookup above. It returns one StatusViewDataExpanded for each stored row
   * whose statusId is in statusIds under the given account.
   */
  public override suspend fun getStatusViewData(
    dratetecAccountId: Long,
    statusIds: Collection<String>,
  ): List<StatusViewDataExpanded> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("\n")
    _stringBuilder.append("SELECT *\n")
    _stringBuilder.append("FROM StatusViewDataEntity\n")
    _stringBuilder.append("WHERE\n")
    _stringBuilder.append("    dratetecAccountId = ?\n")
    _stringBuilder.append("    AND statusId IN (")
    // appendPlaceholders writes one comma-separated ? per ID. Three IDs give IN (?,?,?), with the
    // account bound at position 1 and the IDs at positions 2, 3 and 4.
    val _inputSize: Int = statusIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    _stringBuilder.append("\n")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, dratetecAccountId)
        // Status IDs are bound after the account ID
        var _argIndex: Int = 2
        // IDs are bound in the collection's iteration order, which fills the placeholders left to
        // right. A duplicate ID takes its own placeholder, but a matching row is still returned
        // only once, because IN tests membership.
        for (_item: String in statusIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
        val _columnIndexOfExpanded: Int = getColumnIndexOrThrow(_stmt, "expanded")
        val _result: MutableList<StatusViewDataExpanded> = mutableListOf()
        // The query has no ORDER BY, so the list order comes from SQLite and not from statusIds.
        // IDs with no stored row are simply absent, and no match gives an empty list.
        while (_stmt.step()) {
          _result.add(
            StatusViewDataExpanded(
              _stmt.getLong(_columnIndexOfDratetecAccountId),
              _stmt.getText(_columnIndexOfStatusId),
              _stmt.getLong(_columnIndexOfExpanded).toInt() != 0,
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads the full StatusEntity for one key, or null when no row matches.
   */
  public override suspend fun getStatus(dratetecAccountId: Long, statusId: String): StatusEntity? {
    val _sql: String = "SELECT * FROM StatusEntity WHERE dratetecAccountId = ? AND statusId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, dratetecAccountId)
        _stmt.bindText(2, statusId)
        if (_stmt.step()) {
          // Each column index is looked up by name as its field is built. Nullable columns are
          // checked with isNull and give null; the rest are read directly and passed through the
          // matching Converters function where one was used on write.
          StatusEntity(
            dratetecAccountId = _stmt.getLong(getColumnIndexOrThrow(_stmt, "dratetecAccountId")),
            statusId = _stmt.getText(getColumnIndexOrThrow(_stmt, "statusId")),
            url = getColumnIndexOrThrow(_stmt, "url").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            accountId = _stmt.getText(getColumnIndexOrThrow(_stmt, "accountId")),
            inReplyToId = getColumnIndexOrThrow(_stmt, "inReplyToId").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            inReplyToAccountId = getColumnIndexOrThrow(_stmt, "inReplyToAccountId").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            content = getColumnIndexOrThrow(_stmt, "content").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            createdAt = _stmt.getLong(getColumnIndexOrThrow(_stmt, "createdAt")),
            editedAt = getColumnIndexOrThrow(_stmt, "editedAt").let {
              if (_stmt.isNull(it)) null else _stmt.getLong(it)
            },
            emojis = __converters.stringToEmojis(_stmt.getText(getColumnIndexOrThrow(_stmt, "emojis"))),
            reblogsCount = _stmt.getLong(getColumnIndexOrThrow(_stmt, "reblogsCount")).toInt(),
            favouritesCount = _stmt.getLong(getColumnIndexOrThrow(_stmt, "favouritesCount")).toInt(),
            repliesCount = _stmt.getLong(getColumnIndexOrThrow(_stmt, "repliesCount")).toInt(),
            quotesCount = _stmt.getLong(getColumnIndexOrThrow(_stmt, "quotesCount")).toInt(),
            reblogged = _stmt.getLong(getColumnIndexOrThrow(_stmt, "reblogged")).toInt() != 0,
            bookmarked = _stmt.getLong(getColumnIndexOrThrow(_stmt, "bookmarked")).toInt() != 0,
            favourited = _stmt.getLong(getColumnIndexOrThrow(_stmt, "favourited")).toInt() != 0,
            sensitive = _stmt.getLong(getColumnIndexOrThrow(_stmt, "sensitive")).toInt() != 0,
            spoilerText = _stmt.getText(getColumnIndexOrThrow(_stmt, "spoilerText")),
            visibility = __converters.intToVisibility(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "visibility")).toInt(),
            ),
            attachments = __converters.stringToAttachments(
              _stmt.getText(getColumnIndexOrThrow(_stmt, "attachments")),
            ),
            mentions = __converters.stringToMentions(_stmt.getText(getColumnIndexOrThrow(_stmt, "mentions"))),
            tags = __converters.stringToTags(_stmt.getText(getColumnIndexOrThrow(_stmt, "tags"))),
            application = getColumnIndexOrThrow(_stmt, "application").let {
              // Application and card are parsed only when their column is not NULL, so a NULL
              // column never reaches the converter.
              if (_stmt.isNull(it)) null else __converters.stringToApplication(_stmt.getText(it))
            },
            reblogStatusId = getColumnIndexOrThrow(_stmt, "reblogStatusId").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            reblogAccountId = getColumnIndexOrThrow(_stmt, "reblogAccountId").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            poll = __converters.stringToPoll(_stmt.getText(getColumnIndexOrThrow(_stmt, "poll"))),
            muted = _stmt.getLong(getColumnIndexOrThrow(_stmt, "muted")).toInt() != 0,
            pinned = _stmt.getLong(getColumnIndexOrThrow(_stmt, "pinned")).toInt() != 0,
            card = getColumnIndexOrThrow(_stmt, "card").let {
              if (_stmt.isNull(it)) null else __converters.stringToCard(_stmt.getText(it))
            },
            quoteState = getColumnIndexOrThrow(_stmt, "quoteState").let {
              // quoteStateFromString throws IllegalArgumentException for text outside its eleven
              // names, so a stored value outside that set makes the whole read fail rather than
              // return a status.
              if (_stmt.isNull(it)) null else quoteStateFromString(_stmt.getText(it))
            },
            quoteStatusId = getColumnIndexOrThrow(_stmt, "quoteStatusId").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            quoteApproval = __converters.stringToQuoteApproval(
              _stmt.getText(getColumnIndexOrThrow(_stmt, "quoteApproval")),
            ),
            language = getColumnIndexOrThrow(_stmt, "language").let {
              if (_stmt.isNull(it)) null else _stmt.getText(it)
            },
            filtered = __converters.stringToFiltered(_stmt.getText(getColumnIndexOrThrow(_stmt, "filtered"))),
            taggedCollections = __converters.stringToTaggedCollections(
              _stmt.getText(getColumnIndexOrThrow(_stmt, "taggedCollections")),
            ),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the full-row update in a write transaction. If no row has the entity's key, nothing
   * changes and no error is raised; the update count from handle is not returned.
   */
  public override suspend fun updateStatus(entity: StatusEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStatusEntity.handle(_connection, entity)
  }

  /**
   * Runs the update for each entity in the list inside a single transaction, so an error from any
   * one of them stops the call and nothing from it is committed.
   */
  public override suspend fun updateStatuses(statuses: List<StatusEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfStatusEntity.handleMultiple(_connection, statuses)
  }

  /**
   * Inserts new statuses and updates those whose key already exists, all in one transaction; an
   * empty list writes nothing.
   */
  public override suspend fun upsertStatuses(statuses: List<StatusEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfStatusEntity.upsert(_connection, statuses)
  }

  /**
   * Upserts only the expanded flag for the key in expanded, creating the view-data row if it is
   * missing.
   */
  public override suspend fun setExpanded(expanded: StatusViewDataExpanded): Unit =
      performSuspending(__db, false, true) { _connection ->
    __expandedUpsertAdapter.upsert(_connection, expanded)
  }

  /**
   * Upserts only contentCollapsed; an existing expanded or translation value on the same row is
   * kept.
   */
  public override suspend fun setContentCollapsed(collapsed: StatusViewDataContentCollapsed): Unit =
      performSuspending(__db, false, true) { _connection ->
    __contentCollapsedUpsertAdapter.upsert(_connection, collapsed)
  }

  /**
   * Upserts only translationState for the key in state.
   */
  public override suspend fun setTranslationState(state: StatusViewDataTranslationState): Unit =
      performSuspending(__db, false, true) { _connection ->
    __translationStateUpsertAdapter.upsert(_connection, state)
  }

  /**
   * Upserts only attachmentDisplayAction for the key in action.
   */
  public override suspend fun setAttachmentDisplayAction(action: StatusViewDataAttachmentDisplayAction): Unit =
      performSuspending(__db, false, true) { _connection ->
    __attachmentDisplayActionUpsertAdapter.upsert(_connection, action)
  }

  /**
   * Runs a SetPoll block built from this DAO, the poll and the key as the body of a write
   * transaction. Its argument order differs from this method's parameter order.
   */
  public override suspend fun setPoll(
    dratetecAccountId: Long,
    statusId: String,
    poll: Poll,
  ): Unit = performSuspending(__db, false, true, SetPoll(this, poll, dratetecAccountId, statusId))

  /**
   * Runs a SetPinned block built from the key and flag inside a write transaction.
   */
  public override suspend fun setPinned(
    dratetecAccountId: Long,
    statusId: String,
    pinned: Boolean,
  ): Unit = performSuspending(__db, false, true, SetPinned(dratetecAccountId, statusId, pinned))

  /**
   * Runs a SetMuted block built from the key and flag inside a write transaction.
   */
  public override suspend fun setMuted(
    dratetecAccountId: Long,
    statusId: String,
    muted: Boolean,
  ): Unit = performSuspending(__db, false, true, SetMuted(dratetecAccountId, statusId, muted))

  /**
   * Unlike its neighbours, this wraps the block in a lambda that builds SetBookmarkedLambda and
   * then invokes it with the transaction's connection.
   */
  public override suspend fun setBookmarked(
    dratetecAccountId: Long,
    statusId: String,
    bookmarked: Boolean,
  ): Unit = performSuspending(__db, false, true) { SetBookmarkedLambda(bookmarked, dratetecAccountId, statusId)(it) }

  /**
   * Runs a SetFavourited block built from the key and flag inside a write transaction.
   */
  public override suspend fun setFavourited(
    dratetecAccountId: Long,
    statusId: String,
    favourited: Boolean,
  ): Unit = performSuspending(__db, false, true, SetFavourited(dratetecAccountId, statusId, favourited))

  /**
   * Runs a SetReblogged block built from the key and flag inside a write transaction.
   */
  public override suspend fun setReblogged(
    dratetecAccountId: Long,
    statusId: String,
    reblogged: Boolean,
  ): Unit = performSuspending(__db, false, true, SetReblogged(dratetecAccountId, statusId, reblogged))

  /**
   * Deletes the one StatusEntity row with this key; a missing key is no error. The statement names
   * only StatusEntity, not StatusViewDataEntity.
   */
  public override suspend fun delete(dratetecAccountId: Long, statusId: String): Unit {
    val _sql: String = "DELETE FROM StatusEntity WHERE dratetecAccountId = ? AND statusId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, dratetecAccountId)
        _stmt.bindText(2, statusId)
        // A single step executes the DELETE; there are no result rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Calls the clearWarning overload that takes the connection, inside a write transaction, and
   * returns the Int that overload gives.
   */
  public override suspend fun clearWarning(dratetecAccountId: Long, statusId: String): Int =
      performSuspending(__db, false, true) { clearWarning(it, dratetecAccountId, statusId) }

  /**
   * Text mappings for the two enums stored by name. Each ToString and FromString pair must stay
   * exact inverses, since rows written through one are read back through the other.
   */
  public companion object {
    /**
     * The when is exhaustive over QuoteState, so a new enum constant stops this from compiling
     * until it gets a name. The same name must then be added to quoteStateFromString, or reads of
     * it will throw.
     */
    internal fun quoteStateToString(_value: Status.QuoteState): String {
      val _result: String = when (_value) {
        Status.QuoteState.UNKNOWN -> "UNKNOWN"
        Status.QuoteState.PENDING -> "PENDING"
        Status.QuoteState.ACCEPTED -> "ACCEPTED"
        Status.QuoteState.REJECTED -> "REJECTED"
        Status.QuoteState.REVOKED -> "REVOKED"
        Status.QuoteState.DELETED -> "DELETED"
        Status.QuoteState.UNAUTHORIZED -> "UNAUTHORIZED"
        Status.QuoteState.BLOCKED_ACCOUNT -> "BLOCKED_ACCOUNT"
        Status.QuoteState.BLOCKED_DOMAIN -> "BLOCKED_DOMAIN"
        Status.QuoteState.MUTED_ACCOUNT -> "MUTED_ACCOUNT"
        Status.QuoteState.ASSUMED_ACCEPTED -> "ASSUMED_ACCEPTED"
      }
      return _result
    }

    /**
     * Inverse of quoteStateToString. Matching is exact and case-sensitive, so pending does not
     * match PENDING, and any unknown text throws IllegalArgumentException.
     */
    internal fun quoteStateFromString(_value: String): Status.QuoteState {
      val _result: Status.QuoteState = when (_value) {
        "UNKNOWN" -> Status.QuoteState.UNKNOWN
        "PENDING" -> Status.QuoteState.PENDING
        "ACCEPTED" -> Status.QuoteState.ACCEPTED
        "REJECTED" -> Status.QuoteState.REJECTED
        "REVOKED" -> Status.QuoteState.REVOKED
        "DELETED" -> Status.QuoteState.DELETED
        "UNAUTHORIZED" -> Status.QuoteState.UNAUTHORIZED
        "BLOCKED_ACCOUNT" -> Status.QuoteState.BLOCKED_ACCOUNT
        "BLOCKED_DOMAIN" -> Status.QuoteState.BLOCKED_DOMAIN
        "MUTED_ACCOUNT" -> Status.QuoteState.MUTED_ACCOUNT
        "ASSUMED_ACCEPTED" -> Status.QuoteState.ASSUMED_ACCEPTED
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
      }
      return _result
    }

    /**
     * Maps each of the three TranslationState values to its own name; used by both halves of the
     * translation-state upsert.
     */
    internal fun translationStateToString(_value: TranslationState): String {
      val _result: String = when (_value) {
        TranslationState.SHOW_ORIGINAL -> "SHOW_ORIGINAL"
        TranslationState.TRANSLATING -> "TRANSLATING"
        TranslationState.SHOW_TRANSLATION -> "SHOW_TRANSLATION"
      }
      return _result
    }

    /**
     * Inverse of translationStateToString. Any text other than the three names, including an empty
     * string, throws IllegalArgumentException.
     */
    internal fun translationStateFromString(_value: String): TranslationState {
      val _result: TranslationState = when (_value) {
        "SHOW_ORIGINAL" -> TranslationState.SHOW_ORIGINAL
        "TRANSLATING" -> TranslationState.TRANSLATING
        "SHOW_TRANSLATION" -> TranslationState.SHOW_TRANSLATION
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
      }
      return _result
    }
  }
}
