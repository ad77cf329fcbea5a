/*
 * Holds the status limits of an instance; InstanceV2StatusesJsonAdapter keeps these defaults for
 * absent keys.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceV2Statuses(
    val maxCharacters: Int = 500,
    val maxMediaAttachments: Int = 4,
    val charactersReservedPerUrl: Int = 23,
)
