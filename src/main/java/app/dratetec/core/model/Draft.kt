/*
 * Draft is the model form of a saved post, mirroring DraftEntity field for field but with no
 * defaults. DraftAttachment is its media entry, which DraftAttachmentJsonAdapter reads and writes
 * as JSON.
 */
package app.dratetec.core.model

import android.net.Uri
import com.squareup.moshi.JsonClass
import java.util.Date

data class Draft(
    val draftId: Long,
    val dratetecAccountId: Long,
    val inReplyToId: String?,
    val content: String?,
    val contentWarning: String?,
    val sensitive: Boolean,
    val visibility: Status.Visibility,
    val attachments: List<DraftAttachment>,
    val poll: NewPoll?,
    val failureMessage: String?,
    val scheduledAt: Date?,
    val language: String?,
    val statusId: String?,
    val quotePolicy: AccountSource.QuotePolicy?,
    val quotedStatusId: String?,
    val cursorPosition: Int,
    val state: State,
) {
    /**
     * DraftEntity starts at DEFAULT; DraftDao.updateState and updateFailureState take one of these
     * values.
     */
    enum class State {
        DEFAULT,
        EDITING,
        SENDING
    }

    /**
     * Empty; it gives Draft a Companion that extension functions can target.
     */
    companion object
}

/** A draft's media, stored as JSON with the draft. */
@JsonClass(generateAdapter = true)
data class DraftAttachment(
    val uriString: String,
    val description: String?,
    val focus: Attachment.Focus?,
    val type: Attachment.Type,
) {
    /**
     * Parsed from uriString on every access, not cached.
     */
    val uri: Uri
        get() = Uri.parse(uriString)
}
