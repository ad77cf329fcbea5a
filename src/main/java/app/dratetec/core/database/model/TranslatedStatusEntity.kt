package app.dratetec.core.database.model

import app.dratetec.core.model.TranslatedAttachment
import app.dratetec.core.model.TranslatedPoll

/** A status's translation as the server gave it. */
data class TranslatedStatusEntity(
    val statusId: String,
    val dratetecAccountId: Long,
    val detectedSourceLanguage: String,
    val content: String,
    val spoilerText: String,
    val poll: TranslatedPoll?,
    val attachments: List<TranslatedAttachment>,
    val provider: String,
)
