/*
 * Runs one UPDATE that marks accounts inactive.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

internal fun clearActiveAccountStatement(connection: SQLiteConnection) {
    // With no WHERE clause, every row gets isActive 0.
    val statement = connection.prepare("""
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    isActive = 0
        |""".trimMargin())
    try {
        statement.step()
    } finally {
        statement.close()
    }
}
