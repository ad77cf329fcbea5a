/*
 * Holds an attachment id with its optional description, focus and thumbnail.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAttribute(
    val id: String,
    val description: String?,
    val focus: String?,
    val thumbnail: String?,
)
