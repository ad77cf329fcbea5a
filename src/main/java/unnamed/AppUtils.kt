package unnamed

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.TrackOutput
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.common.DratetecError
import app.dratetec.core.common.DratetecThrowable
import app.dratetec.core.common.string.formatForDisplay
import app.dratetec.core.model.ITimelineAccount
import app.dratetec.core.model.Notification
import app.dratetec.core.model.TimelineAccount
import app.dratetec.core.ui.SuspendDialogResult
import app.dratetec.core.ui.`SuspendDialogResult$await$2$observer$1`
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.conscrypt.OpenSSLProvider

/**
 * Every branch casts its arguments without checking, so a wrong type throws ClassCastException.
 */
object AppUtils {
    /**
     * The cause is converted through asThrowable as well, and the original error is kept on the
     * throwable beside its formatted message.
     */
    fun toThrowable(receiver: DratetecError, context: Context): DratetecThrowable {
        return DratetecThrowable(receiver.fmt(context), receiver.cause?.asThrowable(context), receiver)
    }

    /**
     * The tag is the canonical class name, so all dialogs of one class share a tag. Local and
     * anonymous classes have no canonical name, and for them the tag is null.
     */
    suspend fun awaitDialogResult(result: SuspendDialogResult<*>, fragmentManager: FragmentManager): Any? {
        val tag = result::class.java.canonicalName
        return result.await(fragmentManager, tag)
    }

    /**
     * The observer is built around the continuation and added before show(), so it is registered
     * while the dialog is being shown. The result must be both a Fragment and a DialogFragment.
     */
    suspend fun showDialogAndAwait(
        result: SuspendDialogResult<*>,
        fragmentManager: FragmentManager,
        tag: String?
    ): Any? = suspendCancellableCoroutine { continuation ->
        val observer = `SuspendDialogResult$await$2$observer$1`(result, continuation)
        (result as Fragment).lifecycle.addObserver(observer)
        (result as DialogFragment).show(fragmentManager, tag)
    }

    /**
     * Only the low three bits count. Value 4 always matches, and value 3 matches only when the
     * flag is set. For example 12 (0b1100) gives 4 and matches, while 11 (0b1011) gives 3.
     */
    fun isMatchingType(accountId: Int, isGroupOrLeftPlacement: Boolean): Boolean {
        val accountPlacement = accountId and 7
        return accountPlacement == 4 || (isGroupOrLeftPlacement && accountPlacement == 3)
    }

    /**
     * data must be a Set<String?>. The result is a new set, and a message that is already present
     * leaves the size unchanged.
     */
    fun addJsonFailureMessage(receiver: String, params: String, reader: JsonReader, `data`: Any?): Set<String?> {
        val failureMessage = Util.f(receiver, params, reader).message
        @Suppress("UNCHECKED_CAST")
        val set = data as Set<String?>
        return set + failureMessage
    }

    /**
     * Same rules as addJsonFailureMessage, with the message from Util.l.
     */
    fun addJsonErrorMessage(receiver: String, params: String, reader: JsonReader, `data`: Any?): Set<String?> {
        val errorMessage = Util.l(receiver, params, reader).message
        @Suppress("UNCHECKED_CAST")
        val set = data as Set<String?>
        return set + errorMessage
    }

    /**
     * The bounds are square, with side = line height × 1.29, rounded. For example a line height of
     * 40 gives 51.6, so 52. When the drawable can't be loaded, null comes back and no bounds are
     * set.
     */
    fun loadDrawableForTextView(drawableResId: Int, view: TextView): Drawable? {
        val drawable = AppCompatResources.getDrawable(view.context, drawableResId)
        drawable?.let { nonNullDrawable ->
            val size = Math.round(view.lineHeight * 1.29f)
            nonNullDrawable.bounds = Rect(0, 0, size, size)
        }
        return drawable
    }

    /**
     * Any nonzero value in column 0 reads as true. bindBoolean writes 1 or 0.
     */
    fun readBoolean(statement: SQLiteStatement): Boolean {
        return statement.getLong(0) != 0L
    }

    /**
     * Int arithmetic wraps on overflow. For example (hash 10 + 3) × 31 = 403.
     */
    fun hashWithAccount(receiver: TimelineAccount, elements: Int, objectId: Int): Int {
        return (receiver.hashCode() + elements) * objectId
    }

