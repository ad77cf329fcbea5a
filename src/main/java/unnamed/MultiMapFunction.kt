package unnamed

import android.service.notification.StatusBarNotification
import androidx.sqlite.SQLiteConnection
import androidx.tracing.Pool
import androidx.tracing.PooledTracePacketArray
import androidx.tracing.TraceEvent
import app.dratetec.UiState
import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.core.model.Notification
import app.dratetec.core.model.Role
import app.dratetec.core.model.Status
import app.dratetec.core.ui.extensions.EMOJIS
import java.util.regex.Pattern
import kotlin.NotImplementedError
import kotlin.text.MatchResult

/**
 * kind selects which one-argument function runs. Any kind above 28 runs the SystemIdInfo query,
 * and every cast throws on a wrong type.
 */
class MultiMapFunction(val kind: Byte): (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(source: Any?, kind: Byte) : this(kind)

    override fun invoke(p1: Any?): Any? = when(kind) {
        0.toByte() -> (p1 as Role).name
        1.toByte() -> Pattern.quote(p1 as String)
        // If group 1 is absent, the result is an empty string.
        2.toByte() -> (p1 as MatchResult)
            .groupValues
            .getOrNull(1)
            .let { key -> if (key != null) EMOJIS[key] else "" }
        3.toByte() -> "\u2022 ${(p1 as String)}"
        4.toByte() -> (p1 as UiState).value
        5.toByte() -> (p1 as DratetecAccount).profile.header
        6.toByte() -> (p1 as DratetecAccount).metadata
        7.toByte() -> (p1 as DratetecAccount).profile.avatar
        8.toByte() -> (p1 as DratetecAccount).config.tabPreferences
        9.toByte() -> (p1 as DratetecAccount).items
        // A newline followed by a space is replaced before plain newlines, so that pair becomes a
        // break plus a non-breaking space. Double spaces become two &nbsp;.
        10.toByte() -> "<pre>${
            (p1 as MatchResult)
                .groups[1]
                ?.value
                ?.replace("\n ", "<br />&nbsp;")
                ?.replace("\n", "<br />")
                ?.replace("  ", "&nbsp;&nbsp;")
        }</pre>"
        11.toByte() -> (p1 as Status)
        12.toByte() -> (p1 as Status)
        13.toByte() -> (p1 as Status)
        // The copy has its filtered list emptied, and p1 itself is left unchanged.
        14.toByte() -> (p1 as Status).copy(filtered = emptyList())
        15.toByte() -> (p1 as Notification)
            .notificationId
            .length
        16.toByte() -> (p1 as Notification).notificationId
        17.toByte() -> (p1 as StatusBarNotification)
            .tag
            .length
        18.toByte() -> (p1 as StatusBarNotification).tag
        19.toByte() -> (p1 as app.dratetec.components.notifications.UiState).content
        20.toByte() -> (p1 as DratetecAccount).config.notificationsFilter
        21.toByte() -> (p1 as DratetecAccount).extras
        22.toByte() -> {
            (p1 as () -> Any?).invoke()
            Unit
        }
        // Every new array starts filled with 32 fresh TraceEvent instances and is tied to the pool
        // passed in.
        23.toByte() -> PooledTracePacketArray(
            p1 as Pool<PooledTracePacketArray>,
            Array(
                size = 32,
                init = { TraceEvent() },
            )
        )
        24.toByte() -> throw NotImplementedError()
        25.toByte() -> "${("Unexpected DAO return type converter ${p1}. Annotate DaoReturnTypeConverter class with ") +
                ("@ProvidedDaoReturnTypeConverter annotation or remove this converter from the builder.")}"
        26.toByte() -> "${("Unexpected column type converter ${p1}. Annotate ColumnTypeConverter class with ") +
                ("@ProvidedColumnTypeConverter annotation or remove this converter from the builder.")}"
        27.toByte() -> (p1 == null)
        28.toByte() -> (p1 as DratetecAccount).config.dratetecAccountId
        else -> ((p1 as SQLiteConnection)
            .prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
            .let { statement ->
                try {
                    // DISTINCT gives each id once. The finally block closes the statement even
                    // when step or getText throws.
                    buildList {
                        while (statement.step()) {
                            add(statement.getText(0))
                        }
                    }
                } finally {
                    statement.close()
                }
            })
    }
}
