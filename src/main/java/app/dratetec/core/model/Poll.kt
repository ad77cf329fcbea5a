package app.dratetec.core.model

import java.util.Date

data class Poll(
    val id: String,
    val expiresAt: Date?,
    val expired: Boolean,
    val multiple: Boolean,
    val votesCount: Int,
    val votersCount: Int?,
    val options: List<PollOption>,
    val voted: Boolean,
    val ownVotes: List<Int>?,
)

data class PollOption(
    val title: String,
    val votesCount: Int?,
)

data class PollOptionEdit(
    val title: String,
)

data class NewPoll(
    val options: List<String>,
    val expiresIn: Int,
    val multiple: Boolean,
)
