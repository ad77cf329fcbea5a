/*
 * Binds an entity's key pair into a delete keyed on dratetecAccountId and accountId. The domain
 * field is never bound, so entity (1, "a", "x") removes the row (1, "a") whatever domain it
 * stores.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.FollowingAccountEntity

@Suppress("ConvertToStringTemplate", "LocalVariableName")
internal class FollowingAccountDeleteAdapter : EntityDeleteOrUpdateAdapter<FollowingAccountEntity>() {
  protected override fun createQuery(): String = "DELETE FROM `FollowingAccountEntity` WHERE `dratetecAccountId` = ? AND `accountId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FollowingAccountEntity) {
    statement.bindLong(1, entity.dratetecAccountId)
    statement.bindText(2, entity.accountId)
  }
}
