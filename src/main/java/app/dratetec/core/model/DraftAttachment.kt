package app.dratetec.core.model

import android.net.Uri
import com.squareup.moshi.JsonClass

/** Media attached to a draft: a local [uri], not yet uploaded. */
@JsonClass(generateAdapter = true)
data class DraftAttachment(
    val uri: Uri,
    val type: Attachment.Type,
    val focus: Attachment.Focus? = null,
)
