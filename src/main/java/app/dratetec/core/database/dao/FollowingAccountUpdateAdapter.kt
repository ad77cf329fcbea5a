/*
 * Supplies the UPDATE that the upsert adapter runs after an insert conflict. It sets all three
 * columns and locates the row by dratetecAccountId and accountId, so positions 4 and 5 repeat the
 * first two values. For example, entity (1, "a", "y") binds 1, "a", "y", 1, "a", which in effect
 * changes only the domain.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.FollowingAccountEntity

@Suppress("ConvertToStringTemplate", "LocalVariableName")
internal class FollowingAccountUpdateAdapter : EntityDeleteOrUpdateAdapter<FollowingAccountEntity>() {
  protected override fun createQuery(): String = "UPDATE `FollowingAccountEntity` SET `dratetecAccountId` = ?,`accountId` = ?,`domain` = ? WHERE `dratetecAccountId` = ? AND `accountId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FollowingAccountEntity) {
    statement.bindLong(1, entity.dratetecAccountId)
    statement.bindText(2, entity.accountId)
    statement.bindText(3, entity.domain)
    statement.bindLong(4, entity.dratetecAccountId)
    statement.bindText(5, entity.accountId)
  }
}
