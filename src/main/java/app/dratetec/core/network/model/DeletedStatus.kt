/*
 * Holds a deleted status's content, visibility, media and poll. text, attachments and poll may be
 * null, and quote and quoteApproval default to null when absent.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class DeletedStatus(
    val id: String,
    val text: String?,
    val inReplyToId: String?,
    val spoilerText: String,
    val visibility: Status.Visibility,
    val sensitive: Boolean,
    val attachments: List<Attachment>?,
    val poll: Poll?,
    val createdAt: Date,
    val language: String?,
    val quote: Status.Quote? = null,
    val quoteApproval: Status.QuoteApproval? = null,
)
