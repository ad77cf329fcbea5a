/*
 * Saves an account's tab layout by converting the list of Timeline values into one string and
 * writing it to tabPreferences for the row that matches accountId.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.model.Timeline

internal suspend fun setTabPreferences(
    connection: SQLiteConnection,
    dao: AccountDao_Impl,
    tabs: List<Timeline>,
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
        // The tab list is stored as one string in tabPreferences, converted by dao.__converters
        // before binding.
        val _tmp: String = dao.__converters.tabPreferencesToString(tabs)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        // accountId is the second parameter even though it comes before tabs only in the SQL text,
        // so the binding follows the placeholders rather than the parameter order.
        _stmt.bindLong(_argIndex, accountId)
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
