/*
 * Holds the translated title of one poll option.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedPollOption(
    val title: String,
)
