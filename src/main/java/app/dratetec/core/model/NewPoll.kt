package app.dratetec.core.model

/** A poll in a post that has not been sent yet. */
data class NewPoll(
    val options: List<String>,
    val multiple: Boolean,
)
