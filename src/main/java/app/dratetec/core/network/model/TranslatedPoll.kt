/*
 * JSON translated poll: its id and the translated options.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedPoll(
    val id: String,
    val options: List<TranslatedPollOption>,
)
