/*
 * Holds a moderation warning on the account. action reads through the HasDefault adapter, so an
 * unrecognized action string becomes UNKNOWN, and an absent action key also defaults to UNKNOWN.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class AccountWarning(
    val id: String,
    val action: AccountWarning.Action = AccountWarning.Action.UNKNOWN,
    val text: String,
    val createdAt: Instant,
) {
    @HasDefault
    enum class Action {
        @Json(name = "none") NONE,
        @Json(name = "disable") DISABLE,
        @Json(name = "mark_statuses_as_sensitive") MARK_STATUSES_AS_SENSITIVE,
        @Json(name = "delete_statuses") DELETE_STATUSES,
        @Json(name = "sensitive") SENSITIVE,
        @Json(name = "silence") SILENCE,
        @Json(name = "suspend") SUSPEND,
        /**
         * UNKNOWN carries Default, the fallback HasDefault looks up. Moving that mark moves the
         * fallback.
         */
        @Default @Json(name = "unknown") UNKNOWN
    }
}
