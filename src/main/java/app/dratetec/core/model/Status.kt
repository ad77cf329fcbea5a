/*
 * Models a status, its nested types, and its author, counts, flags, media, poll, card and quote.
 * reblog and Quote.quotedStatus hold further Status values, so one status can nest others. Only
 * Application, Mention and QuoteApproval get generated Moshi adapters; Status and Quote do not.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * No property has a default, so every value must be passed in, and only the nullable ones may be
 * null.
 */
data class Status(
    val statusId: String,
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
    val quotesCount: Int,
    val reblogged: Boolean,
    val favourited: Boolean,
    val bookmarked: Boolean,
    val sensitive: Boolean,
    val spoilerText: String,
    val visibility: Visibility,
    val attachments: List<Attachment>,
    val mentions: List<Mention>,
    val tags: List<Hashtag>,
    val application: Application?,
    val pinned: Boolean,
    val muted: Boolean,
    val poll: Poll?,
    val card: Card?,
    val language: String?,
    val filtered: List<FilterResult>,
    val quote: Quote?,
    val quoteApproval: QuoteApproval,
    val taggedCollections: List<Collection>,
) {
    enum class Visibility {
        UNKNOWN,
        PUBLIC,
        UNLISTED,
        PRIVATE,
        DIRECT;

        /**
         * byString lowercases each entry name and compares it exactly. "Public" or " public"
         * therefore falls to UNKNOWN, while "unknown" matches UNKNOWN directly.
         */
        companion object {
            /** The visibility the server names [s] ("public", "unlisted", …); UNKNOWN for any other name. */
            fun byString(s: String) = entries.find { it.name.lowercase() == s } ?: UNKNOWN
        }
    }

    enum class QuoteState {
        PENDING,
        ACCEPTED,
        REJECTED,
        REVOKED,
        DELETED,
        UNAUTHORIZED,
        BLOCKED_ACCOUNT,
        BLOCKED_DOMAIN,
        MUTED_ACCOUNT,
        ASSUMED_ACCEPTED,
        UNKNOWN
    }

    /**
     * state is always present. quotedStatus and quotedStatusId are each nullable on their own.
     */
    data class Quote(
        val state: QuoteState,
        val quotedStatus: Status?,
        val quotedStatusId: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Application(
        val name: String,
        val website: String?,
    )

    @JsonClass(generateAdapter = true)
    data class Mention(
        val id: String,
        val url: String,
        val username: String,
        val localUsername: String,
    )

    /**
     * Every property has a default, so a missing key yields an empty list or a currentUser of
     * UNKNOWN.
     */
    @JsonClass(generateAdapter = true)
    data class QuoteApproval(
        val automatic: List<Status.QuoteApproval.QuoteApprovalAutomatic> = emptyList(),
        val manual: List<Status.QuoteApproval.QuoteApprovalManual> = emptyList(),
        val currentUser: Status.QuoteApproval.QuoteApprovalCurrentUser = Status.QuoteApproval.QuoteApprovalCurrentUser.UNKNOWN,
    ) {
        /**
         * Has the same entries as QuoteApprovalManual but is a separate type.
         */
        enum class QuoteApprovalAutomatic {
            PUBLIC,
            FOLLOWERS,
            FOLLOWING,
            UNSUPPORTED_POLICY
        }

        enum class QuoteApprovalManual {
            PUBLIC,
            FOLLOWERS,
            FOLLOWING,
            UNSUPPORTED_POLICY
        }

        enum class QuoteApprovalCurrentUser {
            AUTOMATIC,
            MANUAL,
            DENIED,
            UNKNOWN
        }
    }
}
