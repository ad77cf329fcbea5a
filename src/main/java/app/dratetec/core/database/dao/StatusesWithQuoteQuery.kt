/*
 * Reads the rows of a raw timeline query and turns each one into a status paired with an optional
 * quoted status, reading columns 0 through 177 of one flat row by fixed index. The invoke operator
 * prepares the statement from the query's SQL, applies the query's bindings, then steps through
 * the rows. For each row it reads the outer status, its author and three optional related records,
 * then a second, shifted copy of the same layout for the quoted status. Text columns holding lists
 * or structured values go through the converters and parse helpers held by the given DAO
 * implementation, so the SQL's column order and these indices must stay in step. The statement is
 * closed on both normal return and exception, including when a conversion fails.
 */
package app.dratetec.core.database.dao

import androidx.room3.RoomRawQuery
import androidx.sqlite.SQLiteConnection

import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.database.model.TimelineAccountEntity
import app.dratetec.core.database.model.TimelineStatusWithQuote
import app.dratetec.core.database.model.TranslatedStatusEntity
import app.dratetec.core.model.AttachmentDisplayAction
import app.dratetec.core.model.Card
import app.dratetec.core.model.Collection
import app.dratetec.core.model.Emoji
import app.dratetec.core.model.FilterResult
import app.dratetec.core.model.Hashtag
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status
import app.dratetec.core.model.TranslatedAttachment
import app.dratetec.core.model.TranslatedPoll
import app.dratetec.core.model.TranslationState

import java.time.Instant

/**
 * Runs [query] on a connection and maps each row to a [TimelineStatusWithQuote]: the status
 * with its related entities and, if the quote columns are not all NULL, the quoted status.
 */
