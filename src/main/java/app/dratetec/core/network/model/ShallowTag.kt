/*
 * Holds only a tag's name and URL, which asModel converts to ShallowHashtag.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShallowTag(
    val name: String,
    val url: String,
) {
    fun asModel() = app.dratetec.core.model.ShallowHashtag(name, url)
}
