/*
 * Holds a content filter. Every property has a default, so {} reads as a WARN filter with empty
 * id, title, contexts and keywords. asModel converts contexts and keywords through their helpers
 * and turns the contexts into a set.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Filter(
    val id: String = "",
    val title: String = "",
    val contexts: Set<FilterContext> = emptySet(),
    val expiresAt: Date? = null,
    val filterAction: FilterAction = FilterAction.WARN,
    val keywords: List<FilterKeyword> = emptyList(),
) {
    fun asModel() = app.dratetec.core.model.ContentFilter(id, title, FilterContextKt.asModel(contexts).toSet(), expiresAt, filterAction.asModel(), FilterKeywordKt.asModel(keywords))
}
