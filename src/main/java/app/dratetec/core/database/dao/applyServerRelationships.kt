/*
 * Forwards a long-keyed array of nullable single servers, not lists, to the account DAO's server
 * relationship fetcher.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.ServerEntity

suspend fun applyServerRelationships(
    accountDao: AccountDao_Impl,
    connection: SQLiteConnection,
    relationships: LongSparseArray<ServerEntity?>,
) {
    // The caller's connection is passed through unchanged.
    accountDao.fetchRelationshipServerEntity(connection, relationships)
}
