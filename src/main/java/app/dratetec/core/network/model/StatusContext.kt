/*
 * Holds two non-null lists of Status, ancestors and descendants.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusContext(
    val ancestors: List<Status>,
    val descendants: List<Status>,
)
