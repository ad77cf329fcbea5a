/*
 * Dispatches two-argument operations on kind: account identity checks, comma-joining strings,
 * case-insensitive ordering and set union. Every branch except kind 8 casts its arguments, so a
 * wrong type throws ClassCastException.
 */
package unnamed

import app.dratetec.core.data.repository.DratetecAccount

/**
 * kind selects which two-argument function runs. Kinds 0 and 10 share one branch; any kind
 * without its own branch adds one to p1.
 */
class CombineFunction(val kind: Byte): (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
        // True only when both the account id and displayName match.
        0.toByte(), 10.toByte() -> ((p1 as DratetecAccount).config.dratetecAccountId == (p2 as DratetecAccount).config.dratetecAccountId && p1.displayName == p2.displayName)
        // Folds values into a comma list: "" with 7 gives "7", and "7" with 8 gives "7, 8".
        1.toByte() -> (p1 as String).let { sum -> if(sum.isEmpty()) p2.toString() else "$sum, $p2" }
        3.toByte() -> p1 as Boolean
        // "abc" against "ABD" gives a negative number, because case is ignored.
        6.toByte() -> (p1 as String).compareTo(p2 as String, ignoreCase = true)
        8.toByte() -> (p1 == p2)
        11.toByte() -> (p1 as DratetecAccount).let { account1 ->
            (((account1.entity.notificationsFilter == (p2 as DratetecAccount).entity.notificationsFilter)
                    && (account1.entity.notificationAccountFilterNotFollowed == p2.entity.notificationAccountFilterNotFollowed))
                    && (account1.entity.notificationAccountFilterYounger30d == p2.entity.notificationAccountFilterYounger30d))
                    && (account1.entity.notificationAccountFilterLimitedByServer == p2.entity.notificationAccountFilterLimitedByServer)
        }
        // Returns a new set holding the elements of both sets.
        12.toByte() -> (p1 as Set<Any?>) union (p2 as Set<Any?>)
        else -> (p1 as Int) + 1
    }
}
