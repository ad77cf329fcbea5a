package app.dratetec.core.database.model

import app.dratetec.core.model.Attachment
import app.dratetec.core.model.Card
import app.dratetec.core.model.Collection
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.FilterResult
import app.dratetec.core.model.Hashtag
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status

/** A status cached for one local account; times are epoch milliseconds. */
data class StatusEntity(
    val dratetecAccountId: Long,
    val statusId: String,
    val url: String?,
    val accountId: String,
    val inReplyToId: String?,
    val inReplyToAccountId: String?,
    val content: String?,
    val createdAt: Long,
    val editedAt: Long?,
    val emojis: List<Emoji>,
    val reblogsCount: Int,
    val favouritesCount: Int,
    val repliesCount: Int,
    val quotesCount: Int,
    val reblogged: Boolean,
    val bookmarked: Boolean,
    val favourited: Boolean,
    val sensitive: Boolean,
    val spoilerText: String,
    val visibility: Status.Visibility,
    val attachments: List<Attachment>,
    val mentions: List<Status.Mention>,
    val tags: List<Hashtag>,
    val application: Status.Application?,
    val reblogStatusId: String?,
    val reblogAccountId: String?,
    val poll: Poll?,
    val muted: Boolean,
    val pinned: Boolean,
    val card: Card?,
    val quoteState: Status.QuoteState?,
    val quoteStatusId: String?,
    val quoteApproval: Status.QuoteApproval,
    val language: String?,
    val filtered: List<FilterResult>,
    val taggedCollections: List<Collection>,
)
