/*
 * Holds one instance rule as an id and its text.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstanceRules(
    val id: String,
    val text: String,
)
