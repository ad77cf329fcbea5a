/*
 * Loads the saved display state of one status for one account: the expanded and collapsed flags,
 * the translation state and the attachment display action. invoke prepares a two-placeholder
 * SELECT, binds the account id and then the status id, resolves columns by name, steps once and
 * builds a StatusViewDataEntity. Text columns are decoded through the StatusDao_Impl it holds.
 */
package app.dratetec.core.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.model.TranslationState

/**
 * Reads the stored view state for one status of one Dratetec account. Returns null when nothing has
 * been stored for it.
 */
internal class GetStatusViewDataLambda(
    private val accountId: Long,
    private val statusId: String,
    private val dao: StatusDao_Impl,
) {
    /**
     * Uses the caller's connection and closes only its own statement, in the finally block.
     */
    suspend operator fun invoke(_connection: SQLiteConnection): StatusViewDataEntity? {
        val _sql: String =
            """
        |
        |SELECT *
        |FROM StatusViewDataEntity
        |WHERE
        |    dratetecAccountId = ?
        |    AND statusId = ?
        |
        """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 2
            // Placeholder 1 is dratetecAccountId and 2 is statusId, matching their order in the
            // WHERE clause.
            _stmt.bindText(_argIndex, statusId)
            val _columnIndexOfDratetecAccountId: Int =
                getColumnIndexOrThrow(_stmt, "dratetecAccountId")
            val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfExpanded: Int = getColumnIndexOrThrow(_stmt, "expanded")
            val _columnIndexOfContentCollapsed: Int =
                getColumnIndexOrThrow(_stmt, "contentCollapsed")
            val _columnIndexOfTranslationState: Int =
                getColumnIndexOrThrow(_stmt, "translationState")
            val _columnIndexOfAttachmentDisplayAction: Int =
                getColumnIndexOrThrow(_stmt, "attachmentDisplayAction")
            val _result: StatusViewDataEntity?
            if (_stmt.step()) {
                val _tmpDratetecAccountId: Long
                _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                val _tmpServerId: String
                _tmpServerId = _stmt.getText(_columnIndexOfServerId)
                // expanded and contentCollapsed are tri-state. A SQL NULL stays null, 0 becomes
                // false and any other integer becomes true, so a row can record a choice for one
                // flag and leave the other unset.
                val _tmpExpanded: Boolean?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfExpanded)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfExpanded).toInt()
                }
                _tmpExpanded = _tmp?.let { it != 0 }
                val _tmpContentCollapsed: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfContentCollapsed)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfContentCollapsed).toInt()
                }
                _tmpContentCollapsed = _tmp_1?.let { it != 0 }
                // translationState is required text, decoded by __translationState_StringToEnum
                // with no null check in this method.
                val _tmpTranslationState: TranslationState
                val _tmp_2: String
                _tmp_2 = _stmt.getText(_columnIndexOfTranslationState)
                _tmpTranslationState = dao.__translationState_StringToEnum(_tmp_2)
                val _tmp_3: String?
                if (_stmt.isNull(_columnIndexOfAttachmentDisplayAction)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getText(_columnIndexOfAttachmentDisplayAction)
                }
                // The attachment display action text is handed to the converter even when it is
                // NULL, so attachmentDisplayActionFromString decides what a missing value becomes.
                val _tmp_4: String?
                _tmp_4 = _tmp_3
                val _tmpAttachmentDisplayAction =
                    dao.__converters.attachmentDisplayActionFromString(_tmp_4)
                _result =
                    StatusViewDataEntity(
                        dratetecAccountId = _tmpDratetecAccountId,
                        serverId = _tmpServerId,
                        expanded = _tmpExpanded,
                        contentCollapsed = _tmpContentCollapsed,
                        translationState = _tmpTranslationState,
                        attachmentDisplayAction = _tmpAttachmentDisplayAction,
                    )
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
