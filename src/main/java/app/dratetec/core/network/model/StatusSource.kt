/*
 * JSON form of a status's editable source: its text and spoiler text.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusSource(
    val id: String,
    val text: String,
    val spoilerText: String,
)
