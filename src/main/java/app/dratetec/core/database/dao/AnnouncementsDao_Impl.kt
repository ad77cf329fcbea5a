/*
 * Stores announcements per account in the AnnouncementEntity table, writing each Announcement as
 * JSON text through the Moshi instance held by the database's Converters. Both delete methods
 * prepare their own statements inside performSuspending, which runs them as writes in a
 * transaction. Upsert goes through an adapter that pairs an insert statement with an update
 * statement. All operations use the one database passed to the constructor.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.AnnouncementEntity
import app.dratetec.core.model.Announcement
import com.squareup.moshi.adapter

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class AnnouncementsDao_Impl(
  __db: RoomDatabase,
) : AnnouncementsDao {
  private val __db: RoomDatabase

  /**
   * Lazy, so Converters is fetched from the database only when a bind first needs it, not at
   * construction.
   */
  private val converters: Lazy<Converters>

  private val __upsertAdapterOfAnnouncementEntity: EntityUpsertAdapter<AnnouncementEntity>
  init {
    this.__db = __db
    this.converters = lazy { __db.getColumnTypeConverter(Converters::class) }
    // Room's upsert adapter tries the insert first and runs the update instead on a
    // unique-constraint conflict.
    this.__upsertAdapterOfAnnouncementEntity = EntityUpsertAdapter<AnnouncementEntity>(object : EntityInsertAdapter<AnnouncementEntity>() {
      protected override fun createQuery(): String = "INSERT INTO `AnnouncementEntity` (`dratetecAccountId`,`announcementId`,`announcement`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.announcementId)
        val _converter: Converters = converters.value
        val _tmp: Announcement = entity.announcement
        // The announcement is stored as JSON text, so reading it back needs the same Moshi
        // adapter.
        statement.bindText(3, _converter.moshi.adapter<Announcement>().toJson(_tmp))
      }
    }, object : EntityDeleteOrUpdateAdapter<AnnouncementEntity>() {
      // The fourth placeholder repeats the account id bound first, and rows are matched on
      // dratetecAccountId.
      protected override fun createQuery(): String = "UPDATE `AnnouncementEntity` SET `dratetecAccountId` = ?,`announcementId` = ?,`announcement` = ? WHERE `dratetecAccountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnnouncementEntity) {
        // Read once so the same value fills both the SET slot 1 and the WHERE slot 4.
        val _argDratetecAccountId: Long = entity.dratetecAccountId
        statement.bindLong(1, _argDratetecAccountId)
        statement.bindText(2, entity.announcementId)
        val _converter: Converters = converters.value
        val _tmp: Announcement = entity.announcement
        statement.bindText(3, _converter.moshi.adapter<Announcement>().toJson(_tmp))
        statement.bindLong(4, _argDratetecAccountId)
      }
    })
  }

  /**
   * Deletes the one row whose account and announcement ids both match. For example, account 7 with
   * id "a" leaves that account's row "b" in place, and no match deletes nothing.
   */
  public override suspend fun deleteForAccount(dratetecAccountId: Long, announcementId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |DELETE
        |FROM AnnouncementEntity
        |WHERE dratetecAccountId = ? AND announcementId = ?
        |
    """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _argIndex = 2
      _stmt.bindText(_argIndex, announcementId)
      _stmt.step()
    } finally {
      // Closing in finally releases the statement even when binding or stepping throws.
      _stmt.close()
    }
  }

  /**
   * Removes every announcement row of the account, whatever its announcementId.
   */
  public override suspend fun deleteAllForAccount(dratetecAccountId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = """
        |
        |DELETE
        |FROM AnnouncementEntity
        |WHERE dratetecAccountId = ?
        |
    """.trimMargin()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, dratetecAccountId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The whole list is upserted inside one transaction, so a failure partway rolls back the earlier
   * rows.
   */
  public override suspend fun upsert(announcements: List<AnnouncementEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAnnouncementEntity.upsert(_connection, announcements)
  }

  public companion object
}
