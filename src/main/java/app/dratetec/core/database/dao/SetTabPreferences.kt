package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setTabPreferences(
    connection: SQLiteConnection,
    dao: AccountDao_Impl,
    tabs: List<TabData>,
    accountId: Long,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    tabPreferences = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        var _argIndex: Int = 1
        // The tab list is stored as one string in tabPreferences, converted by dao.converters
        // before binding.
        val _tmp: String = dao.converters.tabListToString(tabs)
        _stmt.R(_tmp, _argIndex)
        _argIndex = 2
        // The second placeholder is the WHERE id.
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