    /**
     * The error's own arguments come first and the cause's formatted message comes last. When
     * there is a cause, the string resource needs one more placeholder for it.
     */
    fun formatErrorMessage(receiver: DratetecError, context: Context): String {
        val formatArgs = ArrayList<Any?>()
        val receiverFormatArgs = receiver.formatArgs
        if (receiverFormatArgs != null) {
            formatArgs.addAll(Arrays.asList(*receiverFormatArgs))
        }
        receiver.cause?.let { cause ->
            formatArgs.add(cause.fmt(context))
        }
        val resourceId = receiver.resourceId
        val args: Array<Any?> = formatArgs.toTypedArray()
        return formatForDisplay(context.getString(resourceId, *args))
    }

    /**
     * Returns the text after the first '@'. For example "a@b" gives "b". The result is empty when
     * there is no '@' or the '@' is last.
     */
    fun getDomain(receiver: ITimelineAccount): String {
        val atPos = receiver.username.indexOf('@')
        return if (atPos == -1) "" else receiver.username.substring(atPos + 1)
    }

    fun putPairsAndStartBuilder(
        openSSLProvider: OpenSSLProvider,
        key1: String,
        value1: String,
        key2: String,
        value2: String
    ): StringBuilder {
        openSSLProvider.put(key1, value1)
        openSSLProvider.put(key2, value2)
        return StringBuilder()
    }

    /**
     * The iterator is advanced one element before the exception is returned, not thrown. An
     * exhausted iterator throws NoSuchElementException here.
     */
    fun throwClassCast(iterator: Iterator<*>): ClassCastException {
        iterator.next()
        return ClassCastException()
    }

