/*
 * Holds a hashtag's name and url, both required in JSON.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShallowHashtag(
    val name: String,
    val url: String,
)
