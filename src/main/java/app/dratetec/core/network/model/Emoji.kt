/*
 * Holds a custom emoji. asModel copies all five properties into the core Emoji and keeps a null
 * visibleInPicker or category as null.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Emoji(
    val shortcode: String,
    val url: String,
    val staticUrl: String,
    val visibleInPicker: Boolean?,
    val category: String? = null,
) {
    fun asModel() = app.dratetec.core.model.Emoji(shortcode, url, staticUrl, visibleInPicker, category)
}