    /**
     * trackOutput is the number of bytes passed on from receiver.
     */
    fun sendSample(output: TrackOutput, receiver: ParsableByteArray, trackOutput: Int) {
        output.sampleData(receiver, trackOutput, 0)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun nothingValueException(result: Any?): KotlinNothingValueException {
        if (result is Result.Failure) throw result.exception
        return KotlinNothingValueException()
    }

    /**
     * SQLite has no boolean type, so the value is stored as 1 or 0 at parameter index nextBatchId.
     */
    fun bindBoolean(statement: SQLiteStatement, nextBatchId: Int, batchTaskId: Boolean) {
        statement.bindLong(nextBatchId, if (batchTaskId) 1L else 0L)
    }

    fun putAndConcat(
        openSSLProvider: OpenSSLProvider,
        key: String,
        value: String,
        concatPrefix: String,
        concatSuffix: String
    ): String {
        openSSLProvider.put(key, value)
        return concatPrefix + concatSuffix
    }

    fun appendAndPut(
        stringBuilder: StringBuilder,
        firstPart: String,
        secondPart: String,
        openSSLProvider: OpenSSLProvider,
        key: String
    ) {
        stringBuilder.append(firstPart).append(secondPart)
        openSSLProvider.put(key, stringBuilder.toString())
    }

    /**
     * Drops padToMinWidth characters from the start and trimAmount from the end. For example
     * "abcdef" with trimAmount 1 and padToMinWidth 2 gives "cde". If the two overlap, substring
     * throws.
     */
    fun trimString(trimAmount: Int, padToMinWidth: Int, receiver: String): String {
        return receiver.substring(padToMinWidth, receiver.length - trimAmount)
    }

    fun concatUri(uri: Uri, receiver: String): String {
        return StringBuilder()
            .append(receiver)
            .append(uri)
            .toString()
    }

    /**
     * The flow's own fuse decides how these settings combine with its existing ones.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun <T> bufferFlow(
        flow: FusibleFlow<T>,
        context: CoroutineContext = EmptyCoroutineContext,
        // -3 is the value of the internal Channel.OPTIONAL_CHANNEL
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T> {
        return flow.fuse(context, capacity, onBufferOverflow)
    }

    fun hashWithList(elements: Int, objectId: Int, receiver: List<*>): Int {
        return (receiver.hashCode() + elements) * objectId
    }

    /**
     * Chunks are appended in parameter order, so fourthChunk comes before thirdChunk.
     */
    fun concatFour(
        firstChunk: String,
        secondChunk: String,
        fourthChunk: String,
        thirdChunk: String,
        fifthChunk: String
    ): StringBuilder {
        return StringBuilder()
            .append(firstChunk)
            .append(secondChunk)
            .append(fourthChunk)
            .append(thirdChunk)
            .append(fifthChunk)
    }

    /**
     * Bit 128 is always set in the result, whatever the inputs are.
     */
    fun combineFlags(flag1: Int, totalHighForm: Int, totalLowForm: Int, totalRowWidth: Int): Int {
        return flag1 or totalHighForm or totalLowForm or totalRowWidth or 128
    }

    fun concatFragment(
        prefix: String,
        posts: Fragment,
        remainingPosts: String
    ): String {
        return StringBuilder()
            .append(prefix)
            .append(posts)
            .append(remainingPosts)
            .toString()
    }

    fun concatFourStrings(
        index1: String,
        imageId2: String,
        recyclerView: String,
        linearLayoutManager: String
    ): String {
        return StringBuilder()
            .append(index1)
            .append(imageId2)
            .append(recyclerView)
            .append(linearLayoutManager)
            .toString()
    }

    fun appendListAndString(
        stringBuilder: StringBuilder,
        callback: List<*>,
        currentList: String
    ): String {
        stringBuilder.append(callback)
        stringBuilder.append(currentList)
        return stringBuilder.toString()
    }

    /**
     * The list holds one name per column, in index order, and is empty when there are no columns.
     */
    fun getColumnNames(statement: SQLiteStatement): ArrayList<String> {
        val n = statement.getColumnCount()
        val list = ArrayList<String>(n)
        var i = 0
        while (i < n) {
            list.add(statement.getColumnName(i))
            i += 1
        }
        return list
    }

    fun concatWithInt(firstChunk: String, value: Int, mediaViewHeight: String): StringBuilder {
        return StringBuilder()
            .append(firstChunk)
            .append(value)
            .append(mediaViewHeight)
    }

    /**
     * A Result failure rethrows its exception before a new, empty reference is made.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
        if (result is Result.Failure) throw result.exception
        return Ref.ObjectRef<Any?>()
    }

    /**
     * A null notification, or a subclass not listed here, throws NoWhenBranchMatchedException.
     */
    fun getNotificationType(receiver: Notification?): Notification.Type? {
        if (receiver != null) {
            if (receiver is Notification.Follow) {
                return Notification.Type.FOLLOW
            } else if (receiver is Notification.Reblog) {
                return Notification.Type.REBLOG
            } else if (receiver is Notification.Favourite) {
                return Notification.Type.FAVOURITE
            } else if (receiver is Notification.Mention) {
                return Notification.Type.MENTION
            } else if (receiver is Notification.Poll) {
                return Notification.Type.POLL
            } else if (receiver is Notification.Quote) {
                return Notification.Type.QUOTE
            } else if (receiver is Notification.QuotedUpdate) {
                return Notification.Type.QUOTED_UPDATE
            } else if (receiver is Notification.FollowRequest) {
                return Notification.Type.FOLLOW_REQUEST
            } else if (receiver is Notification.Status) {
                return Notification.Type.STATUS
            } else if (receiver is Notification.SignUp) {
                return Notification.Type.SIGN_UP
            } else if (receiver is Notification.Update) {
                return Notification.Type.UPDATE
            } else if (receiver is Notification.Report) {
                return Notification.Type.REPORT
            } else if (receiver is Notification.ModerationWarning) {
                return Notification.Type.MODERATION_WARNING
            } else if (receiver is Notification.SeveredRelationships) {
                return Notification.Type.SEVERED_RELATIONSHIPS
            } else if (receiver is Notification.CollectionUpdate) {
                return Notification.Type.COLLECTION_UPDATE
            } else if (receiver is Notification.CollectionAdd) {
                return Notification.Type.COLLECTION_ADD
            } else if (receiver is Notification.Unknown) {
                return Notification.Type.UNKNOWN
            }
        }
        throw NoWhenBranchMatchedException()
    }

    fun concatLong(value: Long, prefix: String): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    fun concatClass(`set`: Class<*>, prefix: String): String {
        return StringBuilder()
            .append(prefix)
            .append(`set`)
            .toString()
    }

    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .toString()
    }

    fun concatIntAndString(prefix: String, value: Int, concatLong: String): String {
        return StringBuilder()
            .append(prefix)
            .append(value)
            .append(concatLong)
            .toString()
    }
}
