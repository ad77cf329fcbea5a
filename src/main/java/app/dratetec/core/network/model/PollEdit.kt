/*
 * Holds the edited option list of a poll.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollEdit(
    val options: List<PollOptionEdit>,
)
