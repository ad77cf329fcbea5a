/*
 * JSON account suggestion; an absent sources list reads as empty, but an explicit null stays null.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Suggestion(
    val source: SuggestionSource,
    val sources: List<SuggestionSources>? = emptyList(),
    val account: Account,
)
