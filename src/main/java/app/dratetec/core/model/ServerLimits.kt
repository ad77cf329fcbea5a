/*
 * Holds server limits for posts, polls, media and profile fields, read by a generated Moshi
 * adapter. Every property has a default that is used when its key is absent. The two field-length
 * limits default to null.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerLimits(
    val maxChars: Int = 500,
    val pollMaxOptions: Int = 4,
    val pollMaxLength: Int = 50,
    val pollMinDuration: Int = 300,
    val pollMaxDuration: Long = 604800L,
    val charactersReservedPerUrl: Int = 23,
    val videoSizeLimit: Long = 41943040L,
    val imageSizeLimit: Long = 10485760L,
    val imageMatrixLimit: Int = 16777216,
    val maxMediaAttachments: Int = 4,
    val maxMediaDescriptionChars: Int = 1500,
    val maxFields: Int = 4,
    val maxFieldNameLength: Int? = null,
    val maxFieldValueLength: Int? = null,
)
