/*
 * Stateless helpers grouped in one object: a bit test on an account id, adding Moshi failure
 * messages to a set, sizing a drawable to a TextView's line height, reading and binding booleans
 * and column names on SQLite statements, fusing a flow, and many StringBuilder concatenations. No
 * function keeps state between calls, so they can be called in any order.
 */
package unnamed

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.model.ITimelineAccount
import app.dratetec.core.model.TimelineAccount
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow

object AppUtils {
    fun isMatchingType(accountId: Int, isGroupOrLeftPlacement: Boolean): Boolean {
        // Keeps only the low three bits, 0 to 7. For example, 11 gives 11 and 7 = 3, which matches
        // only when isGroupOrLeftPlacement is true, while 12 gives 4 and matches either way.
        val accountPlacement = accountId and 7
        return accountPlacement == 4 || (isGroupOrLeftPlacement && accountPlacement == 3)
    }

    @JvmStatic
    fun addJsonFailureMessage(propertyName: String, jsonName: String, reader: JsonReader, `data`: Any?): Set<String?> {
        // The Moshi exception is built only for its message. data must be a Set<String?> or the
        // cast throws ClassCastException, and plus returns a new set, so a message already present
        // adds nothing.
        val failureMessage = Util.unexpectedNull(propertyName, jsonName, reader).message
        @Suppress("UNCHECKED_CAST")
        val set = data as Set<String?>
        return set + failureMessage
    }

    /**
     * Same rules as addJsonFailureMessage, with the message from Util.missingProperty.
     */
    @JvmStatic
    fun addJsonErrorMessage(propertyName: String, jsonName: String, reader: JsonReader, `data`: Any?): Set<String?> {
        val errorMessage = Util.missingProperty(propertyName, jsonName, reader).message
        @Suppress("UNCHECKED_CAST")
        val set = data as Set<String?>
        return set + errorMessage
    }

    fun loadDrawableForTextView(drawableResId: Int, view: TextView): Drawable? {
        val drawable = AppCompatResources.getDrawable(view.context, drawableResId)
        drawable?.let { nonNullDrawable ->
            val size = Math.round(view.lineHeight * 1.29f)
            nonNullDrawable.bounds = Rect(0, 0, size, size)
        }
        return drawable
    }

    fun readBoolean(statement: SQLiteStatement): Boolean {
        // Reads column 0 as a long, and any nonzero value is true, not only 1.
        return statement.getLong(0) != 0L
    }

    fun hashWithAccount(receiver: TimelineAccount, addend: Int, multiplier: Int): Int {
        // Int overflow wraps silently. For example, hash 5, addend 3 and multiplier 31 give (5 +
        // 3) * 31 = 248.
        return (receiver.hashCode() + addend) * multiplier
    }

    @JvmStatic
    fun getDomain(receiver: ITimelineAccount): String {
        // Takes everything after the first '@', so "a@b@c" gives "b@c". A name with no '@', or one
        // ending in '@', gives an empty string.
        val atPos = receiver.username.indexOf('@')
        return if (atPos == -1) "" else receiver.username.substring(atPos + 1)
    }

    @JvmStatic
    fun throwClassCast(iterator: Iterator<*>): ClassCastException {
        // Advances the iterator by one element before creating the exception, which is returned
        // rather than thrown. next() throws NoSuchElementException on an exhausted iterator.
        iterator.next()
        return ClassCastException()
    }

    /**
     * SQLite has no boolean type, so the value is stored as 1 or 0 at the given parameter index.
     */
    fun bindBoolean(statement: SQLiteStatement, index: Int, value: Boolean) {
        statement.bindLong(index, if (value) 1L else 0L)
    }

    fun trimString(trimAmount: Int, padToMinWidth: Int, receiver: String): String {
        // Drops padToMinWidth characters from the front and trimAmount from the end, so ("abcdef"
        // with 1 and 2) gives "bcd". It throws StringIndexOutOfBoundsException when the two
        // together exceed the length.
        return receiver.substring(padToMinWidth, receiver.length - trimAmount)
    }

    fun concatUri(uri: Uri, receiver: String): String {
        // receiver comes first even though it is the second parameter, followed by the Uri's
        // toString().
        return StringBuilder()
            .append(receiver)
            .append(uri)
            .toString()
    }

    @OptIn(InternalCoroutinesApi::class)
    fun <T> bufferFlow(
        flow: FusibleFlow<T>,
        context: CoroutineContext = EmptyCoroutineContext,
        // -3 is the value of the internal Channel.OPTIONAL_CHANNEL
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T> {
        // The flow's own fuse merges the context, capacity and overflow policy into a new flow.
        // The defaults add no context and suspend when the buffer is full.
        return flow.fuse(context, capacity, onBufferOverflow)
    }

    fun hashWithList(addend: Int, multiplier: Int, receiver: List<*>): Int {
        // The same arithmetic as hashWithAccount, using the list's content-based hashCode.
        return (receiver.hashCode() + addend) * multiplier
    }

    fun concatFour(
        firstChunk: String,
        secondChunk: String,
        fourthChunk: String,
        thirdChunk: String,
        fifthChunk: String
    ): StringBuilder {
        // Appends the chunks in declaration order, so fourthChunk lands before thirdChunk. The
        // builder itself is returned, so the caller can keep appending.
        return StringBuilder()
            .append(firstChunk)
            .append(secondChunk)
            .append(fourthChunk)
            .append(thirdChunk)
            .append(fifthChunk)
    }

    fun combineFlags(flag1: Int, flag2: Int, flag3: Int, flag4: Int): Int {
        // Bit 128 is set in every result. For example, flags 1, 2, 0 and 0 give 131.
        return flag1 or flag2 or flag3 or flag4 or 128
    }

    fun concatFragment(
        prefix: String,
        fragment: Fragment,
        suffix: String
    ): String {
        return StringBuilder()
            .append(prefix)
            .append(fragment)
            .append(suffix)
            .toString()
    }

    fun concatFourStrings(
        first: String,
        second: String,
        third: String,
        fourth: String
    ): String {
        return StringBuilder()
            .append(first)
            .append(second)
            .append(third)
            .append(fourth)
            .toString()
    }

    fun appendListAndString(
        stringBuilder: StringBuilder,
        list: List<*>,
        suffix: String
    ): String {
        // Mutates the caller's builder, which keeps the list and suffix afterwards. The list is
        // written through its toString(), as in [a, b].
        stringBuilder.append(list)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }

    fun getColumnNames(statement: SQLiteStatement): ArrayList<String> {
        // Names are collected in column index order, and zero columns give an empty list.
        val n = statement.getColumnCount()
        val list = ArrayList<String>(n)
        var i = 0
        while (i < n) {
            list.add(statement.getColumnName(i))
            i += 1
        }
        return list
    }

    fun concatWithInt(prefix: String, value: Int, suffix: String): StringBuilder {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .append(suffix)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        // A failed Result rethrows its stored exception. Any other value, including null or a
        // successful Result, is ignored, and a fresh ObjectRef whose element is null is returned.
        if (result is Result.Failure) throw result.exception
        return Ref.ObjectRef<Any?>()
    }

    fun concatLong(value: Long, prefix: String): String {
        // prefix is written first even though it is the second parameter.
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    fun concatClass(type: Class<*>, prefix: String): String {
        // The class is written through its toString(), so String gives "class java.lang.String".
        return StringBuilder()
            .append(prefix)
            .append(type)
            .toString()
    }

    @JvmStatic
    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    fun concatIntAndString(prefix: String, value: Int, suffix: String): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .append(suffix)
            .toString()
    }
}
