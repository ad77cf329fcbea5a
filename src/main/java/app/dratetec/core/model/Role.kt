/*
 * Holds a role's name and color; highlighted defaults to false when absent.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Role(
    val name: String,
    val color: String,
    val highlighted: Boolean = false,
)
