/*
 * Turns every row of a raw SQL query into a ConversationData, reading each column by its fixed
 * position. invoke prepares the statement on the given connection, binds the query's arguments and
 * then steps through the rows. It reads each row from left to right in blocks: the conversation
 * (columns 0–4), its last status (5–40), that status's author (41–53), then optional reblog
 * account, view data, translation and reply account blocks. After those come a quoted-status block
 * (94–182) with the same layout, and the conversation view data (183–186). JSON and enum columns
 * pass through daoImpl.__converters or static helpers on ConversationsDao_Impl. Every index here
 * must match the order of the SQL SELECT list, so a change to the query shifts all the positions
 * that follow it.
 */
package app.dratetec.core.database.dao

import androidx.room3.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.ConversationData
import app.dratetec.core.database.model.ConversationViewDataEntity
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.database.model.TimelineAccountEntity
import app.dratetec.core.database.model.TimelineStatusWithQuote
import app.dratetec.core.database.model.TranslatedStatusEntity
import app.dratetec.core.model.AccountFilterDecision
import app.dratetec.core.model.AttachmentDisplayAction
import app.dratetec.core.model.Card
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status
import app.dratetec.core.model.TranslatedPoll
import app.dratetec.core.model.TranslationState
import java.time.Instant

/**
 * Reads every row of [query] into a [ConversationData]: the conversation, its last
 * status and the status that one quotes, if any, each with its accounts, view data
 * and translation.
 */
