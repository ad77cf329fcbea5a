/*
 * Holds a status's translated text, spoiler, poll and attachment descriptions, with the detected
 * source language and the provider name.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedStatus(
    val content: String,
    val detectedSourceLanguage: String,
    val spoilerText: String,
    val poll: TranslatedPoll?,
    val attachments: List<TranslatedAttachment>,
    val provider: String,
)
