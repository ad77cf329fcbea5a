/*
 * Holds an author's name and url, plus an optional account that defaults to null.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewCardAuthor(
    val name: String,
    val url: String,
    val account: TimelineAccount? = null,
)
