/*
 * Maps the five filter context strings to constants, and asModel looks up the core model constant
 * of the same name through valueOf.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.Json

enum class FilterContext {
    @Json(name = "home") HOME,
    @Json(name = "notifications") NOTIFICATIONS,
    @Json(name = "public") PUBLIC,
    @Json(name = "thread") THREAD,
    @Json(name = "account") ACCOUNT;

    fun asModel() = app.dratetec.core.model.FilterContext.valueOf(name)
}
