/*
 * Parses a scheduled status with its time, parameters and attachments; asModel converts the
 * parameters and converts the attachment list through AttachmentKt.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ScheduledStatus(
    val id: String,
    val scheduledAt: Date,
    val params: StatusParams,
    val mediaAttachments: List<Attachment>,
) {
    fun asModel() = app.dratetec.core.model.ScheduledStatus(id, scheduledAt, params.asModel(), AttachmentKt.asModel(mediaAttachments))
}
