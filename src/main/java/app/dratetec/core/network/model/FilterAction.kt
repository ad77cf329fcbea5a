/*
 * Maps the filter action strings "none", "warn", "hide" and "blur" to constants, and asModel
 * converts each to the core model constant with the same Kotlin name.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json

@HasDefault
enum class FilterAction {
    @Json(name = "none") NONE,
    @Default @Json(name = "warn") WARN,
    @Json(name = "hide") HIDE,
    @Json(name = "blur") BLUR;

    fun asModel() = app.dratetec.core.model.FilterAction.valueOf(name)
}
