package unnamed

import app.dratetec.core.data.repository.DratetecAccount
import com.mikepenz.aboutlibraries.ui.item.LibraryItem
import com.twitter.twittertext.Extractor
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.ThreadContextElement

/**
 * kind selects which two-argument function runs. Kinds 0 and 10 share one branch.
 */
class CombineFunction(val kind: Byte): (Any?, Any?) -> Any? {
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(p1: Any?, p2: Any?): Any? = when(kind) {
        0.toByte(), 10.toByte() -> ((p1 as DratetecAccount).config.dratetecAccountId == (p2 as DratetecAccount).config.dratetecAccountId && p1.details == p2.details)
        1.toByte() -> (p1 as String).let { sum -> if(sum.isEmpty()) p2.toString() else "$sum, $p2" }
        // p2 first replaces any element with the same key. A ContinuationInterceptor, if present,
        // is then moved to the outermost position, so it is always the last element added.
        2.toByte() -> (p1 as CoroutineContext).let { context ->
            val minusKey = context.minusKey((p2 as CoroutineContext.Element).key)
            if(minusKey == EmptyCoroutineContext) {
                p2
            }
            else {
                minusKey[ContinuationInterceptor]
                    ?.let { interceptor ->
                        minusKey
                            .minusKey(ContinuationInterceptor)
                            .let { leftRemoved ->
                                if(leftRemoved === EmptyCoroutineContext) {
                                    CombinedContext(p2, interceptor)
                                }
                                else CombinedContext(CombinedContext(leftRemoved, p2), interceptor)
                            }
                    }
                    ?: CombinedContext(minusKey, p2)
            }
        }
        3.toByte() -> p1 as Boolean
        4.toByte() -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        5.toByte() -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        6.toByte() -> (p1 as String).compareTo(p2 as String, ignoreCase = true)
        // Orders entities by ascending a.
        7.toByte() -> (p1 as Extractor.Entity).a - (p2 as Extractor.Entity).a
        8.toByte() -> (p1 == p2)
        // A null or blank query matches everything. Otherwise only a LibraryItem matches, when
        // p1.c.c contains the query, ignoring case.
        9.toByte() -> (p2 as CharSequence?)
            .let { charSequence ->
                (charSequence == null)
                || (charSequence.isBlank())
            }
            .let { isEmpty ->
                (isEmpty
                    || (p1 is LibraryItem)
                            && p1.c.c.contains(p2 as CharSequence, ignoreCase = true))
            }
        11.toByte() -> (p1 as DratetecAccount).let { account1 ->
            (((account1.config.notificationsFilter == (p2 as DratetecAccount).config.notificationsFilter)
                    && (account1.config.notificationAccountFilterNotFollowed == p2.config.notificationAccountFilterNotFollowed))
                    && (account1.config.notificationAccountFilterYounger30d == p2.config.notificationAccountFilterYounger30d))
                    && (account1.config.notificationAccountFilterLimitedByServer == p2.config.notificationAccountFilterLimitedByServer)
        }
        12.toByte() -> (p1 as Set<Any?>) union (p2 as Set<Any?>)
        13.toByte() -> ("A required DAO return type converter (${(p1 as KClass<*>).simpleName}) for ${(p2 as KClass<*>).simpleName} is missing in the database configuration.")
        14.toByte() -> ("A required column type converter (${(p1 as KClass<*>).simpleName}) for ${(p2 as KClass<*>).simpleName} is missing in the database configuration.")
        15.toByte() -> (p1 as Int) + 1
        // Elements that are not ThreadContextElement leave p1 unchanged. A count of 0 returns the
        // element itself. A non-Int p1 counts as 1, so the next thread element gives 2.
        16.toByte() -> (p2 as CoroutineContext.Element)
            .let { element: CoroutineContext.Element ->
                if(element !is ThreadContextElement<*>) p1
                else((p1 as? Int) ?: 1)
                    .let { count ->
                        if(count == 0) element else count + 1
                    }
            }
        else -> (p1 as ThreadContextElement<*>?)
            ?: ((p2 as CoroutineContext.Element) as? ThreadContextElement<*>)
    }
}
