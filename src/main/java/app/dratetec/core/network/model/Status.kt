/*
 * Parses a status with its account, content, counters, media, poll, card, filters and quote, and
 * converts it to the core model. asModel walks the whole tree: nested objects convert themselves,
 * lists go through helpers such as EmojiKt and AttachmentKt, and a reblog or quoted status
 * converts recursively. Nullable values that have a model fallback are resolved there. Each nested
 * enum converts by constant name, so the model enums must keep the same names. StatusJsonAdapter
 * reads this class by constructor index.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Properties with defaults may be absent; tags, pinned, muted, filtered and taggedCollections are
 * also nullable, so a JSON null for them still reaches asModel.
 */
@JsonClass(generateAdapter = true)
data class Status(
    val id: String,
    val url: String?,
    val account: TimelineAccount,
    val inReplyToId: String?,
    val inReplyToAccountId: String?,
    val reblog: Status?,
    val content: String,
    val createdAt: Date,
    val editedAt: Date?,
    val emojis: List<Emoji>,
    val reblogsCount: Int,
    val favouritesCount: Int,
    val repliesCount: Int,
    val quotesCount: Int = 0,
    val reblogged: Boolean = false,
    val favourited: Boolean = false,
    val bookmarked: Boolean = false,
    val sensitive: Boolean,
    val spoilerText: String,
    val visibility: Visibility,
    val attachments: List<Attachment>,
    val mentions: List<Mention>,
    val tags: List<HashTag>? = emptyList(),
    val application: Application?,
    val pinned: Boolean? = false,
    val muted: Boolean? = false,
    val poll: Poll?,
    val card: Card?,
    val language: String?,
    val filtered: List<FilterResult>? = emptyList(),
    val quote: Quote? = null,
    val quoteApproval: QuoteApproval? = null,
    val taggedCollections: List<Collection>? = emptyList(),
) {
    @HasDefault
    enum class Visibility {
        @Default UNKNOWN,
        @Json(name = "public") PUBLIC,
        @Json(name = "unlisted") UNLISTED,
        @Json(name = "private") PRIVATE,
        @Json(name = "direct") DIRECT;

        fun asModel() = app.dratetec.core.model.Status.Visibility.valueOf(name)
    }

    @HasDefault
    enum class QuoteState {
        @Json(name = "pending") PENDING,
        @Json(name = "accepted") ACCEPTED,
        @Json(name = "rejected") REJECTED,
        @Json(name = "revoked") REVOKED,
        @Json(name = "deleted") DELETED,
        @Json(name = "unauthorized") UNAUTHORIZED,
        @Json(name = "blocked_account") BLOCKED_ACCOUNT,
        @Json(name = "blocked_domain") BLOCKED_DOMAIN,
        @Json(name = "muted_account") MUTED_ACCOUNT,
        @Default @Json(name = "unknown") UNKNOWN;

        fun asModel() = app.dratetec.core.model.Status.QuoteState.valueOf(name)
    }

    /**
     * Lists who gets automatic or manual quote approval and where the current user stands; empty
     * lists and UNKNOWN apply when keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class QuoteApproval(
        val automatic: List<QuoteApprovalAutomatic> = emptyList(),
        val manual: List<QuoteApprovalManual> = emptyList(),
        val currentUser: QuoteApprovalCurrentUser = QuoteApprovalCurrentUser.UNKNOWN,
    ) {
        @HasDefault
        enum class QuoteApprovalAutomatic {
            @Json(name = "public") PUBLIC,
            @Json(name = "followers") FOLLOWERS,
            @Json(name = "following") FOLLOWING,
            @Default @Json(name = "unsupported_policy") UNSUPPORTED_POLICY;
        
            fun asModel() = app.dratetec.core.model.Status.QuoteApproval.QuoteApprovalAutomatic.valueOf(name)
        }
        
        @HasDefault
        enum class QuoteApprovalManual {
            @Json(name = "public") PUBLIC,
            @Json(name = "followers") FOLLOWERS,
            @Json(name = "following") FOLLOWING,
            @Default @Json(name = "unsupported_policy") UNSUPPORTED_POLICY;
        
            fun asModel() = app.dratetec.core.model.Status.QuoteApproval.QuoteApprovalManual.valueOf(name)
        }
        
        @HasDefault
        enum class QuoteApprovalCurrentUser {
            @Json(name = "automatic") AUTOMATIC,
            @Json(name = "manual") MANUAL,
            @Json(name = "denied") DENIED,
            @Default @Json(name = "unknown") UNKNOWN;
        
            fun asModel() = app.dratetec.core.model.Status.QuoteApproval.QuoteApprovalCurrentUser.valueOf(name)
        }
        
        /**
         * Both lists are mapped element by element, so order and duplicates carry over.
         */
        fun asModel() = app.dratetec.core.model.Status.QuoteApproval(automatic.map { it.asModel() }, manual.map { it.asModel() }, currentUser.asModel())
    }

    /**
     * A null tags, filtered or taggedCollections becomes an empty list, and a null pinned or muted
     * becomes false, so "pinned": null converts to pinned false. A null quoteApproval becomes a
     * default model QuoteApproval, while a null reblog, application, poll, card or quote stays
     * null.
     */
    fun asModel(): app.dratetec.core.model.Status = app.dratetec.core.model.Status(
        id,
        url,
        account.asModel(),
        inReplyToId,
        inReplyToAccountId,
        reblog?.asModel(),
        content,
        createdAt,
        editedAt,
        EmojiKt.asModel(emojis),
        reblogsCount,
        favouritesCount,
        repliesCount,
        quotesCount,
        reblogged,
        favourited,
        bookmarked,
        sensitive,
        spoilerText,
        visibility.asModel(),
        AttachmentKt.asModel(attachments),
        StatusKt.iterableStatusMentionAsModel(mentions),
        HashTagKt.iterableHashTagAsModel(tags.orEmpty()),
        application?.asModel(),
        pinned == true,
        muted == true,
        poll?.asModel(),
        card?.asModel(),
        language,
        FilterResultKt.asModel(filtered.orEmpty()),
        quote?.asModel(),
        quoteApproval?.asModel() ?: app.dratetec.core.model.Status.QuoteApproval(),
        CollectionKt.asModel(taggedCollections.orEmpty()),
    )

    /**
     * Holds an application name and an optional website, copied by asModel.
     */
    @JsonClass(generateAdapter = true)
    data class Application(
        val name: String,
        val website: String?,
    ) {
        fun asModel() = app.dratetec.core.model.Status.Application(name, website)
    }

    /**
     * Holds a mentioned account's id, URL, username and local username, copied unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class Mention(
        val id: String,
        val url: String,
        val username: String,
        val localUsername: String,
    ) {
        fun asModel() = app.dratetec.core.model.Status.Mention(id, url, username, localUsername)
    }

    /**
     * Every property is optional and null by default.
     */
    @JsonClass(generateAdapter = true)
    data class Quote(
        val state: Status.QuoteState? = null,
        val quotedStatus: Status? = null,
        val quotedStatusId: String? = null,
        val id: String? = null,
    ) {
        /**
         * A null state becomes the model UNKNOWN, and quotedStatus converts recursively when it is
         * present.
         */
        fun asModel() = app.dratetec.core.model.Status.Quote(state?.asModel() ?: app.dratetec.core.model.Status.QuoteState.UNKNOWN, quotedStatus?.asModel(), quotedStatusId)
    }
}
