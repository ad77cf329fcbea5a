package unnamed

import app.dratetec.core.data.repository.DratetecAccount
import app.dratetec.core.model.Role
import app.dratetec.core.model.Status
import java.util.regex.Pattern
import kotlin.NotImplementedError
import kotlin.text.MatchResult

/**
 * kind selects which one-argument function runs. Any kind without its own branch reads the
 * account id, and every cast throws on a wrong type.
 */
class MultiMapFunction(val kind: Byte): (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(source: Any?, kind: Byte) : this(kind)

    override fun invoke(p1: Any?): Any? = when(kind) {
        0.toByte() -> (p1 as Role).name
        1.toByte() -> Pattern.quote(p1 as String)
        3.toByte() -> "\u2022 ${(p1 as String)}"
        8.toByte() -> (p1 as DratetecAccount).entity.tabPreferences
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
        20.toByte() -> (p1 as DratetecAccount).entity.notificationsFilter
        22.toByte() -> {
            (p1 as () -> Any?).invoke()
            Unit
        }
        24.toByte() -> throw NotImplementedError()
        27.toByte() -> (p1 == null)
        else -> (p1 as DratetecAccount).config.dratetecAccountId
    }
}
