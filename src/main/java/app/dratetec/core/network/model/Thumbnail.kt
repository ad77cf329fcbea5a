/*
 * JSON image thumbnail: a required URL, with optional blurhash and versions.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Thumbnail(
    val url: String,
    val blurhash: String?,
    val versions: ThumbnailVersions?,
)
