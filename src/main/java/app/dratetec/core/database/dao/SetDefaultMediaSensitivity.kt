package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

/** Stores whether media is marked sensitive by default for the account [accountId]. */
internal class SetDefaultMediaSensitivity(
    private val accountId: Long,
    private val mediaSensitive: Boolean,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    defaultMediaSensitivity = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
            statement.bindLong(1, if (mediaSensitive) 1L else 0L)
            statement.bindLong(2, accountId)
            // If no row has this dratetecAccountId, nothing changes and no error is raised.
            statement.step()
        }
        finally {
            statement.close()
        }
    }
}
