/*
 * Describes a scheduled status: its time, its attachments, and Params carrying text, visibility,
 * reply target, poll, language and quote settings. An attached poll reuses NewPoll.
 */
package app.dratetec.core.model

import java.util.Date

data class ScheduledStatus(
    val id: String,
    val scheduledAt: Date,
    val params: Params,
    val mediaAttachments: List<Attachment>,
) {
    data class Params(
        val text: String,
        val sensitive: Boolean?,
        val visibility: Status.Visibility,
        val spoilerText: String?,
        val inReplyToId: String?,
        val poll: NewPoll?,
        val language: String?,
        val quotedStatusId: String?,
        val quotePolicy: AccountSource.QuotePolicy?,
    )
}
