/*
 * Reads one translation, or a Map keyed by String for a collection of status ids, and upserts one,
 * all suspending.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.TranslatedStatusEntity

interface TranslatedStatusDao {
    suspend fun getTranslation(dratetecAccountId: Long, statusId: String): TranslatedStatusEntity?

    suspend fun getTranslations(dratetecAccountId: Long, statusIds: Collection<String>): Map<String, TranslatedStatusEntity>

    suspend fun upsert(translatedStatus: TranslatedStatusEntity)
}