internal class ConversationsWithQuoteLambda(
    private val query: RoomRawQuery,
    private val daoImpl: ConversationsDao_Impl,
) : suspend (SQLiteConnection) -> List<ConversationData> {
    /**
     * Reads every row before returning, so the caller gets a fully built list rather than a
     * cursor. Zero rows give an empty list. A required JSON column whose converter returns null
     * throws IllegalStateException, and that exception passes to the caller after the statement is
     * closed.
     */
    override suspend fun invoke(_connection: SQLiteConnection): List<ConversationData> {
        // This method owns the prepared statement for its whole life. It is released only by the
        // finally block, so nothing prepared here escapes the call.
        val _stmt: SQLiteStatement = _connection.prepare(query.sql)
        try {
            // Arguments must be bound before the first step(). If this line moved after the loop
            // starts, the placeholders would still be unbound when SQLite runs the query.
            query.getBindingFunction().invoke(_stmt)
            // Rows are appended in the order step() returns them, so the list keeps whatever ORDER
            // BY the SQL text sets.
            val _result: MutableList<ConversationData> = mutableListOf<ConversationData>()
            // step() returns false once the rows run out. A query matching nothing skips the body
            // and falls through to the return.
            while (_stmt.step()) {
                // Columns 0–4 hold the conversation row itself; here column 0 is the conversation
                // id as a Long and column 1 the account id as text.
                val _tmpConversationId: Long = _stmt.getLong(0)
                val _tmpAccountId: String = _stmt.getText(1)
                // This column is read with getText and no isNull test, so a NULL there is not
                // expected. If the converter yields null anyway, the throw aborts the whole read
                // rather than building a conversation with no accounts.
                val _tmpAccounts = daoImpl.__converters.jsonToConversationAccountList(_stmt.getText(2))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.ConversationAccount>', but it was NULL.")
                // Booleans are stored as integers and read as "not zero after narrowing to Int",
                // so 1 gives true and 0 gives false.
                val _tmpParticipantsAllRegistered: Boolean = _stmt.getLong(3).toInt() != 0
                val _tmpUnread: Boolean = _stmt.getLong(4).toInt() != 0

                // The conversation's last status.
                val _tmpServerId: String = _stmt.getText(5)
                // Nullable text columns are checked with isNull first, so SQL NULL becomes Kotlin
                // null instead of being read as text.
                val _tmpUrl: String? = if (_stmt.isNull(6)) null else _stmt.getText(6)
                val _tmpTimelineUserId: Long = _stmt.getLong(7)
                val _tmpAuthorServerId: String = _stmt.getText(8)
                val _tmpInReplyToId: String? = if (_stmt.isNull(9)) null else _stmt.getText(9)
                val _tmpInReplyToAccountId: String? = if (_stmt.isNull(10)) null else _stmt.getText(10)
                // The status creation time stays a raw Long, while account creation times below go
                // through longToInstant.
                val _tmpCreatedAt: Long = _stmt.getLong(11)
                val _tmpEditedAt: Long? = if (_stmt.isNull(12)) null else _stmt.getLong(12)
                // Emojis are a required JSON list: the converter's null result is treated as
                // corrupt data and throws.
                val _tmpEmojis = daoImpl.__converters.jsonToEmojiList(_stmt.getText(13))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                // Counts are stored as 64-bit integers and narrowed with toInt to fit the Int
                // fields of StatusEntity.
                val _tmpReblogsCount: Int = _stmt.getLong(14).toInt()
                val _tmpFavouritesCount: Int = _stmt.getLong(15).toInt()
                val _tmpRepliesCount: Int = _stmt.getLong(16).toInt()
                val _tmpQuotesCount: Int = _stmt.getLong(17).toInt()
                val _tmpReblogged: Boolean = _stmt.getLong(18).toInt() != 0
                val _tmpBookmarked: Boolean = _stmt.getLong(19).toInt() != 0
                val _tmpFavourited: Boolean = _stmt.getLong(20).toInt() != 0
                val _tmpSensitive: Boolean = _stmt.getLong(21).toInt() != 0
                val _tmpSpoilerText: String = _stmt.getText(22)
                // Visibility is kept as an integer code and mapped back to Status.Visibility by
                // the converter.
                val _tmpVisibility: Status.Visibility = daoImpl.__converters.intToVisibility(_stmt.getLong(23).toInt())
                // For mentions, SQL NULL is handed to the converter as null, and its result is
                // passed on with no null check, so an empty column can leave mentions null.
                val _tmpMentions = daoImpl.__converters.jsonToMentionList(if (_stmt.isNull(24)) null else _stmt.getText(24))
                val _tmpTags = daoImpl.__converters.jsonToHashtagList(_stmt.getText(25))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
                // The application column is optional: NULL passes through the converter and may
                // give a null Status.Application.
                val _tmpApplication: Status.Application? =
                    daoImpl.__converters.jsonToApplication(if (_stmt.isNull(26)) null else _stmt.getText(26))
                val _tmpReblogServerId: String? = if (_stmt.isNull(27)) null else _stmt.getText(27)
                val _tmpReblogAccountId: String? = if (_stmt.isNull(28)) null else _stmt.getText(28)
                val _tmpContent: String? = if (_stmt.isNull(29)) null else _stmt.getText(29)
                // Attachments, poll and card follow the same nullable pattern: the converter sees
                // null for SQL NULL, and no exception is raised.
                val _tmpAttachments = daoImpl.__converters.jsonToAttachmentList(if (_stmt.isNull(30)) null else _stmt.getText(30))
                val _tmpPoll: Poll? = daoImpl.__converters.jsonToPoll(if (_stmt.isNull(31)) null else _stmt.getText(31))
                val _tmpCard: Card? = daoImpl.__converters.jsonToCard(if (_stmt.isNull(32)) null else _stmt.getText(32))
                val _tmpMuted: Boolean = _stmt.getLong(33).toInt() != 0
                val _tmpPinned: Boolean = _stmt.getLong(34).toInt() != 0
                val _tmpLanguage: String? = if (_stmt.isNull(35)) null else _stmt.getText(35)
                val _tmpFilters = daoImpl.__converters.jsonToFilterResultList(_stmt.getText(36))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
                val _tmpCollections = daoImpl.__converters.jsonToCollectionList(_stmt.getText(37))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
                // Quote state is parsed by quoteStateFromString only when the column holds text;
                // NULL skips the parser and stays null.
                val _tmpQuoteState: Status.QuoteState? =
                    if (_stmt.isNull(38)) null else ConversationsDao_Impl.quoteStateFromString(_stmt.getText(38))
                val _tmpQuoteServerId: String? = if (_stmt.isNull(39)) null else _stmt.getText(39)
                // Quote approval is required, unlike quote state and quote server id just above,
                // so a null converter result throws.
                val _tmpQuoteApproval: Status.QuoteApproval = daoImpl.__converters.jsonToQuoteApproval(_stmt.getText(40))
                    ?: throw IllegalStateException("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
                // Arguments follow StatusEntity's parameter order, not the column order. For
                // example, timelineUserId from column 7 comes first, and favourited from column 20
                // is passed before bookmarked from column 19. Keep both orders in mind when adding
                // a column.
                val _tmpStatus = StatusEntity(
                    _tmpTimelineUserId, _tmpServerId, _tmpUrl, _tmpAuthorServerId, _tmpInReplyToId,
                    _tmpInReplyToAccountId, _tmpContent, _tmpCreatedAt, _tmpEditedAt, _tmpEmojis,
                    _tmpReblogsCount, _tmpFavouritesCount, _tmpRepliesCount, _tmpQuotesCount,
                    _tmpReblogged, _tmpFavourited, _tmpBookmarked, _tmpSensitive, _tmpSpoilerText,
                    _tmpVisibility, _tmpAttachments, _tmpMentions, _tmpTags, _tmpApplication,
                    _tmpReblogServerId, _tmpReblogAccountId, _tmpPoll, _tmpMuted, _tmpPinned, _tmpCard,
                    _tmpQuoteState, _tmpQuoteServerId, _tmpQuoteApproval, _tmpLanguage, _tmpFilters,
                    _tmpCollections,
                )

                // The status's account.
                val _tmpAccountServerId: String = _stmt.getText(41)
                // This author-account block (columns 41–53) has no all-NULL test, unlike the
                // blocks after it. Each row is therefore expected to carry a full account for the
                // last status.
                val _tmpAccountTimelineUserId: Long = _stmt.getLong(42)
                val _tmpLocalUsername: String = _stmt.getText(43)
                val _tmpUsername: String = _stmt.getText(44)
                val _tmpDisplayName: String = _stmt.getText(45)
                val _tmpAccountUrl: String = _stmt.getText(46)
                val _tmpAvatar: String = _stmt.getText(47)
                val _tmpAccountEmojis = daoImpl.__converters.jsonToEmojiList(_stmt.getText(48))
                    ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                // Bot and limited flags use the same not-zero rule as the status flags.
                val _tmpBot: Boolean = _stmt.getLong(49).toInt() != 0
                // Account creation time is nullable. NULL is passed to longToInstant as null, and
                // a value is passed as the stored Long.
                val _tmpAccountCreatedAt: Instant? =
                    daoImpl.__converters.longToInstant(if (_stmt.isNull(50)) null else _stmt.getLong(50))
                val _tmpLimited: Boolean = _stmt.getLong(51).toInt() != 0
                // Roles are optional JSON; a null result from the converter is accepted as is.
                val _tmpRoles = daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(52)) null else _stmt.getText(52))
                val _tmpPronouns: String? = if (_stmt.isNull(53)) null else _stmt.getText(53)
                // The account's timeline user id (column 42) is passed before its server id
                // (column 41), matching the constructor rather than the SELECT list.
                val _tmpAccount = TimelineAccountEntity(
                    _tmpAccountTimelineUserId, _tmpAccountServerId, _tmpLocalUsername, _tmpUsername,
                    _tmpDisplayName, _tmpAccountUrl, _tmpAvatar, _tmpAccountEmojis, _tmpBot,
                    _tmpAccountCreatedAt, _tmpLimited, _tmpRoles, _tmpPronouns,
                )

                // An embedded entity whose columns are all NULL is absent.
                val _tmpReblogAccount: TimelineAccountEntity?
                if (_stmt.isNull(54) && _stmt.isNull(55) && _stmt.isNull(56) && _stmt.isNull(57) &&
                    _stmt.isNull(58) && _stmt.isNull(59) && _stmt.isNull(60) && _stmt.isNull(61) &&
                    _stmt.isNull(62) && _stmt.isNull(63) && _stmt.isNull(64) && _stmt.isNull(65) &&
                    _stmt.isNull(66)
                ) {
                    // Columns 54–66 are the reblog account. It is absent only when all 13 of them
                    // are NULL, which happens when the last status has no reblog account.
                    _tmpReblogAccount = null
                } else {
                    // Once any reblog-account column is non-NULL, the required columns are read
                    // without further NULL checks. The same layout as columns 41–53 applies,
                    // shifted by 13.
                    val _tmpAccountServerId_1: String = _stmt.getText(54)
                    val _tmpAccountTimelineUserId_1: Long = _stmt.getLong(55)
                    val _tmpLocalUsername_1: String = _stmt.getText(56)
                    val _tmpUsername_1: String = _stmt.getText(57)
                    val _tmpDisplayName_1: String = _stmt.getText(58)
                    val _tmpAccountUrl_1: String = _stmt.getText(59)
                    val _tmpAvatar_1: String = _stmt.getText(60)
                    val _tmpAccountEmojis_1 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(61))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_1: Boolean = _stmt.getLong(62).toInt() != 0
                    val _tmpAccountCreatedAt_1: Instant? =
                        daoImpl.__converters.longToInstant(if (_stmt.isNull(63)) null else _stmt.getLong(63))
                    val _tmpLimited_1: Boolean = _stmt.getLong(64).toInt() != 0
                    val _tmpRoles_1 = daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(65)) null else _stmt.getText(65))
                    val _tmpPronouns_1: String? = if (_stmt.isNull(66)) null else _stmt.getText(66)
                    _tmpReblogAccount = TimelineAccountEntity(
                        _tmpAccountTimelineUserId_1, _tmpAccountServerId_1, _tmpLocalUsername_1, _tmpUsername_1,
                        _tmpDisplayName_1, _tmpAccountUrl_1, _tmpAvatar_1, _tmpAccountEmojis_1, _tmpBot_1,
                        _tmpAccountCreatedAt_1, _tmpLimited_1, _tmpRoles_1, _tmpPronouns_1,
                    )
                }

                // Status view data occupies columns 67–72. All six being NULL means no view-data
                // row exists for this status.
                val _tmpViewData: StatusViewDataEntity?
                if (_stmt.isNull(67) && _stmt.isNull(68) && _stmt.isNull(69) && _stmt.isNull(70) &&
                    _stmt.isNull(71) && _stmt.isNull(72)
                ) {
                    _tmpViewData = null
                } else {
                    val _tmpViewDataServerId: String = _stmt.getText(67)
                    val _tmpViewDataTimelineUserId: Long = _stmt.getLong(68)
                    // Expanded and content-collapsed are tri-state. NULL gives null, 0 gives false
                    // and any other value gives true, so a stored 1 yields true and an empty
                    // column yields null.
                    val _tmp: Int? = if (_stmt.isNull(69)) null else _stmt.getLong(69).toInt()
                    val _tmpExpanded: Boolean? = if (_tmp != null) _tmp != 0 else null
                    val _tmp_1: Int? = if (_stmt.isNull(70)) null else _stmt.getLong(70).toInt()
                    val _tmpContentCollapsed: Boolean? = if (_tmp_1 != null) _tmp_1 != 0 else null
                    // Translation state is read as text without an isNull test, so it must be
                    // present whenever the view-data block is.
                    val _tmpTranslationState: TranslationState =
                        ConversationsDao_Impl.translationStateFromString(_stmt.getText(71))
                    val _tmpAttachmentDisplayAction: AttachmentDisplayAction? =
                        daoImpl.__converters.jsonToAttachmentDisplayAction(if (_stmt.isNull(72)) null else _stmt.getText(72))
                    // The constructor takes the timeline user id before the server id, the reverse
                    // of columns 67 and 68.
                    _tmpViewData = StatusViewDataEntity(
                        _tmpViewDataTimelineUserId, _tmpViewDataServerId, _tmpExpanded, _tmpContentCollapsed,
                        _tmpTranslationState, _tmpAttachmentDisplayAction,
                    )
                }

                // Translation data occupies columns 73–80; it is absent when all eight are NULL.
                val _tmpTranslatedStatus: TranslatedStatusEntity?
                if (_stmt.isNull(73) && _stmt.isNull(74) && _stmt.isNull(75) && _stmt.isNull(76) &&
                    _stmt.isNull(77) && _stmt.isNull(78) && _stmt.isNull(79) && _stmt.isNull(80)
                ) {
                    _tmpTranslatedStatus = null
                } else {
                    val _tmpTranslatedServerId: String = _stmt.getText(73)
                    val _tmpTranslatedTimelineUserId: Long = _stmt.getLong(74)
                    val _tmpTranslatedContent: String = _stmt.getText(75)
                    val _tmpTranslatedSpoilerText: String = _stmt.getText(76)
                    val _tmpSourceLanguage: String = _stmt.getText(77)
                    // The translated poll is optional, but the translated attachment list on the
                    // next lines is required and throws if its converter returns null.
                    val _tmpTranslatedPoll: TranslatedPoll? =
                        daoImpl.__converters.jsonToTranslatedPoll(if (_stmt.isNull(78)) null else _stmt.getText(78))
                    val _tmpTranslatedAttachments = daoImpl.__converters.jsonToTranslatedAttachmentList(_stmt.getText(79))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
                    val _tmpProvider: String = _stmt.getText(80)
                    _tmpTranslatedStatus = TranslatedStatusEntity(
                        _tmpTranslatedServerId, _tmpTranslatedTimelineUserId, _tmpTranslatedContent,
                        _tmpTranslatedSpoilerText, _tmpSourceLanguage, _tmpTranslatedPoll,
                        _tmpTranslatedAttachments, _tmpProvider,
                    )
                }

                // Columns 81–93 are the account being replied to, laid out like the author account
                // at 41–53.
                val _tmpReplyAccount: TimelineAccountEntity?
                if (_stmt.isNull(81) && _stmt.isNull(82) && _stmt.isNull(83) && _stmt.isNull(84) &&
                    _stmt.isNull(85) && _stmt.isNull(86) && _stmt.isNull(87) && _stmt.isNull(88) &&
                    _stmt.isNull(89) && _stmt.isNull(90) && _stmt.isNull(91) && _stmt.isNull(92) &&
                    _stmt.isNull(93)
                ) {
                    _tmpReplyAccount = null
                } else {
                    val _tmpAccountServerId_2: String = _stmt.getText(81)
                    val _tmpAccountTimelineUserId_2: Long = _stmt.getLong(82)
                    val _tmpLocalUsername_2: String = _stmt.getText(83)
                    val _tmpUsername_2: String = _stmt.getText(84)
                    val _tmpDisplayName_2: String = _stmt.getText(85)
                    val _tmpAccountUrl_2: String = _stmt.getText(86)
                    val _tmpAvatar_2: String = _stmt.getText(87)
                    val _tmpAccountEmojis_2 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(88))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_2: Boolean = _stmt.getLong(89).toInt() != 0
                    val _tmpAccountCreatedAt_2: Instant? =
                        daoImpl.__converters.longToInstant(if (_stmt.isNull(90)) null else _stmt.getLong(90))
                    val _tmpLimited_2: Boolean = _stmt.getLong(91).toInt() != 0
                    val _tmpRoles_2 = daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(92)) null else _stmt.getText(92))
                    val _tmpPronouns_2: String? = if (_stmt.isNull(93)) null else _stmt.getText(93)
                    _tmpReplyAccount = TimelineAccountEntity(
                        _tmpAccountTimelineUserId_2, _tmpAccountServerId_2, _tmpLocalUsername_2, _tmpUsername_2,
                        _tmpDisplayName_2, _tmpAccountUrl_2, _tmpAvatar_2, _tmpAccountEmojis_2, _tmpBot_2,
                        _tmpAccountCreatedAt_2, _tmpLimited_2, _tmpRoles_2, _tmpPronouns_2,
                    )
                }

                // Bundles the last status with its author and the four optional parts read above.
                val _tmpStatusWithAccount = TimelineStatusWithAccount(
                    _tmpStatus, _tmpAccount, _tmpReblogAccount, _tmpViewData, _tmpTranslatedStatus,
                    _tmpReplyAccount,
                )

                // The status quoted by the last status, if any.
                val _tmpQuotedStatus: TimelineStatusWithAccount?
                if (_stmt.isNull(94) && _stmt.isNull(95) && _stmt.isNull(96) && _stmt.isNull(97) &&
                    _stmt.isNull(98) && _stmt.isNull(99) && _stmt.isNull(100) && _stmt.isNull(101) &&
                    _stmt.isNull(102) && _stmt.isNull(103) && _stmt.isNull(104) && _stmt.isNull(105) &&
                    _stmt.isNull(106) && _stmt.isNull(107) && _stmt.isNull(108) && _stmt.isNull(109) &&
                    _stmt.isNull(110) && _stmt.isNull(111) && _stmt.isNull(112) && _stmt.isNull(113) &&
                    _stmt.isNull(114) && _stmt.isNull(115) && _stmt.isNull(116) && _stmt.isNull(117) &&
                    _stmt.isNull(118) && _stmt.isNull(119) && _stmt.isNull(120) && _stmt.isNull(121) &&
                    _stmt.isNull(122) && _stmt.isNull(123) && _stmt.isNull(124) && _stmt.isNull(125) &&
                    _stmt.isNull(126) && _stmt.isNull(127) && _stmt.isNull(128) && _stmt.isNull(129) &&
                    _stmt.isNull(130) && _stmt.isNull(131) && _stmt.isNull(132) && _stmt.isNull(133) &&
                    _stmt.isNull(134) && _stmt.isNull(135) && _stmt.isNull(136) && _stmt.isNull(137) &&
                    _stmt.isNull(138) && _stmt.isNull(139) && _stmt.isNull(140) && _stmt.isNull(141) &&
                    _stmt.isNull(142) && _stmt.isNull(143) && _stmt.isNull(144) && _stmt.isNull(145) &&
                    _stmt.isNull(146) && _stmt.isNull(147) && _stmt.isNull(148) && _stmt.isNull(149) &&
                    _stmt.isNull(150) && _stmt.isNull(151) && _stmt.isNull(152) && _stmt.isNull(153) &&
                    _stmt.isNull(154) && _stmt.isNull(155) && _stmt.isNull(156) && _stmt.isNull(157) &&
                    _stmt.isNull(158) && _stmt.isNull(159) && _stmt.isNull(160) && _stmt.isNull(161) &&
                    _stmt.isNull(162) && _stmt.isNull(163) && _stmt.isNull(164) && _stmt.isNull(165) &&
                    _stmt.isNull(166) && _stmt.isNull(167) && _stmt.isNull(168) && _stmt.isNull(169) &&
                    _stmt.isNull(170) && _stmt.isNull(171) && _stmt.isNull(172) && _stmt.isNull(173) &&
                    _stmt.isNull(174) && _stmt.isNull(175) && _stmt.isNull(176) && _stmt.isNull(177) &&
                    _stmt.isNull(178) && _stmt.isNull(179) && _stmt.isNull(180) && _stmt.isNull(181) &&
                    _stmt.isNull(182)
                ) {
                    // The quoted status counts as absent only when all 89 columns from 94 to 182
                    // are NULL. That range includes its own optional sub-blocks, so a single
                    // non-NULL column anywhere in it forces the whole quoted status to be built.
                    _tmpQuotedStatus = null
                } else {
                    // The quoted status block repeats the layout of columns 5–129 shifted by 89.
                    // For example, its server id at 94 corresponds to column 5, its quote approval
                    // at 129 to column 40, and its author at 130–142 to 41–53.
                    val _tmpServerId_1: String = _stmt.getText(94)
                    val _tmpUrl_1: String? = if (_stmt.isNull(95)) null else _stmt.getText(95)
                    val _tmpTimelineUserId_1: Long = _stmt.getLong(96)
                    val _tmpAuthorServerId_1: String = _stmt.getText(97)
                    val _tmpInReplyToId_1: String? = if (_stmt.isNull(98)) null else _stmt.getText(98)
                    val _tmpInReplyToAccountId_1: String? = if (_stmt.isNull(99)) null else _stmt.getText(99)
                    val _tmpCreatedAt_1: Long = _stmt.getLong(100)
                    val _tmpEditedAt_1: Long? = if (_stmt.isNull(101)) null else _stmt.getLong(101)
                    // As in the outer status, emojis, tags, filters, collections and quote
                    // approval are required JSON, and a null conversion throws.
                    val _tmpEmojis_1 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(102))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpReblogsCount_1: Int = _stmt.getLong(103).toInt()
                    val _tmpFavouritesCount_1: Int = _stmt.getLong(104).toInt()
                    val _tmpRepliesCount_1: Int = _stmt.getLong(105).toInt()
                    val _tmpQuotesCount_1: Int = _stmt.getLong(106).toInt()
                    val _tmpReblogged_1: Boolean = _stmt.getLong(107).toInt() != 0
                    val _tmpBookmarked_1: Boolean = _stmt.getLong(108).toInt() != 0
                    val _tmpFavourited_1: Boolean = _stmt.getLong(109).toInt() != 0
                    val _tmpSensitive_1: Boolean = _stmt.getLong(110).toInt() != 0
                    val _tmpSpoilerText_1: String = _stmt.getText(111)
                    val _tmpVisibility_1: Status.Visibility =
                        daoImpl.__converters.intToVisibility(_stmt.getLong(112).toInt())
                    val _tmpMentions_1 =
                        daoImpl.__converters.jsonToMentionList(if (_stmt.isNull(113)) null else _stmt.getText(113))
                    val _tmpTags_1 = daoImpl.__converters.jsonToHashtagList(_stmt.getText(114))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
                    val _tmpApplication_1: Status.Application? =
                        daoImpl.__converters.jsonToApplication(if (_stmt.isNull(115)) null else _stmt.getText(115))
                    val _tmpReblogServerId_1: String? = if (_stmt.isNull(116)) null else _stmt.getText(116)
                    val _tmpReblogAccountId_1: String? = if (_stmt.isNull(117)) null else _stmt.getText(117)
                    val _tmpContent_1: String? = if (_stmt.isNull(118)) null else _stmt.getText(118)
                    val _tmpAttachments_1 =
                        daoImpl.__converters.jsonToAttachmentList(if (_stmt.isNull(119)) null else _stmt.getText(119))
                    val _tmpPoll_1: Poll? =
                        daoImpl.__converters.jsonToPoll(if (_stmt.isNull(120)) null else _stmt.getText(120))
                    val _tmpCard_1: Card? =
                        daoImpl.__converters.jsonToCard(if (_stmt.isNull(121)) null else _stmt.getText(121))
                    val _tmpMuted_1: Boolean = _stmt.getLong(122).toInt() != 0
                    val _tmpPinned_1: Boolean = _stmt.getLong(123).toInt() != 0
                    val _tmpLanguage_1: String? = if (_stmt.isNull(124)) null else _stmt.getText(124)
                    val _tmpFilters_1 = daoImpl.__converters.jsonToFilterResultList(_stmt.getText(125))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
                    val _tmpCollections_1 = daoImpl.__converters.jsonToCollectionList(_stmt.getText(126))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
                    // Quote state and quote server id of the quoted status are kept as data, but
                    // no further quoted status is read for them. Nesting stops at one level.
                    val _tmpQuoteState_1: Status.QuoteState? =
                        if (_stmt.isNull(127)) null else ConversationsDao_Impl.quoteStateFromString(_stmt.getText(127))
                    val _tmpQuoteServerId_1: String? = if (_stmt.isNull(128)) null else _stmt.getText(128)
                    val _tmpQuoteApproval_1: Status.QuoteApproval =
                        daoImpl.__converters.jsonToQuoteApproval(_stmt.getText(129))
                            ?: throw IllegalStateException("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
                    // Same positional argument order as the outer StatusEntity, with every index
                    // moved up by 89.
                    val _tmpStatus_1 = StatusEntity(
                        _tmpTimelineUserId_1, _tmpServerId_1, _tmpUrl_1, _tmpAuthorServerId_1, _tmpInReplyToId_1,
                        _tmpInReplyToAccountId_1, _tmpContent_1, _tmpCreatedAt_1, _tmpEditedAt_1, _tmpEmojis_1,
                        _tmpReblogsCount_1, _tmpFavouritesCount_1, _tmpRepliesCount_1, _tmpQuotesCount_1,
                        _tmpReblogged_1, _tmpFavourited_1, _tmpBookmarked_1, _tmpSensitive_1, _tmpSpoilerText_1,
                        _tmpVisibility_1, _tmpAttachments_1, _tmpMentions_1, _tmpTags_1, _tmpApplication_1,
                        _tmpReblogServerId_1, _tmpReblogAccountId_1, _tmpPoll_1, _tmpMuted_1, _tmpPinned_1,
                        _tmpCard_1, _tmpQuoteState_1, _tmpQuoteServerId_1, _tmpQuoteApproval_1, _tmpLanguage_1,
                        _tmpFilters_1, _tmpCollections_1,
                    )

                    // Author account of the quoted status, columns 130–142. It is built without an
                    // all-NULL test once the quoted block as a whole is present.
                    val _tmpAccountServerId_3: String = _stmt.getText(130)
                    val _tmpAccountTimelineUserId_3: Long = _stmt.getLong(131)
                    val _tmpLocalUsername_3: String = _stmt.getText(132)
                    val _tmpUsername_3: String = _stmt.getText(133)
                    val _tmpDisplayName_3: String = _stmt.getText(134)
                    val _tmpAccountUrl_3: String = _stmt.getText(135)
                    val _tmpAvatar_3: String = _stmt.getText(136)
                    val _tmpAccountEmojis_3 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(137))
                        ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                    val _tmpBot_3: Boolean = _stmt.getLong(138).toInt() != 0
                    val _tmpAccountCreatedAt_3: Instant? =
                        daoImpl.__converters.longToInstant(if (_stmt.isNull(139)) null else _stmt.getLong(139))
                    val _tmpLimited_3: Boolean = _stmt.getLong(140).toInt() != 0
                    val _tmpRoles_3 =
                        daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(141)) null else _stmt.getText(141))
                    val _tmpPronouns_3: String? = if (_stmt.isNull(142)) null else _stmt.getText(142)
                    val _tmpAccount_1 = TimelineAccountEntity(
                        _tmpAccountTimelineUserId_3, _tmpAccountServerId_3, _tmpLocalUsername_3, _tmpUsername_3,
                        _tmpDisplayName_3, _tmpAccountUrl_3, _tmpAvatar_3, _tmpAccountEmojis_3, _tmpBot_3,
                        _tmpAccountCreatedAt_3, _tmpLimited_3, _tmpRoles_3, _tmpPronouns_3,
                    )

                    // The quoted status's reblog account, columns 143–155. It is absent when all
                    // 13 are NULL.
                    val _tmpReblogAccount_1: TimelineAccountEntity?
                    if (_stmt.isNull(143) && _stmt.isNull(144) && _stmt.isNull(145) && _stmt.isNull(146) &&
                        _stmt.isNull(147) && _stmt.isNull(148) && _stmt.isNull(149) && _stmt.isNull(150) &&
                        _stmt.isNull(151) && _stmt.isNull(152) && _stmt.isNull(153) && _stmt.isNull(154) &&
                        _stmt.isNull(155)
                    ) {
                        _tmpReblogAccount_1 = null
                    } else {
                        // Same field order as columns 54–66, shifted by 89.
                        val _tmpAccountServerId_4: String = _stmt.getText(143)
                        val _tmpAccountTimelineUserId_4: Long = _stmt.getLong(144)
                        val _tmpLocalUsername_4: String = _stmt.getText(145)
                        val _tmpUsername_4: String = _stmt.getText(146)
                        val _tmpDisplayName_4: String = _stmt.getText(147)
                        val _tmpAccountUrl_4: String = _stmt.getText(148)
                        val _tmpAvatar_4: String = _stmt.getText(149)
                        val _tmpAccountEmojis_4 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(150))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                        val _tmpBot_4: Boolean = _stmt.getLong(151).toInt() != 0
                        val _tmpAccountCreatedAt_4: Instant? =
                            daoImpl.__converters.longToInstant(if (_stmt.isNull(152)) null else _stmt.getLong(152))
                        val _tmpLimited_4: Boolean = _stmt.getLong(153).toInt() != 0
                        val _tmpRoles_4 =
                            daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(154)) null else _stmt.getText(154))
                        val _tmpPronouns_4: String? = if (_stmt.isNull(155)) null else _stmt.getText(155)
                        _tmpReblogAccount_1 = TimelineAccountEntity(
                            _tmpAccountTimelineUserId_4, _tmpAccountServerId_4, _tmpLocalUsername_4, _tmpUsername_4,
                            _tmpDisplayName_4, _tmpAccountUrl_4, _tmpAvatar_4, _tmpAccountEmojis_4, _tmpBot_4,
                            _tmpAccountCreatedAt_4, _tmpLimited_4, _tmpRoles_4, _tmpPronouns_4,
                        )
                    }

                    // View data of the quoted status, columns 156–161, treated like columns 67–72.
                    val _tmpViewData_1: StatusViewDataEntity?
                    if (_stmt.isNull(156) && _stmt.isNull(157) && _stmt.isNull(158) && _stmt.isNull(159) &&
                        _stmt.isNull(160) && _stmt.isNull(161)
                    ) {
                        _tmpViewData_1 = null
                    } else {
                        val _tmpViewDataServerId_1: String = _stmt.getText(156)
                        val _tmpViewDataTimelineUserId_1: Long = _stmt.getLong(157)
                        // Same tri-state reading as for the outer view data: NULL gives null, 0
                        // gives false, anything else gives true.
                        val _tmp_2: Int? = if (_stmt.isNull(158)) null else _stmt.getLong(158).toInt()
                        val _tmpExpanded_1: Boolean? = if (_tmp_2 != null) _tmp_2 != 0 else null
                        val _tmp_3: Int? = if (_stmt.isNull(159)) null else _stmt.getLong(159).toInt()
                        val _tmpContentCollapsed_1: Boolean? = if (_tmp_3 != null) _tmp_3 != 0 else null
                        // Translation state is again read without a NULL check, so this column
                        // must be filled whenever the quoted view data exists.
                        val _tmpTranslationState_1: TranslationState =
                            ConversationsDao_Impl.translationStateFromString(_stmt.getText(160))
                        val _tmpAttachmentDisplayAction_1: AttachmentDisplayAction? =
                            daoImpl.__converters.jsonToAttachmentDisplayAction(if (_stmt.isNull(161)) null else _stmt.getText(161))
                        _tmpViewData_1 = StatusViewDataEntity(
                            _tmpViewDataTimelineUserId_1, _tmpViewDataServerId_1, _tmpExpanded_1,
                            _tmpContentCollapsed_1, _tmpTranslationState_1, _tmpAttachmentDisplayAction_1,
                        )
                    }

                    // Translation of the quoted status, columns 162–169, absent when all eight are
                    // NULL.
                    val _tmpTranslatedStatus_1: TranslatedStatusEntity?
                    if (_stmt.isNull(162) && _stmt.isNull(163) && _stmt.isNull(164) && _stmt.isNull(165) &&
                        _stmt.isNull(166) && _stmt.isNull(167) && _stmt.isNull(168) && _stmt.isNull(169)
                    ) {
                        _tmpTranslatedStatus_1 = null
                    } else {
                        val _tmpTranslatedServerId_1: String = _stmt.getText(162)
                        val _tmpTranslatedTimelineUserId_1: Long = _stmt.getLong(163)
                        val _tmpTranslatedContent_1: String = _stmt.getText(164)
                        val _tmpTranslatedSpoilerText_1: String = _stmt.getText(165)
                        val _tmpSourceLanguage_1: String = _stmt.getText(166)
                        val _tmpTranslatedPoll_1: TranslatedPoll? =
                            daoImpl.__converters.jsonToTranslatedPoll(if (_stmt.isNull(167)) null else _stmt.getText(167))
                        // Required list: a null result from the converter throws even though the
                        // surrounding translation is optional.
                        val _tmpTranslatedAttachments_1 =
                            daoImpl.__converters.jsonToTranslatedAttachmentList(_stmt.getText(168))
                                ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
                        val _tmpProvider_1: String = _stmt.getText(169)
                        _tmpTranslatedStatus_1 = TranslatedStatusEntity(
                            _tmpTranslatedServerId_1, _tmpTranslatedTimelineUserId_1, _tmpTranslatedContent_1,
                            _tmpTranslatedSpoilerText_1, _tmpSourceLanguage_1, _tmpTranslatedPoll_1,
                            _tmpTranslatedAttachments_1, _tmpProvider_1,
                        )
                    }

                    // Reply account of the quoted status, columns 170–182, the last block inside
                    // the quoted range.
                    val _tmpReplyAccount_1: TimelineAccountEntity?
                    if (_stmt.isNull(170) && _stmt.isNull(171) && _stmt.isNull(172) && _stmt.isNull(173) &&
                        _stmt.isNull(174) && _stmt.isNull(175) && _stmt.isNull(176) && _stmt.isNull(177) &&
                        _stmt.isNull(178) && _stmt.isNull(179) && _stmt.isNull(180) && _stmt.isNull(181) &&
                        _stmt.isNull(182)
                    ) {
                        _tmpReplyAccount_1 = null
                    } else {
                        val _tmpAccountServerId_5: String = _stmt.getText(170)
                        val _tmpAccountTimelineUserId_5: Long = _stmt.getLong(171)
                        val _tmpLocalUsername_5: String = _stmt.getText(172)
                        val _tmpUsername_5: String = _stmt.getText(173)
                        val _tmpDisplayName_5: String = _stmt.getText(174)
                        val _tmpAccountUrl_5: String = _stmt.getText(175)
                        val _tmpAvatar_5: String = _stmt.getText(176)
                        val _tmpAccountEmojis_5 = daoImpl.__converters.jsonToEmojiList(_stmt.getText(177))
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
                        val _tmpBot_5: Boolean = _stmt.getLong(178).toInt() != 0
                        val _tmpAccountCreatedAt_5: Instant? =
                            daoImpl.__converters.longToInstant(if (_stmt.isNull(179)) null else _stmt.getLong(179))
                        val _tmpLimited_5: Boolean = _stmt.getLong(180).toInt() != 0
                        val _tmpRoles_5 =
                            daoImpl.__converters.jsonToRoleList(if (_stmt.isNull(181)) null else _stmt.getText(181))
                        val _tmpPronouns_5: String? = if (_stmt.isNull(182)) null else _stmt.getText(182)
                        _tmpReplyAccount_1 = TimelineAccountEntity(
                            _tmpAccountTimelineUserId_5, _tmpAccountServerId_5, _tmpLocalUsername_5, _tmpUsername_5,
                            _tmpDisplayName_5, _tmpAccountUrl_5, _tmpAvatar_5, _tmpAccountEmojis_5, _tmpBot_5,
                            _tmpAccountCreatedAt_5, _tmpLimited_5, _tmpRoles_5, _tmpPronouns_5,
                        )
                    }

                    // The quoted status is wrapped the same way as the outer one but with no quote
                    // of its own.
                    _tmpQuotedStatus = TimelineStatusWithAccount(
                        _tmpStatus_1, _tmpAccount_1, _tmpReblogAccount_1, _tmpViewData_1, _tmpTranslatedStatus_1,
                        _tmpReplyAccount_1,
                    )
                }

                // Pairs the last status with its quoted status, which is null when the 94–182 test
                // above found only NULLs.
                val _tmpLastStatus = TimelineStatusWithQuote(_tmpStatusWithAccount, _tmpQuotedStatus)

                // Conversation view data occupies columns 183–186 and is absent when all four are
                // NULL.
                val _tmpConversationViewData: ConversationViewDataEntity?
                if (_stmt.isNull(183) && _stmt.isNull(184) && _stmt.isNull(185) && _stmt.isNull(186)) {
                    _tmpConversationViewData = null
                } else {
                    // Here the account id is read as a Long and the conversation id as text, the
                    // reverse of the types read from columns 0 and 1.
                    val _tmpViewDataAccountId: Long = _stmt.getLong(183)
                    val _tmpViewDataConversationId: String = _stmt.getText(184)
                    // A filter action is parsed only when the column is non-NULL; otherwise the
                    // action stays null.
                    val _tmpContentFilterAction: FilterAction? =
                        if (_stmt.isNull(185)) null else ConversationsDao_Impl.filterActionFromString(_stmt.getText(185))
                    // The account filter decision is optional JSON; the converter sees null for
                    // SQL NULL, and no exception is raised.
                    val _tmpAccountFilterDecision: AccountFilterDecision? =
                        daoImpl.__converters.jsonToAccountFilterDecision(if (_stmt.isNull(186)) null else _stmt.getText(186))
                    _tmpConversationViewData = ConversationViewDataEntity(
                        _tmpViewDataAccountId, _tmpViewDataConversationId, _tmpContentFilterAction,
                        _tmpAccountFilterDecision,
                    )
                }

                // Arguments follow ConversationData's constructor. The unread flag from column 4
                // is passed after the last status, not in column order.
                _result.add(
                    ConversationData(
                        _tmpConversationId, _tmpAccountId, _tmpAccounts, _tmpParticipantsAllRegistered,
                        _tmpLastStatus, _tmpUnread, _tmpConversationViewData,
                    ),
                )
            }
            // Returning from inside try still runs the finally block, so the list is handed back
            // only after the statement is closed.
            return _result
        } finally {
            // Runs on every exit, including a throw from a converter or from bind or step. The
            // statement is therefore released once, whether the rows were read in full or not.
            _stmt.close()
        }
    }
}
