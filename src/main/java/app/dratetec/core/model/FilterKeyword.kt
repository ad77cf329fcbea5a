/*
 * One keyword of a ContentFilter, with a wholeWord matching flag.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterKeyword(
    val id: String,
    val keyword: String,
    val wholeWord: Boolean,
)
