/*
 * Supplies the plain INSERT that the upsert adapter tries first, binding all three columns in
 * column order. The statement has no conflict clause, so a clashing row makes it fail, and the
 * upsert adapter then falls back to the update.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.FollowingAccountEntity

@Suppress("ConvertToStringTemplate", "LocalVariableName")
internal class FollowingAccountInsertAdapter : EntityInsertAdapter<FollowingAccountEntity>() {
  protected override fun createQuery(): String = "INSERT INTO `FollowingAccountEntity` (`dratetecAccountId`,`accountId`,`domain`) VALUES (?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: FollowingAccountEntity) {
    statement.bindLong(1, entity.dratetecAccountId)
    statement.bindText(2, entity.accountId)
    statement.bindText(3, entity.domain)
  }
}
