/*
 * Pairs a filter's id with its title, read from JSON by a generated Moshi adapter.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchingFilter(
    val filterId: String,
    val title: String,
)
