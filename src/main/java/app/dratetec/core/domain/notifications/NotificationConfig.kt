package app.dratetec.core.domain.notifications

import com.github.michaelbull.result.Result
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

/** How the app gets notifications now, and how each account's last fetch went. */
object NotificationConfig {
    /** Ways notifications reach the app. */
    sealed interface Method {
        data object Push : Method

        data object Pull : Method

        data object Unknown : Method

        data class PushError(@JvmField val error: Throwable) : Method
    }

    @JvmField
    @Volatile
    var notificationMethod: Method = Method.Unknown

    /** Per account handle: when its notifications were last fetched, and the result. */
    @JvmField
    val lastFetchResults = ConcurrentHashMap<String, Pair<Instant, Result<Unit, String>>>()
}
