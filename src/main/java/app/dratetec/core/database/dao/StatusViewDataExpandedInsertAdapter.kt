/*
 * Inserts a StatusViewDataEntity row carrying only the account, status and expanded flag. The
 * remaining columns take the table's default or NULL.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataExpanded

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusViewDataExpandedInsertAdapter : EntityInsertAdapter<StatusViewDataExpanded>() {
    protected override fun createQuery(): String = "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`expanded`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataExpanded) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        // expanded binds 1 for true and 0 for false.
        val _tmp: Int = if (entity.expanded) 1 else 0
        statement.bindLong(3, _tmp.toLong())
    }
}
