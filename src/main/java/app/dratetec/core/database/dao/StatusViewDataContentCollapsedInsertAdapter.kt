/*
 * Inserts a StatusViewDataEntity row that sets only the account, status and contentCollapsed
 * columns. Every other column of that table takes its default or NULL.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataContentCollapsed

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusViewDataContentCollapsedInsertAdapter : EntityInsertAdapter<StatusViewDataContentCollapsed>() {
    protected override fun createQuery(): String = "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`contentCollapsed`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataContentCollapsed) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        // contentCollapsed binds 1 for true and 0 for false.
        val _tmp: Int = if (entity.contentCollapsed) 1 else 0
        statement.bindLong(3, _tmp.toLong())
    }
}
