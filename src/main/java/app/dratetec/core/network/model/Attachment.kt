/*
 * Holds a media attachment as the server sends it, with nested metadata, focus and size, and maps
 * each level to the core Attachment model through its asModel. type reads through the HasDefault
 * adapter, so an unrecognized kind becomes UNKNOWN.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attachment(
    val id: String,
    val url: String,
    val previewUrl: String?,
    val meta: Attachment.MetaData?,
    val type: Attachment.Type,
    val description: String?,
    val blurhash: String?,
) {
    @HasDefault
    enum class Type {
        @Json(name = "image") IMAGE,
        @Json(name = "gifv") GIFV,
        @Json(name = "video") VIDEO,
        @Json(name = "audio") AUDIO,
        @Default @Json(name = "unknown") UNKNOWN;

        /**
         * valueOf by name needs the core Type enum to have a constant of the same name. Otherwise
         * it throws IllegalArgumentException.
         */
        fun asModel() = app.dratetec.core.model.Attachment.Type.valueOf(name)
    }

    @JsonClass(generateAdapter = true)
    data class MetaData(
        val focus: Focus?,
        val duration: Float?,
        val original: Size?,
        val small: Size?,
    ) {
        fun asModel() = app.dratetec.core.model.Attachment.MetaData(focus?.asModel(), duration, original?.asModel(), small?.asModel())
    }

    fun asModel() = app.dratetec.core.model.Attachment(id, url, previewUrl, meta?.asModel(), type.asModel(), description, blurhash)

    /**
     * An absent x or y reads as 0.
     */
    @JsonClass(generateAdapter = true)
    data class Focus(
        val x: Float = 0f,
        val y: Float = 0f,
    ) {
        fun asModel() = app.dratetec.core.model.Attachment.Focus(x, y)
    }

    /**
     * Every size value may be null, and asModel passes nulls on unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class Size(
        val width: Int?,
        val height: Int?,
        val aspect: Double?,
    ) {
        fun asModel() = app.dratetec.core.model.Attachment.Size(width, height, aspect)
    }
}
