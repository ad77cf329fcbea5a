/*
 * Hands a batch of following-account lists, keyed by long id, to the account DAO's relationship
 * fetcher over the caller's open connection.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.FollowingAccountEntity

suspend fun applyFollowingAccountRelationships(
    accountDao: AccountDao_Impl,
    connection: SQLiteConnection,
    relationships: LongSparseArray<MutableList<FollowingAccountEntity>>,
) {
    // Returns nothing itself; any lookup result comes through the passed array.
    accountDao.fetchRelationshipFollowingAccountEntity(connection, relationships)
}
