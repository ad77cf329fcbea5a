/*
 * Stores and reads one row of content filters per account in an SQLite table through Room. Writes
 * go through an upsert adapter that pairs an INSERT with an UPDATE keyed on dratetecAccountId.
 * Both statements bind the version enum as its name text and the filter list as JSON through the
 * Moshi instance held by Converters. Reads select by account id and turn the three columns back
 * into an entity. The companion's enum text mapping is used in both directions, so the strings
 * written must match those accepted on read.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.ContentFiltersEntity
import app.dratetec.core.model.ContentFilter
import app.dratetec.core.model.ContentFilterVersion
import com.squareup.moshi.adapter

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalStdlibApi::class)
public class ContentFiltersDao_Impl(
  private val __db: RoomDatabase,
) : ContentFiltersDao {
  /**
   * Fetched from the database on first use, so the converter is only looked up once a bind or read
   * actually runs.
   */
  private val converters: Converters by lazy { __db.getColumnTypeConverter(Converters::class) }

  private val __upsertAdapterOfContentFiltersEntity: EntityUpsertAdapter<ContentFiltersEntity>
  init {
    // Room's upsert adapter runs this insert first and falls back to the update below when the
    // insert hits a constraint conflict.
    this.__upsertAdapterOfContentFiltersEntity = EntityUpsertAdapter<ContentFiltersEntity>(object : EntityInsertAdapter<ContentFiltersEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `ContentFiltersEntity` (`dratetecAccountId`,`version`,`contentFilters`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ContentFiltersEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, Companion.convertContentFilterVersionToString(entity.version))
        statement.bindText(3, converters.moshi.adapter<List<ContentFilter>>().toJson(entity.contentFilters))
      }
    }, object : EntityDeleteOrUpdateAdapter<ContentFiltersEntity>() {
      protected override fun createQuery(): String = "UPDATE `ContentFiltersEntity` SET `dratetecAccountId` = ?,`version` = ?,`contentFilters` = ? WHERE `dratetecAccountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ContentFiltersEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, Companion.convertContentFilterVersionToString(entity.version))
        statement.bindText(3, converters.moshi.adapter<List<ContentFilter>>().toJson(entity.contentFilters))
        // The fourth placeholder is the WHERE key; it gets the same id as column 1, so the update
        // rewrites the matching row in place.
        statement.bindLong(4, entity.dratetecAccountId)
      }
    })
  }

  public override suspend fun getByAccount(
    accountId: Long,
  ): ContentFiltersEntity? {
    val _sql: String = "\nSELECT *\nFROM ContentFiltersEntity\nWHERE dratetecAccountId = ?\n"
    // The flags open a read-only connection outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfContentFilters: Int = getColumnIndexOrThrow(_stmt, "contentFilters")
        val _result: ContentFiltersEntity?
        if (_stmt.step()) {
          val _tmpDratetecAccountId: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
          val _tmpVersion: ContentFilterVersion = Companion.convertStringToContentFilterVersion(_stmt.getText(_columnIndexOfVersion))
          val _tmpContentFilters: List<ContentFilter>? = converters.jsonToContentFilterList(_stmt.getText(_columnIndexOfContentFilters))
          // JSON that converts to null is treated as corrupt data and throws rather than yielding
          // an entity.
          if (_tmpContentFilters == null) {
            throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.ContentFilter>', but it was NULL.")
          }
          _result = ContentFiltersEntity(_tmpDratetecAccountId, _tmpVersion, _tmpContentFilters)
        } else {
          _result = null
        }
        _result
      } finally {
        // Runs even when a conversion throws, so the prepared statement is always released.
        _stmt.close()
      }
    }
  }

  /**
   * Opens a writable connection inside a transaction, so the insert and its fallback update run
   * together.
   */
  public override suspend fun upsert(entity: ContentFiltersEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfContentFiltersEntity.upsert(_connection, entity)
  }

  private companion object {
    @JvmStatic
    public fun convertContentFilterVersionToString(`value`: ContentFilterVersion): String {
      val _tmp: String = when (`value`) {
        ContentFilterVersion.V1 -> "V1"
        ContentFilterVersion.V2 -> "V2"
      }
      return _tmp
    }

    @JvmStatic
    public fun convertStringToContentFilterVersion(`value`: String?): ContentFilterVersion {
      val _tmp: ContentFilterVersion = when (`value`) {
        "V1" -> ContentFilterVersion.V1
        "V2" -> ContentFilterVersion.V2
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + `value`)
      }
      return _tmp
    }
  }
}
