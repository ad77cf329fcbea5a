/*
 * Binds all six view state columns for an insert, using the dao's enum mapping and converters for
 * the two non-scalar fields. Unlike the expanded-only and collapsed-only inserts, this one writes
 * every column of the row.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataEntity

/**
 * Inserts the per-status view state row, keyed by (dratetecAccountId, statusId).
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class StatusViewDataEntityInsertAdapter(
    private val `dao`: StatusDao_Impl,
) : EntityInsertAdapter<StatusViewDataEntity>() {
    protected override fun createQuery(): String = "INSERT INTO `StatusViewDataEntity` (`dratetecAccountId`,`statusId`,`expanded`,`contentCollapsed`,`translationState`,`attachmentDisplayAction`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: StatusViewDataEntity) {
        statement.bindLong(1, entity.dratetecAccountId)
        statement.bindText(2, entity.statusId)
        // expanded is a nullable Boolean with three outcomes: null binds NULL, true binds 1 and
        // false binds 0. contentCollapsed follows the same rule at index 4.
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
        // translationState is bound through the dao's enum-to-string mapping with no NULL branch,
        // so a value is required.
        statement.bindText(5, dao.__TranslationState_enumToString(entity.translationState))
        // attachmentDisplayAction is converted only when present. A null action skips the
        // converter and binds NULL at index 6.
        val _tmpAttachmentDisplayAction: String? =
            entity.attachmentDisplayAction?.let {
                dao.converters.attachmentDisplayActionToString(it)
            }
        if (_tmpAttachmentDisplayAction == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpAttachmentDisplayAction)
        }
    }
}
