/*
 * Posting limits; a key absent from the JSON takes the default declared below.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusConfiguration(
    val maxCharacters: Int? = null,
    val maxMediaAttachments: Int = 4,
    val charactersReservedPerUrl: Int = 23,
)
