/*
 * Writes the quote policy by preparing an UPDATE on the given connection, converting the policy to
 * a string through AccountDao_Impl.quotePolicyToString, binding that as text with the account ID,
 * stepping once and closing the statement.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import app.dratetec.core.model.AccountSource

/** Stores the default quote policy for the account [accountId]. */
internal class SetDefaultQuotePolicy(
    private val dao: AccountDao_Impl,
    private val quotePolicy: AccountSource.QuotePolicy,
    private val accountId: Long,
) : suspend (SQLiteConnection) -> Unit {
    override suspend fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            """
        |
        |UPDATE DratetecAccountEntity
        |SET
        |    defaultQuotePolicy = ?
        |WHERE dratetecAccountId = ?
        |
            """.trimMargin()
        )
        try {
            val _tmp = AccountDao_Impl.quotePolicyToString(quotePolicy)
            statement.bindText(1, _tmp)
            statement.bindLong(2, accountId)
            statement.step()
        }
        finally {
            // Closing in finally releases the statement even if the conversion, a bind or the step
            // throws.
            statement.close()
        }
    }
}
