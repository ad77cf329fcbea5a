/*
 * Prepares one UPDATE on the connection the caller supplies, binds the language as text and the
 * account ID, runs it with a single step and closes it; an account ID that matches no row changes
 * nothing.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/** Stores the default post language for the account [accountId]. */
internal class SetDefaultPostLanguage(
    private val accountId: Long,
    private val language: String,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    defaultPostLanguage = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            statement.bindText(1, language)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            // Closing in finally releases the statement even if a bind or the step throws.
            statement.close()
        }
    }
}
