/*
 * Replaces an account's push registration data in one UPDATE on its DratetecAccountEntity row. It
 * writes the endpoint URL, the server key, the auth value and the private and public keys
 * together, so that the five values always change as one set.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal suspend fun setPushNotificationData(
    connection: SQLiteConnection,
    accountId: Long,
    unifiedPushUrl: String,
    pushServerKey: String,
    pushAuth: String,
    pushPrivKey: String,
    pushPubKey: String,
) {
    val _sql: String = """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    unifiedPushUrl = ?,
        |    pushServerKey = ?,
        |    pushAuth = ?,
        |    pushPrivKey = ?,
        |    pushPubKey = ?
        |WHERE dratetecAccountId = ?
        |
        """.trimMargin()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    try {
        // Indexes 1 to 5 follow the column order in SET, and accountId is index 6. If two bindings
        // were swapped, for example the private and public keys, each value would land in the
        // other's column and no error would be raised.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, unifiedPushUrl)
        _argIndex = 2
        _stmt.bindText(_argIndex, pushServerKey)
        _argIndex = 3
        _stmt.bindText(_argIndex, pushAuth)
        _argIndex = 4
        _stmt.bindText(_argIndex, pushPrivKey)
        _argIndex = 5
        _stmt.bindText(_argIndex, pushPubKey)
        _argIndex = 6
        _stmt.bindLong(_argIndex, accountId)
        // Each argument is a non-null String. bindText stores it as given, including an empty
        // string.
        _stmt.step()
    } finally {
        _stmt.close()
    }
}
