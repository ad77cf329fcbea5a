/*
 * Models a poll read from JSON, its options, and the shapes for editing or creating one. Moshi
 * generates adapters for Poll, PollOption and NewPoll, but not for PollOptionEdit. voted defaults
 * to false when its key is absent.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Poll(
    val id: String,
    val expiresAt: Date?,
    val expired: Boolean,
    val multiple: Boolean,
    val votesCount: Int,
    val votersCount: Int?,
    val options: List<PollOption>,
    val voted: Boolean = false,
    val ownVotes: List<Int>?,
)

@JsonClass(generateAdapter = true)
data class PollOption(
    val title: String,
    val votesCount: Int?,
)

data class PollOptionEdit(
    val title: String,
)

@JsonClass(generateAdapter = true)
data class NewPoll(
    val options: List<String>,
    val expiresIn: Int,
    val multiple: Boolean,
)
