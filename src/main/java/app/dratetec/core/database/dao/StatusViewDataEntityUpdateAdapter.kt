/*
 * Rewrites all six view state columns of the row that matches the entity's account and status. It
 * binds the same values and conversions as the full insert, then the two key values for the WHERE
 * clause. A missing row leaves the table unchanged.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusViewDataEntityUpdateAdapter(
    private val `dao`: StatusDao_Impl,
) : EntityDeleteOrUpdateAdapter<StatusViewDataEntity>() {
    protected override fun createQuery(): String = "UPDATE `StatusViewDataEntity` SET `dratetecAccountId` = ?,`statusId` = ?,`expanded` = ?,`contentCollapsed` = ?,`translationState` = ?,`attachmentDisplayAction` = ? WHERE `dratetecAccountId` = ? AND `statusId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataEntity) {
        // The key fields are read once, so SET indexes 1 and 2 and WHERE indexes 7 and 8 carry the
        // same values, and the key never moves.
        val _tmpDratetecAccountId: Long = entity.dratetecAccountId
        statement.bindLong(1, _tmpDratetecAccountId)
        val _tmpStatusId: String = entity.statusId
        statement.bindText(2, _tmpStatusId)
        // Because the full row is written, a null expanded or contentCollapsed sets its column to
        // NULL rather than keeping the stored value.
        val _tmp: Int? = entity.expanded?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmp.toLong())
        }
        val _tmp_1: Int? = entity.contentCollapsed?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
            statement.bindNull(4)
        } else {
            statement.bindLong(4, _tmp_1.toLong())
        }
        // translationState always binds the mapped text. Switching to a partial update adapter is
        // the way to leave it untouched.
        statement.bindText(5, dao.__TranslationState_enumToString(entity.translationState))
        val _tmpAttachmentDisplayAction: String? =
            entity.attachmentDisplayAction?.let {
                dao.converters.attachmentDisplayActionToString(it)
            }
        if (_tmpAttachmentDisplayAction == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpAttachmentDisplayAction)
        }
        statement.bindLong(7, _tmpDratetecAccountId)
        statement.bindText(8, _tmpStatusId)
    }
}
