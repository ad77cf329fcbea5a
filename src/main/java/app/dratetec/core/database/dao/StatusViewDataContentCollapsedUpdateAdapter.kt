/*
 * Updates only contentCollapsed on the StatusViewDataEntity row matched by account and status.
 * expanded, translationState and attachmentDisplayAction are not in the SET list, so they keep
 * their stored values.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataContentCollapsed

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusViewDataContentCollapsedUpdateAdapter : EntityDeleteOrUpdateAdapter<StatusViewDataContentCollapsed>() {
    protected override fun createQuery(): String = "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`contentCollapsed` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataContentCollapsed) {
        val _tmpDratetecAccountId: Long = entity.dratetecAccountId
        statement.bindLong(1, _tmpDratetecAccountId)
        val _tmpStatusId: String = entity.statusId
        statement.bindText(2, _tmpStatusId)
        val _tmp: Int = if (entity.contentCollapsed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // Indexes 4 and 5 repeat the key values read into locals above, so the row is found and
        // its key rewritten to the same values. With no matching row, nothing changes.
        statement.bindLong(4, _tmpDratetecAccountId)
        statement.bindText(5, _tmpStatusId)
    }
}
