/*
 * Delegates loading of list relationships, keyed by long id, to the account DAO using the
 * connection the caller already holds.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.model.MastodonListEntity

suspend fun applyMastodonListRelationships(
    accountDao: AccountDao_Impl,
    connection: SQLiteConnection,
    relationships: LongSparseArray<MutableList<MastodonListEntity>>,
) {
    // Nothing is returned; results travel through the passed array.
    accountDao.fetchRelationshipMastodonListEntity(connection, relationships)
}
