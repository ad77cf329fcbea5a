package app.dratetec.core.model

/** A post the user saved without sending, as the drafts list shows it. */
data class Draft(
    val draftId: Long = 0,
    val contentWarning: String? = null,
    val content: String? = null,
    val attachments: List<DraftAttachment> = emptyList(),
    val poll: NewPoll? = null,
    val failureMessage: String? = null,
    val state: State = State.DEFAULT,
) {
    /** DEFAULT can be selected; EDITING is open in the compose screen; SENDING is being posted. */
    enum class State { DEFAULT, EDITING, SENDING }
}
