package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.DratetecAccountEntity

public class AccountDao_ImplDeleteAdapter : EntityDeleteOrUpdateAdapter<DratetecAccountEntity>() {
  override protected fun createQuery(): String =
      "DELETE FROM `DratetecAccountEntity` WHERE `dratetecAccountId` = ?"

  /**
   * Deletes by dratetecAccountId alone; every other field of the entity is ignored, and an id with
   * no matching row removes nothing.
   */
  override protected fun bind(statement: SQLiteStatement, entity: DratetecAccountEntity) {
    statement.bindLong(1, entity.dratetecAccountId)
  }
}
