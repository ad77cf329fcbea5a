/*
 * Passes long-keyed hashtag lists and the caller's open connection straight to the account DAO's
 * hashtag relationship fetcher.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.HashtagEntity

suspend fun applyHashtagRelationships(
    accountDao: AccountDao_Impl,
    connection: SQLiteConnection,
    relationships: LongSparseArray<MutableList<HashtagEntity>>,
) {
    // The same connection is reused rather than a new one opened here.
    accountDao.fetchRelationshipHashtagEntity(connection, relationships)
}
