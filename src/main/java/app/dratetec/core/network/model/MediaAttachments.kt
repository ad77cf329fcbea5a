/*
 * Holds media limits like MediaAttachmentConfiguration, but every limit has a non-null default,
 * and it adds a description limit that defaults to 1500.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAttachments(
    val supportedMimeTypes: List<String> = emptyList(),
    val imageSizeLimit: Long = 10485760L,
    val imageMatrixLimit: Int = 16777216,
    val videoSizeLimit: Long = 41943040L,
    val videoFrameRateLimit: Int = 60,
    val videoMatrixLimit: Int = 2304000,
    val descriptionLimit: Int = 1500,
)
