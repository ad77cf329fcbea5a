/*
 * Suspending read of one account's content-filter row, nullable when absent, and a single-row
 * upsert.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.ContentFiltersEntity

interface ContentFiltersDao {
    suspend fun getByAccount(accountId: Long): ContentFiltersEntity?

    suspend fun upsert(entity: ContentFiltersEntity)
}
