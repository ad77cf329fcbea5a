/*
 * Holds a poll's id with the translated titles of its options.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedPoll(
    val id: String,
    val options: List<TranslatedPollOption>,
)
