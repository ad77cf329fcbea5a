/*
 * JSON form of a scheduled status's parameters, mapped to the core model by asModel.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusParams(
    val text: String,
    val sensitive: Boolean?,
    val visibility: Status.Visibility,
    val spoilerText: String?,
    val inReplyToId: String?,
    val poll: NewPoll?,
    val language: String? = null,
    val quotedStatusId: String? = null,
    val quotePolicy: AccountSource.QuotePolicy? = null,
) {
    /**
     * Nested values convert through their own asModel, and a null poll or quote policy passes
     * through as null.
     */
    fun asModel() = app.dratetec.core.model.ScheduledStatus.Params(text, sensitive, visibility.asModel(), spoilerText, inReplyToId, poll?.asModel(), language, quotedStatusId, quotePolicy?.asModel())
}
