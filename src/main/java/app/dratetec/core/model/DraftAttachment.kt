package app.dratetec.core.model

import android.net.Uri

/** Media attached to a draft: a local [uri], not yet uploaded. */
data class DraftAttachment(
    val uri: Uri,
    val type: Attachment.Type,
    val focus: Attachment.Focus? = null,
)
