/*
 * Hashtag parsed by Moshi; history defaults to empty and following to null when absent.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hashtag(
    val name: String,
    val url: String,
    val history: List<HashtagHistory> = emptyList(),
    val following: Boolean? = null,
)
