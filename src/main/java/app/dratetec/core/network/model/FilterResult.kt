/*
 * Pairs a matched filter with its keyword and status matches, either of which may be null; asModel
 * converts the filter and passes both lists through.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterResult(
    val filter: Filter,
    val keywordMatches: List<String>?,
    val statusMatches: List<String>?,
) {
    fun asModel() = app.dratetec.core.model.FilterResult(filter.asModel(), keywordMatches, statusMatches)
}
