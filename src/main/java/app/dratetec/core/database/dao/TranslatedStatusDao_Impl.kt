/*
 * Implements TranslatedStatusDao on top of a Room database. It reads cached translations for one
 * account either one status at a time or as a batch keyed by status ID, and writes them through a
 * single upsert. Poll and attachment values are stored as JSON text: writes encode them with the
 * Moshi instance held by Converters, and reads decode them through Converters. That Converters
 * instance is fetched from the database once, on first use, and then shared by the write adapters
 * and both readers. Each operation hands performSuspending a block that prepares one statement,
 * binds its arguments, steps through the rows and closes the statement.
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
import app.dratetec.core.database.model.TranslatedStatusEntity
import app.dratetec.core.model.TranslatedAttachment
import app.dratetec.core.model.TranslatedPoll
import com.squareup.moshi.adapter

@Suppress("ktlint:standard:backing-property-naming")
public class TranslatedStatusDao_Impl(
  __room3__db: RoomDatabase,
) :
  TranslatedStatusDao {
  private val __db: RoomDatabase

  /**
   * Resolved on first access rather than in the constructor; every bind and read goes through
   * getConverters(), so they all share the one instance that the database returns.
   */
  private val convertersLazy: Lazy<Converters>

  private val upsertAdapter: EntityUpsertAdapter<TranslatedStatusEntity>

  init {
    this.convertersLazy = lazy { __room3__db.getColumnTypeConverter(Converters::class) }
    this.__db = __room3__db
    // Room's upsert adapter first runs the insert below, and if that fails with a
    // unique-constraint conflict it runs the update instead, so a repeated write for the same
    // account and status replaces the stored translation rather than failing.
    this.upsertAdapter = EntityUpsertAdapter<TranslatedStatusEntity>(
      object : EntityInsertAdapter<TranslatedStatusEntity>() {
        protected override fun createQuery(): String =
            "INSERT INTO `TranslatedStatusEntity` (`statusId`,`dratetecAccountId`,`detectedSourceLanguage`,`content`,`spoilerText`,`poll`,`attachments`,`provider`) VALUES (?,?,?,?,?,?,?,?)"

        // Positions 1 to 8 must follow the column order in createQuery; poll and attachments are
        // encoded to JSON here, so the read paths must decode the same shapes.
        protected override fun bind(statement: SQLiteStatement, entity: TranslatedStatusEntity) {
          statement.bindText(1, entity.statusId)
          statement.bindLong(2, entity.dratetecAccountId)
          statement.bindText(3, entity.detectedSourceLanguage)
          statement.bindText(4, entity.content)
          statement.bindText(5, entity.spoilerText)
          statement.bindText(6, getConverters().moshi.adapter<TranslatedPoll?>().toJson(entity.poll))
          statement.bindText(7,
              getConverters().moshi.adapter<List<TranslatedAttachment>>().toJson(entity.attachments))
          statement.bindText(8, entity.provider)
        }
      },
      object : EntityDeleteOrUpdateAdapter<TranslatedStatusEntity>() {
        protected override fun createQuery(): String =
            "UPDATE `TranslatedStatusEntity` SET `statusId` = ?,`dratetecAccountId` = ?,`detectedSourceLanguage` = ?,`content` = ?,`spoilerText` = ?,`poll` = ?,`attachments` = ?,`provider` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

        // Positions 1 to 8 repeat the insert binding, so the key columns are also rewritten in
        // SET, with the same values that select the row in WHERE.
        protected override fun bind(statement: SQLiteStatement, entity: TranslatedStatusEntity) {
          statement.bindText(1, entity.statusId)
          statement.bindLong(2, entity.dratetecAccountId)
          statement.bindText(3, entity.detectedSourceLanguage)
          statement.bindText(4, entity.content)
          statement.bindText(5, entity.spoilerText)
          statement.bindText(6, getConverters().moshi.adapter<TranslatedPoll?>().toJson(entity.poll))
          statement.bindText(7,
              getConverters().moshi.adapter<List<TranslatedAttachment>>().toJson(entity.attachments))
          statement.bindText(8, entity.provider)
          // WHERE clause: the primary key of the row to update
          statement.bindLong(9, entity.dratetecAccountId)
          statement.bindText(10, entity.statusId)
        }
      },
    )
  }

  /**
   * Forces the lazy lookup, so the first statement bound or read pays the cost of fetching the
   * converter.
   */
  private fun getConverters(): Converters = convertersLazy.value

  /**
   * Returns the stored translation for one status under one account, or null when no row matches.
   */
  public override suspend fun getTranslation(dratetecAccountId: Long, statusId: String):
      TranslatedStatusEntity? {
    val _sql: String = """
        |
        |SELECT *
        |FROM TranslatedStatusEntity
        |WHERE
        |    dratetecAccountId = ?
        |    AND statusId = ?
        |
        """.trimMargin()
    // The flags mark the work as read-only and not wrapped in a transaction; the block's return
    // value becomes this method's result.
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, dratetecAccountId)
            _argIndex = 2
            _stmt.bindText(_argIndex, statusId)
            // Indexes are looked up by name because the query uses SELECT *; a column missing from
            // the table makes the lookup throw before any row is read.
            val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt,
                "dratetecAccountId")
            val _columnIndexOfDetectedSourceLanguage: Int = getColumnIndexOrThrow(_stmt,
                "detectedSourceLanguage")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfSpoilerText: Int = getColumnIndexOrThrow(_stmt, "spoilerText")
            val _columnIndexOfPoll: Int = getColumnIndexOrThrow(_stmt, "poll")
            val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
            val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
            val _result: TranslatedStatusEntity?
            if (_stmt.step()) {
              val _tmpStatusId: String
              _tmpStatusId = _stmt.getText(_columnIndexOfStatusId)
              val _tmpDratetecAccountId: Long
              _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
              val _tmpDetectedSourceLanguage: String
              _tmpDetectedSourceLanguage = _stmt.getText(_columnIndexOfDetectedSourceLanguage)
              val _tmpContent: String
              _tmpContent = _stmt.getText(_columnIndexOfContent)
              val _tmpSpoilerText: String
              _tmpSpoilerText = _stmt.getText(_columnIndexOfSpoilerText)
              val _tmpPoll: TranslatedPoll?
              val _tmp: String?
              if (_stmt.isNull(_columnIndexOfPoll)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(_columnIndexOfPoll)
              }
              // A SQL NULL in the poll column reaches the converter as a Kotlin null; whatever the
              // converter returns becomes the entity's nullable poll.
              _tmpPoll = this@TranslatedStatusDao_Impl.getConverters().jsonToTranslatedPoll(_tmp)
              val _tmpAttachments: List<TranslatedAttachment>
              val _tmp_1: String
              _tmp_1 = _stmt.getText(_columnIndexOfAttachments)
              val _tmp_2: List<TranslatedAttachment>? =
                  this@TranslatedStatusDao_Impl.getConverters().jsonToTranslatedAttachments(_tmp_1)
              // The entity requires an attachment list, so a converter result of null aborts the
              // whole read with an IllegalStateException instead of building a partial entity.
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
              } else {
                _tmpAttachments = _tmp_2
              }
              val _tmpProvider: String
              _tmpProvider = _stmt.getText(_columnIndexOfProvider)
              _result = TranslatedStatusEntity(_tmpStatusId, _tmpDratetecAccountId,
                  _tmpDetectedSourceLanguage, _tmpContent, _tmpSpoilerText, _tmpPoll,
                  _tmpAttachments, _tmpProvider)
            } else {
              _result = null
            }
            return@performSuspending _result
        } finally {
            _stmt.close()
        }
    }
  }

  /**
   * Returns the translations for many statuses of one account in one query, keyed by status ID;
   * IDs with no stored row are simply absent from the map.
   */
  public override suspend fun getTranslations(dratetecAccountId: Long, statusIds: Collection<String>):
      Map<String, TranslatedStatusEntity> {
    val _sql: String = buildString {
        append("""
            |
            |SELECT *
            |FROM TranslatedStatusEntity
            |WHERE
            |    dratetecAccountId = ?
            |    AND statusId IN (""".trimMargin())
        // Adds one placeholder per requested ID; for three IDs the clause becomes "IN (?,?,?)",
        // with the account bound at position 1 and the IDs at positions 2 to 4.
        appendPlaceholders(this, statusIds.size)
        append(")")
        append("\n")
    }
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, dratetecAccountId)
            _argIndex = 2
            // IDs are bound in the collection's iteration order starting at position 2; a repeated
            // ID just binds the same value twice and matches the same rows.
            for (_item: String in statusIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // The statusId column is resolved twice, once for the map key and once for the entity
            // value; both lookups give the same index.
            val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt,
                "statusId")
            val _columnIndexOfStatusId_1: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt,
                "dratetecAccountId")
            val _columnIndexOfDetectedSourceLanguage: Int = getColumnIndexOrThrow(_stmt,
                "detectedSourceLanguage")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfSpoilerText: Int = getColumnIndexOrThrow(_stmt,
                "spoilerText")
            val _columnIndexOfPoll: Int = getColumnIndexOrThrow(_stmt, "poll")
            val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt,
                "attachments")
            val _columnIndexOfProvider: Int = getColumnIndexOrThrow(_stmt, "provider")
            val _result: MutableMap<String, TranslatedStatusEntity> = mutableMapOf()
            while (_stmt.step()) {
              val _key: String
              _key = _stmt.getText(_columnIndexOfStatusId)
              // The row is rejected only when every value column is NULL at once; a row with some
              // NULLs falls through to the normal reads below.
              if (_stmt.isNull(_columnIndexOfStatusId_1) &&
                  _stmt.isNull(_columnIndexOfDratetecAccountId) &&
                  _stmt.isNull(_columnIndexOfDetectedSourceLanguage) &&
                  _stmt.isNull(_columnIndexOfContent) && _stmt.isNull(_columnIndexOfSpoilerText) &&
                  _stmt.isNull(_columnIndexOfPoll) && _stmt.isNull(_columnIndexOfAttachments) &&
                  _stmt.isNull(_columnIndexOfProvider)) {
                error("The column(s) of the map value object of type 'TranslatedStatusEntity' are NULL but the map's value type argument expect it to be NON-NULL")
              } else {
                val _value: TranslatedStatusEntity
                val _tmpStatusId: String
                _tmpStatusId = _stmt.getText(_columnIndexOfStatusId_1)
                val _tmpDratetecAccountId: Long
                _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                val _tmpDetectedSourceLanguage: String
                _tmpDetectedSourceLanguage = _stmt.getText(_columnIndexOfDetectedSourceLanguage)
                val _tmpContent: String
                _tmpContent = _stmt.getText(_columnIndexOfContent)
                val _tmpSpoilerText: String
                _tmpSpoilerText = _stmt.getText(_columnIndexOfSpoilerText)
                // Poll and attachments are decoded exactly as in getTranslation, so a change to
                // either decoding has to be made in both readers.
                val _tmpPoll: TranslatedPoll?
                val _tmp: String?
                if (_stmt.isNull(_columnIndexOfPoll)) {
                  _tmp = null
                } else {
                  _tmp = _stmt.getText(_columnIndexOfPoll)
                }
                _tmpPoll = this@TranslatedStatusDao_Impl.getConverters().jsonToTranslatedPoll(_tmp)
                val _tmpAttachments: List<TranslatedAttachment>
                val _tmp_1: String
                _tmp_1 = _stmt.getText(_columnIndexOfAttachments)
                val _tmp_2: List<TranslatedAttachment>? =
                    this@TranslatedStatusDao_Impl.getConverters().jsonToTranslatedAttachments(_tmp_1)
                if (_tmp_2 == null) {
                  error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
                } else {
                  _tmpAttachments = _tmp_2
                }
                val _tmpProvider: String
                _tmpProvider = _stmt.getText(_columnIndexOfProvider)
                _value = TranslatedStatusEntity(_tmpStatusId, _tmpDratetecAccountId,
                    _tmpDetectedSourceLanguage, _tmpContent, _tmpSpoilerText, _tmpPoll,
                    _tmpAttachments, _tmpProvider)
                // The first row seen for a status ID wins.
                if (!_result.containsKey(_key)) {
                  _result.put(_key, _value)
                }
              }
            }
            // With no matching rows the loop never runs and an empty map is returned.
            return@performSuspending _result
        } finally {
            _stmt.close()
        }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction, so the adapter's insert and any
   * fallback update are applied together on one connection.
   */
  public override suspend fun upsert(translatedStatus: TranslatedStatusEntity) {
    return performSuspending(__db, false, true) { _connection ->
        upsertAdapter.upsert(_connection,
            translatedStatus)
    }
  }

  public companion object
}