internal class StatusesWithQuoteQuery(
    private val query: RoomRawQuery,
    private val dao: TimelineDao_Impl,
) {
    /**
     * Builds the whole result eagerly: every row is read and mapped before the list is returned,
     * so nothing here holds the statement open past this call. The row layout is fixed: columns
     * 0–35 are the status, 36–48 its author, 49–61 the reblog account, 62–67 the view data, 68–75
     * the translation, 76–88 the reblog authors, and 89–177 repeat that layout for the quoted
     * status. Any converter that returns null for a required value throws, which ends the call
     * with no list.
     */
    suspend operator fun invoke(_connection: SQLiteConnection): List<TimelineStatusWithQuote> {
        // The prepared statement belongs to this call alone; the finally block at the end closes
        // it whether the loop finishes or a row throws.
        val _stmt = _connection.prepare(query.sql)
        try {
            // Stays empty when the query matches no rows, and the empty list is then returned
            // rather than null.
            val _result = kotlin.collections.ArrayList<TimelineStatusWithQuote>()
            // Bindings must be applied before the first step so the placeholders in the SQL have
            // their values when the query runs; stepping first would run the query with the
            // parameters unset.
            query.getBindingFunction().invoke(_stmt)
            // step() returns true while a row is available and false once the rows run out, so
            // each pass of the loop maps exactly one row into one list item.
            while (_stmt.step()) {
                val _item: TimelineStatusWithQuote
                val _tmpStatus: StatusEntity
                val _tmpId: String
                // Column 0 is read as text without a NULL check, so this code expects the outer
                // status id to be present on every row.
                _tmpId = _stmt.getText(0)
                // Nullable columns follow this pattern throughout: isNull is tested first and a
                // NULL becomes a Kotlin null, so getText is only called when a value is there.
                val _tmpReblogServerId: String?
                if (_stmt.isNull(1)) {
                    _tmpReblogServerId = null
                } else {
                    _tmpReblogServerId = _stmt.getText(1)
                }
                // Column 2 is the owning user's id; it is read here but passed as the first
                // constructor argument below, ahead of the id from column 0.
                val _tmpTimelineUserId: Long
                _tmpTimelineUserId = _stmt.getLong(2)
                val _tmpContent: String
                _tmpContent = _stmt.getText(3)
                val _tmpSpoilerText: String?
                if (_stmt.isNull(4)) {
                    _tmpSpoilerText = null
                } else {
                    _tmpSpoilerText = _stmt.getText(4)
                }
                val _tmpLanguage: String?
                if (_stmt.isNull(5)) {
                    _tmpLanguage = null
                } else {
                    _tmpLanguage = _stmt.getText(5)
                }
                // The creation time stays the raw stored Long on the status entity, unlike the
                // account creation times further down, which are turned into Instant through
                // toInstant.
                val _tmpCreatedAt: Long
                _tmpCreatedAt = _stmt.getLong(6)
                val _tmpEditedAt: Long?
                if (_stmt.isNull(7)) {
                    _tmpEditedAt = null
                } else {
                    _tmpEditedAt = _stmt.getLong(7)
                }
                val _tmp: String
                _tmp = _stmt.getText(8)
                val _tmpEmojis: List<Emoji>
                // Column 8 must not be NULL, and the converter must return a list for it; a null
                // result goes to error(), which throws IllegalStateException and ends the whole
                // query without a result.
                _tmpEmojis = dao.__converters.toEmojis(_tmp)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                val _tmpFavouritesCount: Int
                // Counts are stored as 64-bit integers and narrowed with toInt, which keeps only
                // the low 32 bits; a stored 2147483648, for example, would read back as
                // -2147483648.
                _tmpFavouritesCount = _stmt.getLong(9).toInt()
                val _tmpReblogsCount: Int
                _tmpReblogsCount = _stmt.getLong(10).toInt()
                val _tmpRepliesCount: Int
                _tmpRepliesCount = _stmt.getLong(11).toInt()
                val _tmpQuotesCount: Int
                _tmpQuotesCount = _stmt.getLong(12).toInt()
                // Flags are stored as integers and read as true for any non-zero value: 0 gives
                // false, while 1 or 2 both give true. Columns 13 to 16 are read without NULL
                // checks.
                val _tmpFavourited: Boolean
                val _tmp_1: Int
                _tmp_1 = _stmt.getLong(13).toInt()
                _tmpFavourited = _tmp_1 != 0
                val _tmpBookmarked: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(14).toInt()
                _tmpBookmarked = _tmp_2 != 0
                val _tmpReblogged: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(15).toInt()
                _tmpReblogged = _tmp_3 != 0
                val _tmpMuted: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(16).toInt()
                _tmpMuted = _tmp_4 != 0
                val _tmpWebUrl: String
                _tmpWebUrl = _stmt.getText(17)
                val _tmpVisibility: Status.Visibility
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(18).toInt()
                // Visibility is stored as an integer code in column 18 and mapped by toVisibility,
                // which returns a non-null value here; the column is read without a NULL check.
                _tmpVisibility = dao.__converters.toVisibility(_tmp_5)
                val _tmp_6: String?
                if (_stmt.isNull(19)) {
                    _tmp_6 = null
                } else {
                    _tmp_6 = _stmt.getText(19)
                }
                // A NULL mentions column is passed to the converter as null rather than skipped,
                // so the converter decides what an absent value becomes.
                val _tmpMentions = dao.__converters.toMentions(_tmp_6)
                val _tmpTags: List<Hashtag>
                val _tmp_7: String
                _tmp_7 = _stmt.getText(20)
                // Tags, like emojis, are required: column 20 is read as non-null text and a null
                // result from the converter throws.
                _tmpTags = dao.__converters.toHashtags(_tmp_7)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
                val _tmpApplication: Status.Application?
                val _tmp_8: String?
                if (_stmt.isNull(21)) {
                    _tmp_8 = null
                } else {
                    _tmp_8 = _stmt.getText(21)
                }
                // The application is optional: a NULL column 21 is handed to toApplication as null
                // and the field is declared nullable.
                _tmpApplication = dao.__converters.toApplication(_tmp_8)
                val _tmpInReplyToId: String?
                if (_stmt.isNull(22)) {
                    _tmpInReplyToId = null
                } else {
                    _tmpInReplyToId = _stmt.getText(22)
                }
                val _tmpInReplyToAccountId: String?
                if (_stmt.isNull(23)) {
                    _tmpInReplyToAccountId = null
                } else {
                    _tmpInReplyToAccountId = _stmt.getText(23)
                }
                // Column 24 is read here but passed seventh to the StatusEntity constructor,
                // because the constructor's parameter order differs from the column order.
                val _tmpRebloggedAvatar: String?
                if (_stmt.isNull(24)) {
                    _tmpRebloggedAvatar = null
                } else {
                    _tmpRebloggedAvatar = _stmt.getText(24)
                }
                val _tmp_9: String?
                if (_stmt.isNull(25)) {
                    _tmp_9 = null
                } else {
                    _tmp_9 = _stmt.getText(25)
                }
                // A NULL attachments column is passed through to the converter, which decides what
                // the entity receives.
                val _tmpAttachments = dao.__converters.toMediaAttachments(_tmp_9)
                val _tmpPoll: Poll?
                val _tmp_10: String?
                if (_stmt.isNull(26)) {
                    _tmp_10 = null
                } else {
                    _tmp_10 = _stmt.getText(26)
                }
                // Poll and card in columns 26 and 27 are both optional; a NULL column reaches the
                // converter as null and the result may be null.
                _tmpPoll = dao.__converters.toPoll(_tmp_10)
                val _tmpCard: Card?
                val _tmp_11: String?
                if (_stmt.isNull(27)) {
                    _tmp_11 = null
                } else {
                    _tmp_11 = _stmt.getText(27)
                }
                _tmpCard = dao.__converters.toCard(_tmp_11)
                val _tmpSensitive: Boolean
                val _tmp_12: Int
                // Column 28 is a non-null flag on the status row itself, read with the usual rule
                // that zero is false.
                _tmp_12 = _stmt.getLong(28).toInt()
                _tmpSensitive = _tmp_12 != 0
                val _tmpExpanded: Boolean
                val _tmp_13: Int
                // This expanded flag in column 29 belongs to the status row and is never null; the
                // view data further down carries its own, nullable expanded value in column 64.
                _tmp_13 = _stmt.getLong(29).toInt()
                _tmpExpanded = _tmp_13 != 0
                val _tmpFiltered: String?
                val _tmp_14: String?
                if (_stmt.isNull(30)) {
                    _tmp_14 = null
                } else {
                    _tmp_14 = _stmt.getText(30)
                }
                // The filtered column needs no converter, so the nullable text is handed on as it
                // is.
                _tmpFiltered = _tmp_14
                val _tmpFilterResults: List<FilterResult>
                val _tmp_15: String
                _tmp_15 = _stmt.getText(31)
                // Filter results and collections in columns 31 and 32 are required lists; a null
                // from either converter throws and stops the query.
                _tmpFilterResults = dao.__converters.toFilterResults(_tmp_15)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
                val _tmpCollections: List<Collection>
                val _tmp_16: String
                _tmp_16 = _stmt.getText(32)
                _tmpCollections = dao.__converters.toCollections(_tmp_16)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
                val _tmpQuoteState: Status.QuoteState?
                if (_stmt.isNull(33)) {
                    _tmpQuoteState = null
                } else {
                    // parseQuoteState is only reached when column 33 holds text, so it never
                    // receives null; a NULL column leaves the quote state null.
                    _tmpQuoteState = dao.parseQuoteState(_stmt.getText(33))
                }
                val _tmpQuoteId: String?
                if (_stmt.isNull(34)) {
                    _tmpQuoteId = null
                } else {
                    // Column 34 is the quote id of the outer status; it is nullable, and reading
                    // it has no effect on whether the quoted status at columns 89–177 is built.
                    _tmpQuoteId = _stmt.getText(34)
                }
                val _tmpQuoteApproval: Status.QuoteApproval
                val _tmp_18: String
                _tmp_18 = _stmt.getText(35)
                // Quote approval in column 35 is read as non-null text, and a null from
                // toQuoteApproval throws.
                _tmpQuoteApproval = dao.__converters.toQuoteApproval(_tmp_18)
                    ?: error("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
                // Arguments follow the StatusEntity constructor, not the column order: the user id
                // from column 2 comes first and the id from column 0 second, while the avatar from
                // column 24 sits seventh. Moving a column in the SQL means changing only the
                // index, but reordering the constructor means changing this call.
                _tmpStatus = StatusEntity(_tmpTimelineUserId,_tmpId,_tmpReblogServerId,_tmpContent,_tmpSpoilerText,_tmpLanguage,_tmpRebloggedAvatar,_tmpCreatedAt,_tmpEditedAt,_tmpEmojis,_tmpFavouritesCount,_tmpReblogsCount,_tmpRepliesCount,_tmpQuotesCount,_tmpFavourited,_tmpReblogged,_tmpBookmarked,_tmpMuted,_tmpWebUrl,_tmpVisibility,_tmpAttachments,_tmpMentions,_tmpTags,_tmpApplication,_tmpInReplyToId,_tmpInReplyToAccountId,_tmpPoll,_tmpSensitive,_tmpExpanded,_tmpCard,_tmpQuoteState,_tmpQuoteId,_tmpQuoteApproval,_tmpFiltered,_tmpFilterResults,_tmpCollections)
                val _tmpAuthor: TimelineAccountEntity
                val _tmpId_1: String
                // The author occupies columns 36–48 and is built with no all-NULL check, so every
                // row must carry a complete author; the account id is column 36 and the local user
                // id column 37.
                _tmpId_1 = _stmt.getText(36)
                val _tmpLocalUserId: Long
                _tmpLocalUserId = _stmt.getLong(37)
                val _tmpLocalUsername: String
                _tmpLocalUsername = _stmt.getText(38)
                val _tmpUsername: String
                _tmpUsername = _stmt.getText(39)
                val _tmpDisplayName: String
                _tmpDisplayName = _stmt.getText(40)
                val _tmpUrl: String
                _tmpUrl = _stmt.getText(41)
                val _tmpAvatar: String
                _tmpAvatar = _stmt.getText(42)
                val _tmpEmojis_1: String
                _tmpEmojis_1 = _stmt.getText(43)
                val _tmpEmojis_2: List<Emoji>
                // The author's emojis come from column 43 and use the same converter as the status
                // emojis; a null result throws.
                _tmpEmojis_2 = dao.__converters.toEmojis(_tmpEmojis_1)
                    ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                val _tmpBot: Boolean
                val _tmp_19: Int
                _tmp_19 = _stmt.getLong(44).toInt()
                _tmpBot = _tmp_19 != 0
                val _tmpCreatedAt_1: Instant?
                val _tmp_20: Long?
                if (_stmt.isNull(45)) {
                    _tmp_20 = null
                } else {
                    _tmp_20 = _stmt.getLong(45)
                }
                // Unlike the status creation time, the account creation time is nullable and
                // passes through toInstant, which receives null when column 45 is NULL.
                _tmpCreatedAt_1 = dao.__converters.toInstant(_tmp_20)
                val _tmpLocked: Boolean
                val _tmp_21: Int
                _tmp_21 = _stmt.getLong(46).toInt()
                _tmpLocked = _tmp_21 != 0
                val _tmp_22: String?
                if (_stmt.isNull(47)) {
                    _tmp_22 = null
                } else {
                    _tmp_22 = _stmt.getText(47)
                }
                // A NULL fields column is passed to toFields as null, and the converter decides
                // what the account receives.
                val _tmpFields = dao.__converters.toFields(_tmp_22)
                val _tmpNote: String?
                if (_stmt.isNull(48)) {
                    _tmpNote = null
                } else {
                    _tmpNote = _stmt.getText(48)
                }
                // The constructor takes the local user id from column 37 before the account id
                // from column 36, the reverse of the read order.
                _tmpAuthor = TimelineAccountEntity(_tmpLocalUserId,_tmpId_1,_tmpLocalUsername,_tmpUsername,_tmpDisplayName,_tmpUrl,_tmpAvatar,_tmpEmojis_2,_tmpBot,_tmpCreatedAt_1,_tmpLocked,_tmpFields,_tmpNote)
                // The reblog account spans 13 columns, 49 through 61, and is null only when all of
                // them are NULL; a single non-null column among them is enough to build the entity
                // from the whole range.
                val _tmpReblogAccountEntity: TimelineAccountEntity?
                if (_stmt.isNull(49) && _stmt.isNull(50) && _stmt.isNull(51) && _stmt.isNull(52) && _stmt.isNull(53) && _stmt.isNull(54) && _stmt.isNull(55) && _stmt.isNull(56) && _stmt.isNull(57) && _stmt.isNull(58) && _stmt.isNull(59) && _stmt.isNull(60) && _stmt.isNull(61)) {
                    _tmpReblogAccountEntity = null
                } else {
                    val _tmpServerId: String
                    // Inside this block, columns 49 and 50 are read as non-null, so a partly
                    // filled range is read as though the required columns held values.
                    _tmpServerId = _stmt.getText(49)
                    val _tmpTimelineUserId_1: Long
                    _tmpTimelineUserId_1 = _stmt.getLong(50)
                    val _tmpLocalUsername_1: String
                    _tmpLocalUsername_1 = _stmt.getText(51)
                    val _tmpUsername_1: String
                    _tmpUsername_1 = _stmt.getText(52)
                    val _tmpDisplayName_1: String
                    _tmpDisplayName_1 = _stmt.getText(53)
                    val _tmpUrl_1: String
                    _tmpUrl_1 = _stmt.getText(54)
                    val _tmpAvatar_1: String
                    _tmpAvatar_1 = _stmt.getText(55)
                    val _tmpEmojis_3: String
                    _tmpEmojis_3 = _stmt.getText(56)
                    val _tmpEmojis_4: List<Emoji>
                    _tmpEmojis_4 = dao.__converters.toEmojis(_tmpEmojis_3)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_1: Boolean
                    val _tmp_23: Int
                    _tmp_23 = _stmt.getLong(57).toInt()
                    // Bot and locked flags in columns 57 and 59 use the zero-is-false rule and are
                    // read without NULL checks, unlike the nullable creation time between them.
                    _tmpBot_1 = _tmp_23 != 0
                    val _tmpCreatedAt_2: Instant?
                    val _tmp_24: Long?
                    if (_stmt.isNull(58)) {
                        _tmp_24 = null
                    } else {
                        _tmp_24 = _stmt.getLong(58)
                    }
                    _tmpCreatedAt_2 = dao.__converters.toInstant(_tmp_24)
                    val _tmpLocked_1: Boolean
                    val _tmp_25: Int
                    _tmp_25 = _stmt.getLong(59).toInt()
                    _tmpLocked_1 = _tmp_25 != 0
                    val _tmp_26: String?
                    if (_stmt.isNull(60)) {
                        _tmp_26 = null
                    } else {
                        _tmp_26 = _stmt.getText(60)
                    }
                    val _tmpFields_1 = dao.__converters.toFields(_tmp_26)
                    val _tmpNote_1: String?
                    if (_stmt.isNull(61)) {
                        _tmpNote_1 = null
                    } else {
                        _tmpNote_1 = _stmt.getText(61)
                    }
                    // As with the author, the user id from column 50 is passed before the server
                    // id from column 49.
                    _tmpReblogAccountEntity = TimelineAccountEntity(_tmpTimelineUserId_1,_tmpServerId,_tmpLocalUsername_1,_tmpUsername_1,_tmpDisplayName_1,_tmpUrl_1,_tmpAvatar_1,_tmpEmojis_4,_tmpBot_1,_tmpCreatedAt_2,_tmpLocked_1,_tmpFields_1,_tmpNote_1)
                }
                // View data spans six columns, 62 through 67; when all six are NULL the status has
                // no view data, otherwise the entity is built.
                val _tmpStatusViewData: StatusViewDataEntity?
                if (_stmt.isNull(62) && _stmt.isNull(63) && _stmt.isNull(64) && _stmt.isNull(65) && _stmt.isNull(66) && _stmt.isNull(67)) {
                    _tmpStatusViewData = null
                } else {
                    val _tmpServerId_1: String
                    _tmpServerId_1 = _stmt.getText(62)
                    val _tmpTimelineUserId_2: Long
                    _tmpTimelineUserId_2 = _stmt.getLong(63)
                    val _tmpExpanded_1: Boolean?
                    val _tmp_27: Int?
                    if (_stmt.isNull(64)) {
                        _tmp_27 = null
                    } else {
                        _tmp_27 = _stmt.getLong(64).toInt()
                    }
                    // These flags are three-state: NULL in column 64 gives null, 0 gives false and
                    // any other number gives true, so an absent value is kept distinct from false.
                    _tmpExpanded_1 = _tmp_27?.let { it != 0 }
                    val _tmpContentShowing: Boolean?
                    val _tmp_28: Int?
                    if (_stmt.isNull(65)) {
                        _tmp_28 = null
                    } else {
                        _tmp_28 = _stmt.getLong(65).toInt()
                    }
                    _tmpContentShowing = _tmp_28?.let { it != 0 }
                    val _tmpTranslationEnabled: TranslationState
                    val _tmp_29: String
                    _tmp_29 = _stmt.getText(66)
                    // Column 66 is read as non-null text and handed to parseTranslationState,
                    // which returns a non-null TranslationState.
                    _tmpTranslationEnabled = dao.parseTranslationState(_tmp_29)
                    val _tmpMediaDisplay: AttachmentDisplayAction
                    val _tmp_30: String?
                    if (_stmt.isNull(67)) {
                        _tmp_30 = null
                    } else {
                        _tmp_30 = _stmt.getText(67)
                    }
                    // A NULL column 67 is passed as null, yet the declared type is non-null, so
                    // toAttachmentDisplayAction must produce a value even for an absent column.
                    _tmpMediaDisplay = dao.__converters.toAttachmentDisplayAction(_tmp_30)
                    // As elsewhere, the user id from column 63 goes before the server id from
                    // column 62 to match the constructor.
                    _tmpStatusViewData = StatusViewDataEntity(_tmpTimelineUserId_2,_tmpServerId_1,_tmpExpanded_1,_tmpContentShowing,_tmpTranslationEnabled,_tmpMediaDisplay)
                }
                // The translation spans eight columns, 68 through 75, and is omitted only when all
                // eight are NULL.
                val _tmpTranslation: TranslatedStatusEntity?
                if (_stmt.isNull(68) && _stmt.isNull(69) && _stmt.isNull(70) && _stmt.isNull(71) && _stmt.isNull(72) && _stmt.isNull(73) && _stmt.isNull(74) && _stmt.isNull(75)) {
                    _tmpTranslation = null
                } else {
                    val _tmpStatusServerId: String
                    _tmpStatusServerId = _stmt.getText(68)
                    val _tmpTranslatedAt: Long
                    // The translation time in column 69 is kept as the raw stored Long, not
                    // converted to an Instant.
                    _tmpTranslatedAt = _stmt.getLong(69)
                    val _tmpContent_1: String
                    _tmpContent_1 = _stmt.getText(70)
                    val _tmpSpoilerText_1: String
                    _tmpSpoilerText_1 = _stmt.getText(71)
                    val _tmpLanguage_1: String
                    _tmpLanguage_1 = _stmt.getText(72)
                    val _tmpPoll_1: TranslatedPoll?
                    val _tmp_31: String?
                    if (_stmt.isNull(73)) {
                        _tmp_31 = null
                    } else {
                        _tmp_31 = _stmt.getText(73)
                    }
                    // The translated poll in column 73 is optional, while the translated
                    // attachments in column 74 are required and throw if the converter returns
                    // null.
                    _tmpPoll_1 = dao.__converters.toTranslatedPoll(_tmp_31)
                    val _tmpAttachments_1: List<TranslatedAttachment>
                    val _tmp_32: String
                    _tmp_32 = _stmt.getText(74)
                    _tmpAttachments_1 = dao.__converters.toTranslatedAttachments(_tmp_32)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
                    val _tmpProvider: String
                    _tmpProvider = _stmt.getText(75)
                    // Arguments here follow the column order exactly, from the status server id in
                    // column 68 to the provider in column 75.
                    _tmpTranslation = TranslatedStatusEntity(_tmpStatusServerId,_tmpTranslatedAt,_tmpContent_1,_tmpSpoilerText_1,_tmpLanguage_1,_tmpPoll_1,_tmpAttachments_1,_tmpProvider)
                }
                // Reblog authors take the same 13-column account shape as the author, at 76
                // through 88, but unlike the author they are optional and are null when all 13
                // columns are NULL.
                val _tmpReblogAuthors: TimelineAccountEntity?
                if (_stmt.isNull(76) && _stmt.isNull(77) && _stmt.isNull(78) && _stmt.isNull(79) && _stmt.isNull(80) && _stmt.isNull(81) && _stmt.isNull(82) && _stmt.isNull(83) && _stmt.isNull(84) && _stmt.isNull(85) && _stmt.isNull(86) && _stmt.isNull(87) && _stmt.isNull(88)) {
                    _tmpReblogAuthors = null
                } else {
                    val _tmpId_2: String
                    // The account id comes from column 76 and the local user id from column 77;
                    // the constructor below takes them in the reverse order.
                    _tmpId_2 = _stmt.getText(76)
                    val _tmpLocalUserId_1: Long
                    _tmpLocalUserId_1 = _stmt.getLong(77)
                    val _tmpLocalUsername_2: String
                    _tmpLocalUsername_2 = _stmt.getText(78)
                    val _tmpUsername_2: String
                    _tmpUsername_2 = _stmt.getText(79)
                    val _tmpDisplayName_2: String
                    _tmpDisplayName_2 = _stmt.getText(80)
                    val _tmpUrl_2: String
                    _tmpUrl_2 = _stmt.getText(81)
                    val _tmpAvatar_2: String
                    _tmpAvatar_2 = _stmt.getText(82)
                    val _tmpEmojis_5: String
                    _tmpEmojis_5 = _stmt.getText(83)
                    val _tmpEmojis_6: List<Emoji>
                    _tmpEmojis_6 = dao.__converters.toEmojis(_tmpEmojis_5)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_2: Boolean
                    val _tmp_33: Int
                    _tmp_33 = _stmt.getLong(84).toInt()
                    _tmpBot_2 = _tmp_33 != 0
                    val _tmpCreatedAt_3: Instant?
                    val _tmp_34: Long?
                    if (_stmt.isNull(85)) {
                        _tmp_34 = null
                    } else {
                        _tmp_34 = _stmt.getLong(85)
                    }
                    // A NULL column 85 reaches toInstant as null and gives a null creation time.
                    _tmpCreatedAt_3 = dao.__converters.toInstant(_tmp_34)
                    val _tmpLocked_2: Boolean
                    val _tmp_35: Int
                    _tmp_35 = _stmt.getLong(86).toInt()
                    _tmpLocked_2 = _tmp_35 != 0
                    val _tmp_36: String?
                    if (_stmt.isNull(87)) {
                        _tmp_36 = null
                    } else {
                        _tmp_36 = _stmt.getText(87)
                    }
                    val _tmpFields_2 = dao.__converters.toFields(_tmp_36)
                    val _tmpNote_2: String?
                    if (_stmt.isNull(88)) {
                        _tmpNote_2 = null
                    } else {
                        _tmpNote_2 = _stmt.getText(88)
                    }
                    // This account has the same layout as the author block, shifted by 40 columns:
                    // 36 plus 40 gives 76 for the id.
                    _tmpReblogAuthors = TimelineAccountEntity(_tmpLocalUserId_1,_tmpId_2,_tmpLocalUsername_2,_tmpUsername_2,_tmpDisplayName_2,_tmpUrl_2,_tmpAvatar_2,_tmpEmojis_6,_tmpBot_2,_tmpCreatedAt_3,_tmpLocked_2,_tmpFields_2,_tmpNote_2)
                }
                // The quoted status spans 89 columns, 89 through 177, which is 36 + 13 + 13 + 6 +
                // 8 + 13, the outer layout once more. When every one is NULL there is no quote;
                // the chain of isNull calls stops at the first non-null column, so rows with a
                // quote usually end the check at column 89.
                val _tmpQuoted: TimelineStatusWithAccount?
                if (_stmt.isNull(89) && _stmt.isNull(90) && _stmt.isNull(91) && _stmt.isNull(92) && _stmt.isNull(93) && _stmt.isNull(94) && _stmt.isNull(95) && _stmt.isNull(96) && _stmt.isNull(97) && _stmt.isNull(98) && _stmt.isNull(99) && _stmt.isNull(100) && _stmt.isNull(101) && _stmt.isNull(102) && _stmt.isNull(103) && _stmt.isNull(104) && _stmt.isNull(105) && _stmt.isNull(106) && _stmt.isNull(107) && _stmt.isNull(108) && _stmt.isNull(109) && _stmt.isNull(110) && _stmt.isNull(111) && _stmt.isNull(112) && _stmt.isNull(113) && _stmt.isNull(114) && _stmt.isNull(115) && _stmt.isNull(116) && _stmt.isNull(117) && _stmt.isNull(118) && _stmt.isNull(119) && _stmt.isNull(120) && _stmt.isNull(121) && _stmt.isNull(122) && _stmt.isNull(123) && _stmt.isNull(124) && _stmt.isNull(125) && _stmt.isNull(126) && _stmt.isNull(127) && _stmt.isNull(128) && _stmt.isNull(129) && _stmt.isNull(130) && _stmt.isNull(131) && _stmt.isNull(132) && _stmt.isNull(133) && _stmt.isNull(134) && _stmt.isNull(135) && _stmt.isNull(136) && _stmt.isNull(137) && _stmt.isNull(138) && _stmt.isNull(139) && _stmt.isNull(140) && _stmt.isNull(141) && _stmt.isNull(142) && _stmt.isNull(143) && _stmt.isNull(144) && _stmt.isNull(145) && _stmt.isNull(146) && _stmt.isNull(147) && _stmt.isNull(148) && _stmt.isNull(149) && _stmt.isNull(150) && _stmt.isNull(151) && _stmt.isNull(152) && _stmt.isNull(153) && _stmt.isNull(154) && _stmt.isNull(155) && _stmt.isNull(156) && _stmt.isNull(157) && _stmt.isNull(158) && _stmt.isNull(159) && _stmt.isNull(160) && _stmt.isNull(161) && _stmt.isNull(162) && _stmt.isNull(163) && _stmt.isNull(164) && _stmt.isNull(165) && _stmt.isNull(166) && _stmt.isNull(167) && _stmt.isNull(168) && _stmt.isNull(169) && _stmt.isNull(170) && _stmt.isNull(171) && _stmt.isNull(172) && _stmt.isNull(173) && _stmt.isNull(174) && _stmt.isNull(175) && _stmt.isNull(176) && _stmt.isNull(177)) {
                    _tmpQuoted = null
                } else {
                    val _tmpStatus_1: StatusEntity
                    val _tmpId_3: String
                    // Every quoted status column is the outer one plus 89: id 0 becomes 89,
                    // content 3 becomes 92 and quote approval 35 becomes 124. Adding a column to
                    // the outer status therefore moves all of these indices.
                    _tmpId_3 = _stmt.getText(89)
                    val _tmpReblogServerId_1: String?
                    if (_stmt.isNull(90)) {
                        _tmpReblogServerId_1 = null
                    } else {
                        _tmpReblogServerId_1 = _stmt.getText(90)
                    }
                    val _tmpTimelineUserId_3: Long
                    _tmpTimelineUserId_3 = _stmt.getLong(91)
                    val _tmpContent_3: String
                    _tmpContent_3 = _stmt.getText(92)
                    val _tmpSpoilerText_2: String?
                    if (_stmt.isNull(93)) {
                        _tmpSpoilerText_2 = null
                    } else {
                        _tmpSpoilerText_2 = _stmt.getText(93)
                    }
                    val _tmpLanguage_2: String?
                    if (_stmt.isNull(94)) {
                        _tmpLanguage_2 = null
                    } else {
                        _tmpLanguage_2 = _stmt.getText(94)
                    }
                    val _tmpCreatedAt_4: Long
                    // As for the outer status, the creation time in column 95 stays a raw Long and
                    // the edit time in column 96 is nullable.
                    _tmpCreatedAt_4 = _stmt.getLong(95)
                    val _tmpEditedAt_1: Long?
                    if (_stmt.isNull(96)) {
                        _tmpEditedAt_1 = null
                    } else {
                        _tmpEditedAt_1 = _stmt.getLong(96)
                    }
                    val _tmpEmojis_7: String
                    _tmpEmojis_7 = _stmt.getText(97)
                    val _tmpEmojis_8: List<Emoji>
                    _tmpEmojis_8 = dao.__converters.toEmojis(_tmpEmojis_7)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpFavouritesCount_1: Int
                    // The four counts in columns 98 to 101 narrow with toInt in the same way as
                    // the outer counts.
                    _tmpFavouritesCount_1 = _stmt.getLong(98).toInt()
                    val _tmpReblogsCount_1: Int
                    _tmpReblogsCount_1 = _stmt.getLong(99).toInt()
                    val _tmpRepliesCount_1: Int
                    _tmpRepliesCount_1 = _stmt.getLong(100).toInt()
                    val _tmpQuotesCount_1: Int
                    _tmpQuotesCount_1 = _stmt.getLong(101).toInt()
                    val _tmpFavourited_1: Boolean
                    val _tmp_37: Int
                    _tmp_37 = _stmt.getLong(102).toInt()
                    _tmpFavourited_1 = _tmp_37 != 0
                    val _tmpBookmarked_1: Boolean
                    val _tmp_38: Int
                    _tmp_38 = _stmt.getLong(103).toInt()
                    _tmpBookmarked_1 = _tmp_38 != 0
                    val _tmpReblogged_1: Boolean
                    val _tmp_39: Int
                    _tmp_39 = _stmt.getLong(104).toInt()
                    _tmpReblogged_1 = _tmp_39 != 0
                    val _tmpMuted_1: Boolean
                    val _tmp_40: Int
                    _tmp_40 = _stmt.getLong(105).toInt()
                    _tmpMuted_1 = _tmp_40 != 0
                    val _tmpWebUrl_1: String
                    _tmpWebUrl_1 = _stmt.getText(106)
                    val _tmpVisibility_1: Status.Visibility
                    val _tmp_41: Int
                    _tmp_41 = _stmt.getLong(107).toInt()
                    // Visibility for the quoted status comes from column 107, 18 plus 89, with the
                    // same integer mapping.
                    _tmpVisibility_1 = dao.__converters.toVisibility(_tmp_41)
                    val _tmp_42: String?
                    if (_stmt.isNull(108)) {
                        _tmp_42 = null
                    } else {
                        _tmp_42 = _stmt.getText(108)
                    }
                    val _tmpMentions_1 = dao.__converters.toMentions(_tmp_42)
                    val _tmpTags_1: List<Hashtag>
                    val _tmp_43: String
                    _tmp_43 = _stmt.getText(109)
                    _tmpTags_1 = dao.__converters.toHashtags(_tmp_43)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
                    val _tmpApplication_1: Status.Application?
                    val _tmp_44: String?
                    if (_stmt.isNull(110)) {
                        _tmp_44 = null
                    } else {
                        _tmp_44 = _stmt.getText(110)
                    }
                    _tmpApplication_1 = dao.__converters.toApplication(_tmp_44)
                    val _tmpInReplyToId_1: String?
                    if (_stmt.isNull(111)) {
                        _tmpInReplyToId_1 = null
                    } else {
                        _tmpInReplyToId_1 = _stmt.getText(111)
                    }
                    val _tmpInReplyToAccountId_1: String?
                    if (_stmt.isNull(112)) {
                        _tmpInReplyToAccountId_1 = null
                    } else {
                        _tmpInReplyToAccountId_1 = _stmt.getText(112)
                    }
                    val _tmpRebloggedAvatar_1: String?
                    if (_stmt.isNull(113)) {
                        _tmpRebloggedAvatar_1 = null
                    } else {
                        _tmpRebloggedAvatar_1 = _stmt.getText(113)
                    }
                    val _tmp_45: String?
                    if (_stmt.isNull(114)) {
                        _tmp_45 = null
                    } else {
                        _tmp_45 = _stmt.getText(114)
                    }
                    val _tmpAttachments_2 = dao.__converters.toMediaAttachments(_tmp_45)
                    val _tmpPoll_2: Poll?
                    val _tmp_46: String?
                    if (_stmt.isNull(115)) {
                        _tmp_46 = null
                    } else {
                        _tmp_46 = _stmt.getText(115)
                    }
                    _tmpPoll_2 = dao.__converters.toPoll(_tmp_46)
                    val _tmpCard_1: Card?
                    val _tmp_47: String?
                    if (_stmt.isNull(116)) {
                        _tmp_47 = null
                    } else {
                        _tmp_47 = _stmt.getText(116)
                    }
                    _tmpCard_1 = dao.__converters.toCard(_tmp_47)
                    val _tmpSensitive_1: Boolean
                    val _tmp_48: Int
                    _tmp_48 = _stmt.getLong(117).toInt()
                    _tmpSensitive_1 = _tmp_48 != 0
                    val _tmpExpanded_2: Boolean
                    val _tmp_49: Int
                    _tmp_49 = _stmt.getLong(118).toInt()
                    _tmpExpanded_2 = _tmp_49 != 0
                    val _tmpFiltered_1: String?
                    val _tmp_50: String?
                    if (_stmt.isNull(119)) {
                        _tmp_50 = null
                    } else {
                        _tmp_50 = _stmt.getText(119)
                    }
                    // The quoted status's filtered text from column 119 is copied through without
                    // a converter, as it is for the outer status.
                    _tmpFiltered_1 = _tmp_50
                    val _tmpFilterResults_1: List<FilterResult>
                    val _tmp_51: String
                    _tmp_51 = _stmt.getText(120)
                    _tmpFilterResults_1 = dao.__converters.toFilterResults(_tmp_51)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
                    val _tmpCollections_1: List<Collection>
                    val _tmp_52: String
                    _tmp_52 = _stmt.getText(121)
                    _tmpCollections_1 = dao.__converters.toCollections(_tmp_52)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
                    val _tmpQuoteState_1: Status.QuoteState?
                    if (_stmt.isNull(122)) {
                        _tmpQuoteState_1 = null
                    } else {
                        // This is the quote state of the quoted status itself, from column 122; as
                        // above, the parser only sees non-null text.
                        _tmpQuoteState_1 = dao.parseQuoteState(_stmt.getText(122))
                    }
                    val _tmpQuoteId_1: String?
                    if (_stmt.isNull(123)) {
                        _tmpQuoteId_1 = null
                    } else {
                        _tmpQuoteId_1 = _stmt.getText(123)
                    }
                    val _tmpQuoteApproval_1: Status.QuoteApproval
                    val _tmp_54: String
                    _tmp_54 = _stmt.getText(124)
                    _tmpQuoteApproval_1 = dao.__converters.toQuoteApproval(_tmp_54)
                        ?: error("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
                    // The constructor order matches the outer status call, with each source index
                    // shifted by 89.
                    _tmpStatus_1 = StatusEntity(_tmpTimelineUserId_3,_tmpId_3,_tmpReblogServerId_1,_tmpContent_3,_tmpSpoilerText_2,_tmpLanguage_2,_tmpRebloggedAvatar_1,_tmpCreatedAt_4,_tmpEditedAt_1,_tmpEmojis_8,_tmpFavouritesCount_1,_tmpReblogsCount_1,_tmpRepliesCount_1,_tmpQuotesCount_1,_tmpFavourited_1,_tmpReblogged_1,_tmpBookmarked_1,_tmpMuted_1,_tmpWebUrl_1,_tmpVisibility_1,_tmpAttachments_2,_tmpMentions_1,_tmpTags_1,_tmpApplication_1,_tmpInReplyToId_1,_tmpInReplyToAccountId_1,_tmpPoll_2,_tmpSensitive_1,_tmpExpanded_2,_tmpCard_1,_tmpQuoteState_1,_tmpQuoteId_1,_tmpQuoteApproval_1,_tmpFiltered_1,_tmpFilterResults_1,_tmpCollections_1)
                    val _tmpAuthor_1: TimelineAccountEntity
                    val _tmpId_4: String
                    // The quoted author starts at 125, which is 36 plus 89, and like the outer
                    // author it is built without an all-NULL check once the quoted block is
                    // entered.
                    _tmpId_4 = _stmt.getText(125)
                    val _tmpLocalUserId_2: Long
                    _tmpLocalUserId_2 = _stmt.getLong(126)
                    val _tmpLocalUsername_3: String
                    _tmpLocalUsername_3 = _stmt.getText(127)
                    val _tmpUsername_3: String
                    _tmpUsername_3 = _stmt.getText(128)
                    val _tmpDisplayName_3: String
                    _tmpDisplayName_3 = _stmt.getText(129)
                    val _tmpUrl_3: String
                    _tmpUrl_3 = _stmt.getText(130)
                    val _tmpAvatar_3: String
                    _tmpAvatar_3 = _stmt.getText(131)
                    val _tmpEmojis_9: String
                    _tmpEmojis_9 = _stmt.getText(132)
                    val _tmpEmojis_10: List<Emoji>
                    _tmpEmojis_10 = dao.__converters.toEmojis(_tmpEmojis_9)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_3: Boolean
                    val _tmp_55: Int
                    _tmp_55 = _stmt.getLong(133).toInt()
                    _tmpBot_3 = _tmp_55 != 0
                    val _tmpCreatedAt_5: Instant?
                    val _tmp_56: Long?
                    if (_stmt.isNull(134)) {
                        _tmp_56 = null
                    } else {
                        _tmp_56 = _stmt.getLong(134)
                    }
                    _tmpCreatedAt_5 = dao.__converters.toInstant(_tmp_56)
                    val _tmpLocked_3: Boolean
                    val _tmp_57: Int
                    _tmp_57 = _stmt.getLong(135).toInt()
                    _tmpLocked_3 = _tmp_57 != 0
                    val _tmp_58: String?
                    if (_stmt.isNull(136)) {
                        _tmp_58 = null
                    } else {
                        _tmp_58 = _stmt.getText(136)
                    }
                    val _tmpFields_3 = dao.__converters.toFields(_tmp_58)
                    val _tmpNote_3: String?
                    if (_stmt.isNull(137)) {
                        _tmpNote_3 = null
                    } else {
                        _tmpNote_3 = _stmt.getText(137)
                    }
                    // The quoted author's local user id from column 126 goes before its id from
                    // column 125, matching the constructor.
                    _tmpAuthor_1 = TimelineAccountEntity(_tmpLocalUserId_2,_tmpId_4,_tmpLocalUsername_3,_tmpUsername_3,_tmpDisplayName_3,_tmpUrl_3,_tmpAvatar_3,_tmpEmojis_10,_tmpBot_3,_tmpCreatedAt_5,_tmpLocked_3,_tmpFields_3,_tmpNote_3)
                    // The quoted reblog account covers 138 to 150, 49 plus 89, with the same rule:
                    // null only when all 13 are NULL.
                    val _tmpReblogAccountEntity_1: TimelineAccountEntity?
                    if (_stmt.isNull(138) && _stmt.isNull(139) && _stmt.isNull(140) && _stmt.isNull(141) && _stmt.isNull(142) && _stmt.isNull(143) && _stmt.isNull(144) && _stmt.isNull(145) && _stmt.isNull(146) && _stmt.isNull(147) && _stmt.isNull(148) && _stmt.isNull(149) && _stmt.isNull(150)) {
                        _tmpReblogAccountEntity_1 = null
                    } else {
                        val _tmpServerId_2: String
                        _tmpServerId_2 = _stmt.getText(138)
                        val _tmpTimelineUserId_4: Long
                        _tmpTimelineUserId_4 = _stmt.getLong(139)
                        val _tmpLocalUsername_4: String
                        _tmpLocalUsername_4 = _stmt.getText(140)
                        val _tmpUsername_4: String
                        _tmpUsername_4 = _stmt.getText(141)
                        val _tmpDisplayName_4: String
                        _tmpDisplayName_4 = _stmt.getText(142)
                        val _tmpUrl_4: String
                        _tmpUrl_4 = _stmt.getText(143)
                        val _tmpAvatar_4: String
                        _tmpAvatar_4 = _stmt.getText(144)
                        val _tmpEmojis_11: String
                        _tmpEmojis_11 = _stmt.getText(145)
                        val _tmpEmojis_12: List<Emoji>
                        _tmpEmojis_12 = dao.__converters.toEmojis(_tmpEmojis_11)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                        val _tmpBot_4: Boolean
                        val _tmp_59: Int
                        _tmp_59 = _stmt.getLong(146).toInt()
                        _tmpBot_4 = _tmp_59 != 0
                        val _tmpCreatedAt_6: Instant?
                        val _tmp_60: Long?
                        if (_stmt.isNull(147)) {
                            _tmp_60 = null
                        } else {
                            _tmp_60 = _stmt.getLong(147)
                        }
                        _tmpCreatedAt_6 = dao.__converters.toInstant(_tmp_60)
                        val _tmpLocked_4: Boolean
                        val _tmp_61: Int
                        _tmp_61 = _stmt.getLong(148).toInt()
                        _tmpLocked_4 = _tmp_61 != 0
                        val _tmp_62: String?
                        if (_stmt.isNull(149)) {
                            _tmp_62 = null
                        } else {
                            _tmp_62 = _stmt.getText(149)
                        }
                        val _tmpFields_4 = dao.__converters.toFields(_tmp_62)
                        val _tmpNote_4: String?
                        if (_stmt.isNull(150)) {
                            _tmpNote_4 = null
                        } else {
                            _tmpNote_4 = _stmt.getText(150)
                        }
                        _tmpReblogAccountEntity_1 = TimelineAccountEntity(_tmpTimelineUserId_4,_tmpServerId_2,_tmpLocalUsername_4,_tmpUsername_4,_tmpDisplayName_4,_tmpUrl_4,_tmpAvatar_4,_tmpEmojis_12,_tmpBot_4,_tmpCreatedAt_6,_tmpLocked_4,_tmpFields_4,_tmpNote_4)
                    }
                    // Quoted view data covers 151 to 156; its expanded and content-showing flags
                    // keep the three-state reading used for the outer view data.
                    val _tmpStatusViewData_1: StatusViewDataEntity?
                    if (_stmt.isNull(151) && _stmt.isNull(152) && _stmt.isNull(153) && _stmt.isNull(154) && _stmt.isNull(155) && _stmt.isNull(156)) {
                        _tmpStatusViewData_1 = null
                    } else {
                        val _tmpServerId_3: String
                        _tmpServerId_3 = _stmt.getText(151)
                        val _tmpTimelineUserId_5: Long
                        _tmpTimelineUserId_5 = _stmt.getLong(152)
                        val _tmpExpanded_3: Boolean?
                        val _tmp_63: Int?
                        if (_stmt.isNull(153)) {
                            _tmp_63 = null
                        } else {
                            _tmp_63 = _stmt.getLong(153).toInt()
                        }
                        _tmpExpanded_3 = _tmp_63?.let { it != 0 }
                        val _tmpContentShowing_1: Boolean?
                        val _tmp_64: Int?
                        if (_stmt.isNull(154)) {
                            _tmp_64 = null
                        } else {
                            _tmp_64 = _stmt.getLong(154).toInt()
                        }
                        _tmpContentShowing_1 = _tmp_64?.let { it != 0 }
                        val _tmpTranslationEnabled_1: TranslationState
                        val _tmp_65: String
                        _tmp_65 = _stmt.getText(155)
                        // Column 155 is read as non-null text and goes to the same
                        // parseTranslationState helper used for column 66.
                        _tmpTranslationEnabled_1 = dao.parseTranslationState(_tmp_65)
                        val _tmpMediaDisplay_1: AttachmentDisplayAction
                        val _tmp_66: String?
                        if (_stmt.isNull(156)) {
                            _tmp_66 = null
                        } else {
                            _tmp_66 = _stmt.getText(156)
                        }
                        _tmpMediaDisplay_1 = dao.__converters.toAttachmentDisplayAction(_tmp_66)
                        _tmpStatusViewData_1 = StatusViewDataEntity(_tmpTimelineUserId_5,_tmpServerId_3,_tmpExpanded_3,_tmpContentShowing_1,_tmpTranslationEnabled_1,_tmpMediaDisplay_1)
                    }
                    // The quoted translation covers 157 to 164 and is null only when all eight
                    // columns are NULL.
                    val _tmpTranslation_1: TranslatedStatusEntity?
                    if (_stmt.isNull(157) && _stmt.isNull(158) && _stmt.isNull(159) && _stmt.isNull(160) && _stmt.isNull(161) && _stmt.isNull(162) && _stmt.isNull(163) && _stmt.isNull(164)) {
                        _tmpTranslation_1 = null
                    } else {
                        val _tmpStatusServerId_2: String
                        _tmpStatusServerId_2 = _stmt.getText(157)
                        val _tmpTranslatedAt_1: Long
                        _tmpTranslatedAt_1 = _stmt.getLong(158)
                        val _tmpContent_4: String
                        _tmpContent_4 = _stmt.getText(159)
                        val _tmpSpoilerText_3: String
                        _tmpSpoilerText_3 = _stmt.getText(160)
                        val _tmpLanguage_3: String
                        _tmpLanguage_3 = _stmt.getText(161)
                        val _tmpPoll_3: TranslatedPoll?
                        val _tmp_67: String?
                        if (_stmt.isNull(162)) {
                            _tmp_67 = null
                        } else {
                            _tmp_67 = _stmt.getText(162)
                        }
                        _tmpPoll_3 = dao.__converters.toTranslatedPoll(_tmp_67)
                        val _tmpAttachments_3: List<TranslatedAttachment>
                        val _tmp_68: String
                        _tmp_68 = _stmt.getText(163)
                        _tmpAttachments_3 = dao.__converters.toTranslatedAttachments(_tmp_68)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
                        val _tmpProvider_1: String
                        _tmpProvider_1 = _stmt.getText(164)
                        _tmpTranslation_1 = TranslatedStatusEntity(_tmpStatusServerId_2,_tmpTranslatedAt_1,_tmpContent_4,_tmpSpoilerText_3,_tmpLanguage_3,_tmpPoll_3,_tmpAttachments_3,_tmpProvider_1)
                    }
                    // The quoted reblog authors occupy 165 to 177, and column 177 is the last
                    // column this code reads from a row.
                    val _tmpReblogAuthors_1: TimelineAccountEntity?
                    if (_stmt.isNull(165) && _stmt.isNull(166) && _stmt.isNull(167) && _stmt.isNull(168) && _stmt.isNull(169) && _stmt.isNull(170) && _stmt.isNull(171) && _stmt.isNull(172) && _stmt.isNull(173) && _stmt.isNull(174) && _stmt.isNull(175) && _stmt.isNull(176) && _stmt.isNull(177)) {
                        _tmpReblogAuthors_1 = null
                    } else {
                        val _tmpId_5: String
                        _tmpId_5 = _stmt.getText(165)
                        val _tmpLocalUserId_3: Long
                        _tmpLocalUserId_3 = _stmt.getLong(166)
                        val _tmpLocalUsername_5: String
                        _tmpLocalUsername_5 = _stmt.getText(167)
                        val _tmpUsername_5: String
                        _tmpUsername_5 = _stmt.getText(168)
                        val _tmpDisplayName_5: String
                        _tmpDisplayName_5 = _stmt.getText(169)
                        val _tmpUrl_5: String
                        _tmpUrl_5 = _stmt.getText(170)
                        val _tmpAvatar_5: String
                        _tmpAvatar_5 = _stmt.getText(171)
                        val _tmpEmojis_13: String
                        _tmpEmojis_13 = _stmt.getText(172)
                        val _tmpEmojis_14: List<Emoji>
                        _tmpEmojis_14 = dao.__converters.toEmojis(_tmpEmojis_13)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                        val _tmpBot_5: Boolean
                        val _tmp_69: Int
                        _tmp_69 = _stmt.getLong(173).toInt()
                        _tmpBot_5 = _tmp_69 != 0
                        val _tmpCreatedAt_7: Instant?
                        val _tmp_70: Long?
                        if (_stmt.isNull(174)) {
                            _tmp_70 = null
                        } else {
                            _tmp_70 = _stmt.getLong(174)
                        }
                        _tmpCreatedAt_7 = dao.__converters.toInstant(_tmp_70)
                        val _tmpLocked_5: Boolean
                        val _tmp_71: Int
                        _tmp_71 = _stmt.getLong(175).toInt()
                        _tmpLocked_5 = _tmp_71 != 0
                        val _tmp_72: String?
                        if (_stmt.isNull(176)) {
                            _tmp_72 = null
                        } else {
                            _tmp_72 = _stmt.getText(176)
                        }
                        val _tmpFields_5 = dao.__converters.toFields(_tmp_72)
                        val _tmpNote_5: String?
                        if (_stmt.isNull(177)) {
                            _tmpNote_5 = null
                        } else {
                            _tmpNote_5 = _stmt.getText(177)
                        }
                        _tmpReblogAuthors_1 = TimelineAccountEntity(_tmpLocalUserId_3,_tmpId_5,_tmpLocalUsername_5,_tmpUsername_5,_tmpDisplayName_5,_tmpUrl_5,_tmpAvatar_5,_tmpEmojis_14,_tmpBot_5,_tmpCreatedAt_7,_tmpLocked_5,_tmpFields_5,_tmpNote_5)
                    }
                    // The quoted value is a TimelineStatusWithAccount, which has no place for a
                    // quote of its own, so quotes are read only one level deep: a quote inside the
                    // quoted status shows up only as its quote id and state.
                    _tmpQuoted = TimelineStatusWithAccount(_tmpStatus_1,_tmpAuthor_1,_tmpReblogAccountEntity_1,_tmpStatusViewData_1,_tmpTranslation_1,_tmpReblogAuthors_1)
                }
                // The outer status and its five companions are wrapped the same way as the quoted
                // one, then paired with the quoted value, which is null when columns 89–177 were
                // all NULL.
                _item = TimelineStatusWithQuote(TimelineStatusWithAccount(_tmpStatus,_tmpAuthor,_tmpReblogAccountEntity,_tmpStatusViewData,_tmpTranslation,_tmpReblogAuthors),_tmpQuoted)
                _result.add(_item)
            }
            // Items are in the order the statement returned the rows, so any ordering comes from
            // the SQL.
            return _result
        } finally {
            // Runs on normal return and when a converter or error() throws; in the throwing case
            // the partly filled list is dropped and the exception goes on to the caller.
            _stmt.close()
        }
    }
}
