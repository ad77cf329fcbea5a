/*
 * Server-side filter parsed by Moshi. contexts, keywords and expiresAt default to empty or null
 * when absent, while filterAction is required.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ContentFilter(
    val id: String,
    val title: String,
    val contexts: Set<FilterContext> = emptySet(),
    val expiresAt: Date? = null,
    val filterAction: FilterAction,
    val keywords: List<FilterKeyword> = emptyList(),
)
