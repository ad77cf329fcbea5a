/*
 * Pairs an attachment id with its translated description, which may be null.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TranslatedAttachment(
    val id: String,
    val description: String?,
)
