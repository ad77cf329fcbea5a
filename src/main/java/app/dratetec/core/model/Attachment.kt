/*
 * Media attachment with Moshi adapters. previewUrl, meta, description and blurhash may be null,
 * and Type includes UNKNOWN. DraftAttachment reuses Focus and Type.
 */
package app.dratetec.core.model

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
    enum class Type {
        IMAGE,
        GIFV,
        VIDEO,
        AUDIO,
        UNKNOWN
    }

    /**
     * Both coordinates default to 0f, so a focus object missing x or y still parses as that axis
     * at 0.
     */
    @JsonClass(generateAdapter = true)
    data class Focus(
        val x: Float = 0f,
        val y: Float = 0f,
    )

    @JsonClass(generateAdapter = true)
    data class MetaData(
        val focus: Attachment.Focus?,
        val duration: Float?,
        val original: Attachment.Size?,
        val small: Attachment.Size?,
    )

    /**
     * Any dimension may be null; aspect is a Double while width and height are Int.
     */
    @JsonClass(generateAdapter = true)
    data class Size(
        val width: Int?,
        val height: Int?,
        val aspect: Double?,
    )
}
