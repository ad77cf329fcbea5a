/*
 * Holds a role's name, its color string and a highlight flag that defaults to false, and copies
 * all three into the core model.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Role(
    val name: String,
    val color: String,
    val highlighted: Boolean = false,
) {
    fun asModel() = app.dratetec.core.model.Role(name, color, highlighted)
}
