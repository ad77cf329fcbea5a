package app.dratetec.core.database.model

import app.dratetec.core.model.AccountSource.QuotePolicy
import app.dratetec.core.model.Draft
import app.dratetec.core.model.DraftAttachment
import app.dratetec.core.model.NewPoll
import app.dratetec.core.model.Status
import java.util.Date

/** A saved draft of a post; a [draftId] of 0 lets SQLite pick the id on insert. */
data class DraftEntity(
    val draftId: Long = 0,
    val dratetecAccountId: Long,
    val inReplyToId: String? = null,
    val content: String? = null,
    val contentWarning: String? = null,
    val sensitive: Boolean = false,
    val visibility: Status.Visibility,
    val attachments: List<DraftAttachment> = emptyList(),
    val poll: NewPoll? = null,
    val failureMessage: String? = null,
    val scheduledAt: Date? = null,
    val language: String? = null,
    val statusId: String? = null,
    val quotePolicy: QuotePolicy? = null,
    val quotedStatusId: String? = null,
    val cursorPosition: Int = 0,
    val state: Draft.State = Draft.State.DEFAULT,
)
