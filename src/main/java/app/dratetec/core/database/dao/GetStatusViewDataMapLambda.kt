/*
 * Loads the display state of many statuses of one account in one query and returns it keyed by
 * status id. The SQL comes from the caller, so this class only binds parameters, resolves columns
 * by name and steps through every row. Each row becomes a StatusViewDataEntity, decoded the same
 * way as in the single-row lookup, using the converters of the StatusDao_Impl it holds.
 */
package app.dratetec.core.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.model.TranslationState

/**
 * Runs a query supplied by the caller. It must take dratetecAccountId as its first placeholder, then
 * one placeholder per status id in the iteration order of statusIds.
 */
internal class GetStatusViewDataMapLambda(
    private val query: String,
    private val accountId: Long,
    private val statusIds: Collection<String>,
    private val dao: StatusDao_Impl,
) {
    suspend operator fun invoke(_connection: SQLiteConnection): Map<String,
        StatusViewDataEntity> {
        val _stmt: SQLiteStatement = _connection.prepare(query)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, accountId)
            // Status ids take placeholders 2 onward in iteration order; with ids [a, b, c] they
            // bind to 2, 3 and 4. An empty collection binds only the account id.
            _argIndex = 2
            for (_item: String in statusIds) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            // statusId is looked up twice: the first index supplies the map key and the second
            // fills serverId in the value. Both look up the same name, so they yield the same
            // position.
            val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfDratetecAccountId: Int =
                getColumnIndexOrThrow(_stmt, "dratetecAccountId")
            val _columnIndexOfStatusId_1: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfExpanded: Int = getColumnIndexOrThrow(_stmt, "expanded")
            val _columnIndexOfContentCollapsed: Int =
                getColumnIndexOrThrow(_stmt, "contentCollapsed")
            val _columnIndexOfTranslationState: Int =
                getColumnIndexOrThrow(_stmt, "translationState")
            val _columnIndexOfAttachmentDisplayAction: Int =
                getColumnIndexOrThrow(_stmt, "attachmentDisplayAction")
            val _result: MutableMap<String, StatusViewDataEntity> =
                mutableMapOf<String, StatusViewDataEntity>()
            // Unlike the single-row lookups, this loops until step returns false, so an empty
            // result gives an empty map.
            while (_stmt.step()) {
                val _key: String
                _key = _stmt.getText(_columnIndexOfStatusId)
                val _map_value: StatusViewDataEntity
                // A row whose value columns are all NULL cannot form a non-null entity, so the
                // read fails with error rather than inserting a placeholder. A row with at least
                // one non-NULL column goes on to be decoded.
                if (_stmt.isNull(_columnIndexOfDratetecAccountId) &&
                    _stmt.isNull(_columnIndexOfStatusId_1) && _stmt.isNull(_columnIndexOfExpanded) &&
                    _stmt.isNull(_columnIndexOfContentCollapsed) &&
                    _stmt.isNull(_columnIndexOfTranslationState) &&
                    _stmt.isNull(_columnIndexOfAttachmentDisplayAction)
                ) {
                    error("The column(s) of the map value object of type 'StatusViewDataEntity' are NULL but the map's value type argument expect it to be NON-NULL")
                } else {
                    val _tmpDratetecAccountId: Long
                    _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                    val _tmpServerId: String
                    _tmpServerId = _stmt.getText(_columnIndexOfStatusId_1)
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
                    val _tmp_4: String?
                    _tmp_4 = _tmp_3
                    val _tmpAttachmentDisplayAction =
                        dao.__converters.attachmentDisplayActionFromString(_tmp_4)
                    _map_value =
                        StatusViewDataEntity(
                            dratetecAccountId = _tmpDratetecAccountId,
                            serverId = _tmpServerId,
                            expanded = _tmpExpanded,
                            contentCollapsed = _tmpContentCollapsed,
                            translationState = _tmpTranslationState,
                            attachmentDisplayAction = _tmpAttachmentDisplayAction,
                        )
                }
                // The first row seen for a key wins, and a later row with the same statusId is
                // dropped. Because mutableMapOf keeps insertion order, the map follows the row
                // order of the query.
                if (!_result.containsKey(_key)) {
                    _result.put(_key, _map_value)
                }
            }
            // A requested id with no stored row is simply absent from the map.
            return _result
        } finally {
            _stmt.close()
        }
    }
}
