/*
 * Translates between model types and SQLite column values. Times become epoch milliseconds,
 * Status.Visibility becomes its enum position, throwables become their toString text, and
 * structured values become JSON text made by the shared Moshi instance. Readers that take a
 * nullable String pass a SQL NULL through as null, and the list readers that end in orEmpty turn a
 * stored JSON null into an empty list. As a provided converter, the class is not built by the
 * database: a ready instance is handed to it, and that is how the Moshi dependency arrives.
 */
package app.dratetec.core.database

import androidx.room3.ProvidedColumnTypeConverter
import app.dratetec.core.model.Attachment
import app.dratetec.core.model.AttachmentDisplayAction
import app.dratetec.core.model.Card
import app.dratetec.core.model.Collection
import app.dratetec.core.model.ContentFilter
import app.dratetec.core.model.DraftAttachment
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.Field
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.FilterResult
import app.dratetec.core.model.Hashtag
import app.dratetec.core.model.HashtagHistory
import app.dratetec.core.model.NewPoll
import app.dratetec.core.model.Notification
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Role
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline
import app.dratetec.core.model.TranslatedAttachment
import app.dratetec.core.model.TranslatedPoll
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import java.time.Instant
import java.util.Date

/** Column conversions for [AppDatabase]; JSON columns go through [moshi]. */
@OptIn(ExperimentalStdlibApi::class)
@ProvidedColumnTypeConverter
class Converters(val moshi: Moshi) {
    /**
     * Any sub-millisecond part is dropped, so an Instant 1.0009 s after the epoch is stored as
     * 1000; a null stays null, which gives SQL NULL.
     */
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilli()

    /**
     * Reverses instantToLong at millisecond precision, so a round trip does not keep finer
     * instants exactly.
     */
    fun longToInstant(millis: Long?): Instant? = millis?.let { Instant.ofEpochMilli(it) }

    /**
     * Date already holds epoch milliseconds, so this and timestampToDate round-trip exactly.
     */
    fun dateToTimestamp(date: Date?): Long? = date?.time

    fun timestampToDate(millis: Long?): Date? = millis?.let { Date(it) }

    /**
     * Keeps only the class name and message: IOException("x") is stored as "java.io.IOException:
     * x". The stack trace and cause are lost.
     */
    fun throwableToString(throwable: Throwable): String = throwable.toString()

    /**
     * Builds a plain Throwable whose message is the whole stored text, so the original exception
     * type cannot come back or match an is-check.
     */
    fun stringToThrowable(s: String): Throwable = Throwable(s)

    /** The stored number is the constant's position: 0 UNKNOWN, 1 PUBLIC, 2 UNLISTED, 3 PRIVATE, 4 DIRECT. */
    fun visibilityToInt(visibility: Status.Visibility): Int = visibility.ordinal

    /**
     * A number outside the enum's positions, such as -1 or 7, maps to UNKNOWN instead of throwing.
     * Because stored values are positions, reordering constants or inserting one changes what
     * existing rows mean.
     */
    fun intToVisibility(n: Int): Status.Visibility = Status.Visibility.entries.getOrElse(n) { Status.Visibility.UNKNOWN }

    fun tabPreferencesToString(tabs: List<Timeline>): String = moshi.adapter<List<Timeline>>().toJson(tabs)

    /**
     * A SQL NULL gives null, and a stored JSON null also parses to null.
     */
    fun stringToTimelines(s: String?): List<Timeline>? = s?.let { moshi.adapter<List<Timeline>>().fromJson(it) }

    fun notificationsFilterToString(types: Set<Notification.Type>): String = moshi.adapter<Set<Notification.Type>>().toJson(types)

    fun stringToNotificationTypes(s: String?): Set<Notification.Type>? = s?.let { moshi.adapter<Set<Notification.Type>>().fromJson(it) }

    fun jsonToDraftAttachmentList(s: String?): List<DraftAttachment>? = s?.let { moshi.adapter<List<DraftAttachment>>().fromJson(it) }

