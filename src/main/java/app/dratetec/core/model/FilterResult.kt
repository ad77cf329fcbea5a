/*
 * A ContentFilter that matched, with nullable keywordMatches and statusMatches lists.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResult(
    val filter: ContentFilter,
    val keywordMatches: List<String>?,
    val statusMatches: List<String>?,
)
