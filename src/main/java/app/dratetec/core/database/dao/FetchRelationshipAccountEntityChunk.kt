/*
 * Passes the connection and the caller's map, keyed by Long and String pairs, to
 * dao.fetchRelationshipAccountEntity and adds no logic of its own.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.AccountEntity

internal suspend fun fetchRelationshipAccountEntityChunk(dao: AccountDao_Impl, connection:
    SQLiteConnection, input: MutableMap<Pair<Long, String>, AccountEntity?>) {
  dao.fetchRelationshipAccountEntity(connection, input)
}
