/*
 * Suspending lookup of one cached account by local and server ids, returning a nullable
 * AccountEntity.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.AccountEntity

interface TimelineDao {
    suspend fun getAccount(dratetecAccountId: Long, accountId: String): AccountEntity?
}