    fun jsonToNewPoll(s: String?): NewPoll? = s?.let { moshi.adapter<NewPoll>().fromJson(it) }

    /**
     * An empty column is read as an empty JSON array and so yields an empty list. Readers such as
     * jsonToRoleList have no such guard and need well-formed JSON.
     */
    fun jsonToFieldList(s: String): List<Field>? = moshi.adapter<List<Field>>().fromJson(s.ifEmpty { "[]" })

    fun jsonToMovedAccount(s: String?): MovedAccount? = s?.let { moshi.adapter<MovedAccount>().fromJson(it) }

    fun jsonToRoleList(s: String): List<Role>? = moshi.adapter<List<Role>>().fromJson(s)

    fun jsonToContentFilterList(s: String): List<ContentFilter>? = moshi.adapter<List<ContentFilter>>().fromJson(s)

    fun toHashtagHistoryList(s: String): List<HashtagHistory>? = moshi.adapter<List<HashtagHistory>>().fromJson(s)

    fun jsonToTranslatedPoll(s: String?): TranslatedPoll? = s?.let { moshi.adapter<TranslatedPoll>().fromJson(it) }

    fun jsonToTranslatedAttachments(s: String): List<TranslatedAttachment>? = moshi.adapter<List<TranslatedAttachment>>().fromJson(s)

    fun emojisToString(emojis: List<Emoji>): String = moshi.adapter<List<Emoji>>().toJson(emojis)

    /**
     * orEmpty turns a stored JSON null into an empty list, so callers never get null here; the
     * attachment, mention, tag, filter and collection readers below behave the same way.
     */
    fun stringToEmojis(s: String): List<Emoji> = moshi.adapter<List<Emoji>>().fromJson(s).orEmpty()

    fun attachmentsToString(attachments: List<Attachment>): String = moshi.adapter<List<Attachment>>().toJson(attachments)

    fun stringToAttachments(s: String): List<Attachment> = moshi.adapter<List<Attachment>>().fromJson(s).orEmpty()

    fun mentionsToString(mentions: List<Status.Mention>): String = moshi.adapter<List<Status.Mention>>().toJson(mentions)

    fun stringToMentions(s: String): List<Status.Mention> = moshi.adapter<List<Status.Mention>>().fromJson(s).orEmpty()

    fun tagsToString(tags: List<Hashtag>): String = moshi.adapter<List<Hashtag>>().toJson(tags)

    fun stringToTags(s: String): List<Hashtag> = moshi.adapter<List<Hashtag>>().fromJson(s).orEmpty()

    fun stringToApplication(s: String): Status.Application? = moshi.adapter<Status.Application>().fromJson(s)

    /**
     * A null poll is written as the JSON text null, not as SQL NULL, and stringToPoll reads that
     * text back as null.
     */
    fun pollToString(poll: Poll?): String = moshi.adapter<Poll?>().toJson(poll)

    fun stringToPoll(s: String): Poll? = moshi.adapter<Poll?>().fromJson(s)

    fun stringToCard(s: String): Card? = moshi.adapter<Card>().fromJson(s)

    /**
     * The !! throws NullPointerException when the column holds JSON null; malformed JSON makes
     * Moshi throw instead.
     */
    fun stringToQuoteApproval(s: String): Status.QuoteApproval = moshi.adapter<Status.QuoteApproval>().fromJson(s)!!

    fun filteredToString(filtered: List<FilterResult>): String = moshi.adapter<List<FilterResult>>().toJson(filtered)

    fun stringToFiltered(s: String): List<FilterResult> = moshi.adapter<List<FilterResult>>().fromJson(s).orEmpty()

    fun taggedCollectionsToString(collections: List<Collection>): String = moshi.adapter<List<Collection>>().toJson(collections)

    fun stringToTaggedCollections(s: String): List<Collection> = moshi.adapter<List<Collection>>().fromJson(s).orEmpty()

    fun attachmentDisplayActionToString(action: AttachmentDisplayAction): String = moshi.adapter<AttachmentDisplayAction>().toJson(action)
}
