/*
 * Stores the accounts a local account follows. Rows go in one at a time or as a list, and come out
 * by account id, by domain, or all at once for the local account.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.FollowingAccountEntity

interface FollowingAccountDao {
    suspend fun upsert(followingAccount: FollowingAccountEntity)

    suspend fun upsert(followingAccounts: List<FollowingAccountEntity>)

    suspend fun delete(dratetecAccountId: Long, accountId: String)

    suspend fun deleteAllForAccount(dratetecAccountId: Long)

    suspend fun deleteAllByDomain(dratetecAccountId: Long, domain: String)
}
