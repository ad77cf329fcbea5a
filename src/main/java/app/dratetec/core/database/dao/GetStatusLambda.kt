/*
 * Looks up one cached status by the pair of local account id and server status id, and turns the
 * matching row into a StatusEntity. invoke runs on a connection it is handed. It prepares the
 * query, binds both keys, resolves every column position by name, steps once and decodes each
 * column. Structured columns go to the converters and the quote-state decoder held by the
 * StatusDao_Impl it was built with. The result is null when no row matches, and the statement is
 * closed on every exit path.
 */
package app.dratetec.core.database.dao

import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.model.Card
import app.dratetec.core.model.Collection
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.FilterResult
import app.dratetec.core.model.Hashtag
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status

/**
 * Reads one cached status row, scoped to a single Dratetec account so the same server status cached
 * for two accounts is never confused.
 */
internal class GetStatusLambda(
    private val accountId: Long,
    private val statusId: String,
    private val dao: StatusDao_Impl,
) {
    /**
     * Needs a live connection from the caller and closes only the statement it prepares, not the
     * connection. A missing column or a null from a required converter throws instead of returning
     * a partial entity.
     */
    suspend operator fun invoke(_connection: SQLiteConnection): StatusEntity? {
        val _sql: String =
            """
        |
        |SELECT *
        |FROM StatusEntity
        |WHERE dratetecAccountId = ? AND (statusId = ?)
        |        
        """.trimMargin()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Placeholders are 1-based and follow their order in the WHERE clause: 1 is
            // dratetecAccountId and 2 is statusId.
            _stmt.bindLong(_argIndex, accountId)
            _argIndex = 2
            _stmt.bindText(_argIndex, statusId)
            // All column positions are resolved by name before the first step, so the query may
            // return its columns in any order. getColumnIndexOrThrow throws when a name is absent,
            // so renaming a table column without updating these names makes every read fail.
            val _columnIndexOfDratetecAccountId: Int =
                getColumnIndexOrThrow(_stmt, "dratetecAccountId")
            val _columnIndexOfStatusId: Int = getColumnIndexOrThrow(_stmt, "statusId")
            val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
            // The "accountId" column holds the author's server id and feeds authorServerId. It is
            // not the Dratetec account id bound above.
            val _columnIndexOfAuthorServerId: Int = getColumnIndexOrThrow(_stmt, "accountId")
            val _columnIndexOfInReplyToId: Int = getColumnIndexOrThrow(_stmt, "inReplyToId")
            val _columnIndexOfInReplyToAccountId: Int =
                getColumnIndexOrThrow(_stmt, "inReplyToAccountId")
            val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
            val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
            val _columnIndexOfEditedAt: Int = getColumnIndexOrThrow(_stmt, "editedAt")
            val _columnIndexOfEmojis: Int = getColumnIndexOrThrow(_stmt, "emojis")
            val _columnIndexOfReblogsCount: Int = getColumnIndexOrThrow(_stmt, "reblogsCount")
            val _columnIndexOfFavouritesCount: Int = getColumnIndexOrThrow(_stmt, "favouritesCount")
            val _columnIndexOfRepliesCount: Int = getColumnIndexOrThrow(_stmt, "repliesCount")
            val _columnIndexOfQuotesCount: Int = getColumnIndexOrThrow(_stmt, "quotesCount")
            val _columnIndexOfReblogged: Int = getColumnIndexOrThrow(_stmt, "reblogged")
            val _columnIndexOfBookmarked: Int = getColumnIndexOrThrow(_stmt, "bookmarked")
            val _columnIndexOfFavourited: Int = getColumnIndexOrThrow(_stmt, "favourited")
            val _columnIndexOfSensitive: Int = getColumnIndexOrThrow(_stmt, "sensitive")
            val _columnIndexOfSpoilerText: Int = getColumnIndexOrThrow(_stmt, "spoilerText")
            val _columnIndexOfVisibility: Int = getColumnIndexOrThrow(_stmt, "visibility")
            val _columnIndexOfAttachments: Int = getColumnIndexOrThrow(_stmt, "attachments")
            val _columnIndexOfMentions: Int = getColumnIndexOrThrow(_stmt, "mentions")
            val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
            val _columnIndexOfApplication: Int = getColumnIndexOrThrow(_stmt, "application")
            // The reblogStatusId column feeds reblogServerId, just as statusId feeds serverId.
            // Further down, quoteStatusId feeds quoteServerId the same way.
            val _columnIndexOfReblogServerId: Int = getColumnIndexOrThrow(_stmt, "reblogStatusId")
            val _columnIndexOfReblogAccountId: Int = getColumnIndexOrThrow(_stmt, "reblogAccountId")
            val _columnIndexOfPoll: Int = getColumnIndexOrThrow(_stmt, "poll")
            val _columnIndexOfMuted: Int = getColumnIndexOrThrow(_stmt, "muted")
            val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfCard: Int = getColumnIndexOrThrow(_stmt, "card")
            val _columnIndexOfQuoteState: Int = getColumnIndexOrThrow(_stmt, "quoteState")
            val _columnIndexOfQuoteServerId: Int = getColumnIndexOrThrow(_stmt, "quoteStatusId")
            val _columnIndexOfQuoteApproval: Int = getColumnIndexOrThrow(_stmt, "quoteApproval")
            val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
            val _columnIndexOfFiltered: Int = getColumnIndexOrThrow(_stmt, "filtered")
            val _columnIndexOfTaggedCollections: Int =
                getColumnIndexOrThrow(_stmt, "taggedCollections")
            val _result: StatusEntity?
            if (_stmt.step()) {
                val _tmpDratetecAccountId: Long
                _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // statusId, authorServerId, createdAt, spoilerText and the other columns read
                // without an isNull guard are assumed never to hold NULL by this mapping.
                val _tmpServerId: String
                _tmpServerId = _stmt.getText(_columnIndexOfStatusId)
                // Nullable columns all follow one pattern: isNull first, then the read. This maps
                // a SQL NULL to a Kotlin null.
                val _tmpUrl: String?
                if (_stmt.isNull(_columnIndexOfUrl)) {
                    _tmpUrl = null
                } else {
                    _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                }
                val _tmpAuthorServerId: String
                _tmpAuthorServerId = _stmt.getText(_columnIndexOfAuthorServerId)
                val _tmpInReplyToId: String?
                if (_stmt.isNull(_columnIndexOfInReplyToId)) {
                    _tmpInReplyToId = null
                } else {
                    _tmpInReplyToId = _stmt.getText(_columnIndexOfInReplyToId)
                }
                val _tmpInReplyToAccountId: String?
                if (_stmt.isNull(_columnIndexOfInReplyToAccountId)) {
                    _tmpInReplyToAccountId = null
                } else {
                    _tmpInReplyToAccountId = _stmt.getText(_columnIndexOfInReplyToAccountId)
                }
                val _tmpContent: String?
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null
                } else {
                    _tmpContent = _stmt.getText(_columnIndexOfContent)
                }
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                // editedAt may be NULL while createdAt may not. Both are taken as raw Long values
                // with no unit conversion here.
                val _tmpEditedAt: Long?
                if (_stmt.isNull(_columnIndexOfEditedAt)) {
                    _tmpEditedAt = null
                } else {
                    _tmpEditedAt = _stmt.getLong(_columnIndexOfEditedAt)
                }
                // Emojis are stored as one text value and decoded by the dao's converters. If the
                // converter returns null, error throws IllegalStateException and the whole read
                // aborts rather than producing an empty list.
                val _tmp: String
                _tmp = _stmt.getText(_columnIndexOfEmojis)
                val _tmpEmojis: List<Emoji>
                _tmpEmojis = dao.__converters.emojisFromString(_tmp)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                // Counts are stored as 64-bit integers and narrowed with toInt, which keeps only
                // the low 32 bits; a stored 42 reads as 42.
                val _tmpReblogsCount: Int
                _tmpReblogsCount = _stmt.getLong(_columnIndexOfReblogsCount).toInt()
                val _tmpFavouritesCount: Int
                _tmpFavouritesCount = _stmt.getLong(_columnIndexOfFavouritesCount).toInt()
                val _tmpRepliesCount: Int
                _tmpRepliesCount = _stmt.getLong(_columnIndexOfRepliesCount).toInt()
                val _tmpQuotesCount: Int
                _tmpQuotesCount = _stmt.getLong(_columnIndexOfQuotesCount).toInt()
                // Flags are stored as integers. 0 reads as false, and any other value, such as 1
                // or -1, reads as true.
                val _tmpReblogged: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(_columnIndexOfReblogged).toInt()
                _tmpReblogged = _tmp_1 != 0
                val _tmpBookmarked: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfBookmarked).toInt()
                _tmpBookmarked = _tmp_2 != 0
                val _tmpFavourited: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfFavourited).toInt()
                _tmpFavourited = _tmp_3 != 0
                val _tmpSensitive: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfSensitive).toInt()
                _tmpSensitive = _tmp_4 != 0
                val _tmpSpoilerText: String
                _tmpSpoilerText = _stmt.getText(_columnIndexOfSpoilerText)
                // Visibility is stored as an integer code and mapped back through
                // Status.Visibility.getOrUnknown rather than through a converter.
                val _tmpVisibility: Status.Visibility
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfVisibility).toInt()
                _tmpVisibility = Status.Visibility.getOrUnknown(_tmp_5)
                // Attachments, mentions, application, poll and card pass a possibly null string
                // straight to their converters. Their results get no error check like emojis and
                // tags do, so each converter decides what NULL becomes.
                val _tmp_6: String?
                if (_stmt.isNull(_columnIndexOfAttachments)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(_columnIndexOfAttachments)
                }
                val _tmpAttachments = dao.__converters.attachmentsFromString(_tmp_6)
                val _tmp_7: String?
                if (_stmt.isNull(_columnIndexOfMentions)) {
                    _tmp_7 = null
                } else {
                    _tmp_7 = _stmt.getText(_columnIndexOfMentions)
                }
                val _tmpMentions = dao.__converters.mentionsFromString(_tmp_7)
                val _tmpTags: List<Hashtag>
                val _tmp_8: String
                _tmp_8 = _stmt.getText(_columnIndexOfTags)
                _tmpTags = dao.__converters.tagsFromString(_tmp_8)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
                val _tmpApplication: Status.Application?
                val _tmp_9: String?
                if (_stmt.isNull(_columnIndexOfApplication)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getText(_columnIndexOfApplication)
                }
                _tmpApplication = dao.__converters.applicationFromString(_tmp_9)
                // A reblog is kept only as the reblogged status's server id and its author's id;
                // this method does not load the reblogged status itself.
                val _tmpReblogServerId: String?
                if (_stmt.isNull(_columnIndexOfReblogServerId)) {
                    _tmpReblogServerId = null
                } else {
                    _tmpReblogServerId = _stmt.getText(_columnIndexOfReblogServerId)
                }
                val _tmpReblogAccountId: String?
                if (_stmt.isNull(_columnIndexOfReblogAccountId)) {
                    _tmpReblogAccountId = null
                } else {
                    _tmpReblogAccountId = _stmt.getText(_columnIndexOfReblogAccountId)
                }
                val _tmpPoll: Poll?
                val _tmp_10: String?
                if (_stmt.isNull(_columnIndexOfPoll)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(_columnIndexOfPoll)
                }
                _tmpPoll = dao.__converters.pollFromString(_tmp_10)
                val _tmpMuted: Boolean
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfMuted).toInt()
                _tmpMuted = _tmp_11 != 0
                val _tmpPinned: Boolean
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexOfPinned).toInt()
                _tmpPinned = _tmp_12 != 0
                val _tmpCard: Card?
                val _tmp_13: String?
                if (_stmt.isNull(_columnIndexOfCard)) {
                    _tmp_13 = null
                } else {
                    _tmp_13 = _stmt.getText(_columnIndexOfCard)
                }
                _tmpCard = dao.__converters.cardFromString(_tmp_13)
                // quoteState is decoded by the dao's __quoteState_StringToMap only when the column
                // is not NULL. The decoder therefore never sees null, and a NULL column stays
                // null.
                val _tmpQuoteState: Status.QuoteState?
                if (_stmt.isNull(_columnIndexOfQuoteState)) {
                    _tmpQuoteState = null
                } else {
                    val _tmp_14: String
                    _tmp_14 = _stmt.getText(_columnIndexOfQuoteState)
                    _tmpQuoteState = dao.__quoteState_StringToMap(_tmp_14)
                }
                val _tmpQuoteServerId: String?
                if (_stmt.isNull(_columnIndexOfQuoteServerId)) {
                    _tmpQuoteServerId = null
                } else {
                    _tmpQuoteServerId = _stmt.getText(_columnIndexOfQuoteServerId)
                }
                // quoteApproval, filtered and taggedCollections are required, as emojis and tags
                // are. Each is read without a null check and rejected with error if its converter
                // yields null.
                val _tmpQuoteApproval: Status.QuoteApproval
                val _tmp_15: String
                _tmp_15 = _stmt.getText(_columnIndexOfQuoteApproval)
                _tmpQuoteApproval = dao.__converters.quoteApprovalFromString(_tmp_15)
                    ?: error("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
                val _tmpLanguage: String?
                if (_stmt.isNull(_columnIndexOfLanguage)) {
                    _tmpLanguage = null
                } else {
                    _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                }
                val _tmpFiltered: List<FilterResult>
                val _tmp_16: String
                _tmp_16 = _stmt.getText(_columnIndexOfFiltered)
                _tmpFiltered = dao.__converters.filterResultsFromString(_tmp_16)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
                val _tmpTaggedCollections: List<Collection>
                val _tmp_17: String
                _tmp_17 = _stmt.getText(_columnIndexOfTaggedCollections)
                _tmpTaggedCollections = dao.__converters.collectionsFromString(_tmp_17)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
                // Every decoded value goes into the constructor by name, so the order in which
                // columns are read above need not match the parameter order.
                _result =
                    StatusEntity(
                        dratetecAccountId = _tmpDratetecAccountId,
                        serverId = _tmpServerId,
                        url = _tmpUrl,
                        authorServerId = _tmpAuthorServerId,
                        inReplyToId = _tmpInReplyToId,
                        inReplyToAccountId = _tmpInReplyToAccountId,
                        content = _tmpContent,
                        createdAt = _tmpCreatedAt,
                        editedAt = _tmpEditedAt,
                        emojis = _tmpEmojis,
                        reblogsCount = _tmpReblogsCount,
                        favouritesCount = _tmpFavouritesCount,
                        repliesCount = _tmpRepliesCount,
                        quotesCount = _tmpQuotesCount,
                        reblogged = _tmpReblogged,
                        bookmarked = _tmpBookmarked,
                        favourited = _tmpFavourited,
                        sensitive = _tmpSensitive,
                        spoilerText = _tmpSpoilerText,
                        visibility = _tmpVisibility,
                        attachments = _tmpAttachments,
                        mentions = _tmpMentions,
                        tags = _tmpTags,
                        application = _tmpApplication,
                        reblogServerId = _tmpReblogServerId,
                        reblogAccountId = _tmpReblogAccountId,
                        poll = _tmpPoll,
                        muted = _tmpMuted,
                        pinned = _tmpPinned,
                        card = _tmpCard,
                        quoteState = _tmpQuoteState,
                        quoteServerId = _tmpQuoteServerId,
                        quoteApproval = _tmpQuoteApproval,
                        language = _tmpLanguage,
                        filtered = _tmpFiltered,
                        taggedCollections = _tmpTaggedCollections,
                    )
            } else {
                // Only a missing row yields null; decoding failures throw instead. A null result
                // therefore means only that nothing matched this account and status id.
                _result = null
            }
            return _result
        } finally {
            // Closing in finally releases the prepared statement whether the method returns or
            // throws, including when one of the error calls above throws.
            _stmt.close()
        }
    }
}
