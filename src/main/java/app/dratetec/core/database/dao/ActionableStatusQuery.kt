/*
 * Reads one status row from the TimelineStatusWithAccount view, LEFT JOINed to the status it
 * quotes, and maps the flat 178-column result into entity objects by fixed column position. run
 * prepares the SQL, binds the account and status ids, reads the first row and hands two 89-column
 * halves to readStatusWithAccount. That method splits each half into status, account, reblog
 * account, view data, translation and reply account blocks, each read by its own helper. Optional
 * blocks count as absent when every column in their range is NULL. Stored values are decoded
 * through the dao's converters, and several required columns throw when decoding gives null.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.database.model.TimelineAccountEntity
import app.dratetec.core.database.model.TimelineStatusWithQuote
import app.dratetec.core.database.model.TranslatedStatusEntity

/**
 * Loads the status [statusId] for [dratetecAccountId] together with the status it
 * quotes (if any).
 */
internal class ActionableStatusQuery(
    private val dratetecAccountId: Long,
    private val statusId: String,
    private val dao: TimelineDao_Impl,
) {
    /**
     * Read through the dao on every access rather than stored, so each read uses whatever
     * Converters instance the dao currently holds.
     */
    private val converters: Converters
        get() = dao.converters

    /**
     * Returns null when no row matches, otherwise the status paired with its quote, where the
     * quote is null if the join found nothing. The caller supplies and owns the connection; the
     * statement prepared here is closed before returning, including when a read throws.
     */
    fun run(connection: SQLiteConnection): TimelineStatusWithQuote? {
        val statement = connection.prepare(SQL)
        try {
            // Bind indexes are 1-based and follow the placeholder order in SQL: the account id
            // feeds s.dratetecAccountId and the status id feeds s.statusId.
            statement.bindLong(1, dratetecAccountId)
            statement.bindText(2, statusId)
            // step is called once, so only the first row is read and any further rows the query
            // might produce are ignored.
            if (!statement.step()) return null
            // Column indexes, unlike bind indexes, are 0-based; the outer status block spans
            // columns 0 to 88.
            val status = readStatusWithAccount(statement, 0)
            // The quoted status occupies the second half of the columns; all NULL if there is none.
            val quote = if (allNull(statement, 89, 177)) null else readStatusWithAccount(statement, 89)
            return TimelineStatusWithQuote(status, quote)
        } finally {
            // Runs whether the row was read or a converter threw, so a failed mapping still closes
            // the statement.
            statement.close()
        }
    }

    /**
     * Both bounds are inclusive, and the loop stops at the first non-NULL column. For example,
     * allNull(statement, 49, 61) inspects the 13 reblog account columns and returns false as soon
     * as one holds a value. An empty range (from greater than to) returns true.
     */
    private fun allNull(statement: SQLiteStatement, from: Int, to: Int): Boolean {
        for (index in from..to) {
            if (!statement.isNull(index)) return false
        }
        return true
    }

    /**
     * Used for nullable text columns; required text columns call getText directly.
     */
    private fun textOrNull(statement: SQLiteStatement, index: Int): String? =
        if (statement.isNull(index)) null else statement.getText(index)

    /**
     * Offsets inside a block are: status 0–35, account 36–48, reblog account 49–61, view data
     * 62–67, translation 68–75, reply account 76–88. With offset 89 for the quote, its account
     * starts at 125 and its reply account at 165.
     */
    private fun readStatusWithAccount(statement: SQLiteStatement, offset: Int): TimelineStatusWithAccount {
        val status = readStatus(statement, offset)
        // Read unconditionally, unlike the reblog and reply accounts, which may be absent and are
        // checked with allNull first.
        val account = readAccount(statement, offset + 36)
        val reblogAccount = readNullableAccount(statement, offset + 49)
        // View data and translation come back null when their whole column range is NULL.
        val viewData = readViewData(statement, offset + 62)
        val translatedStatus = readTranslatedStatus(statement, offset + 68)
        val replyAccount = readNullableAccount(statement, offset + 76)
        // Arguments follow the order in which the blocks were read.
        return TimelineStatusWithAccount(status, account, reblogAccount, viewData, translatedStatus, replyAccount)
    }

    /**
     * Reads the 36 status columns in the order the SELECT lists them. Booleans are stored as
     * integers where any non-zero value means true. Counts are read as Long and narrowed with
     * toInt, which keeps only the low 32 bits.
     */
    private fun readStatus(statement: SQLiteStatement, offset: Int): StatusEntity {
        // statusId is required text and is read with getText, not textOrNull.
        val statusId = statement.getText(offset)
        val url = textOrNull(statement, offset + 1)
        val dratetecAccountId = statement.getLong(offset + 2)
        val accountId = statement.getText(offset + 3)
        val inReplyToId = textOrNull(statement, offset + 4)
        val inReplyToAccountId = textOrNull(statement, offset + 5)
        val createdAt = statement.getLong(offset + 6)
        // editedAt stays null when the column is NULL, otherwise it is the stored long.
        val editedAt = if (statement.isNull(offset + 7)) null else statement.getLong(offset + 7)
        // A null result from the converter for this required list throws IllegalStateException via
        // error, which aborts the whole read. The same holds for tags, filtered, taggedCollections
        // and quoteApproval below.
        val emojis = converters.jsonToEmojiList(statement.getText(offset + 8))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
        val reblogsCount = statement.getLong(offset + 9).toInt()
        val favouritesCount = statement.getLong(offset + 10).toInt()
        val repliesCount = statement.getLong(offset + 11).toInt()
        val quotesCount = statement.getLong(offset + 12).toInt()
        // For example, a stored 1 gives true and 0 gives false; any other non-zero value also
        // gives true.
        val reblogged = statement.getLong(offset + 13).toInt() != 0
        val favourited = statement.getLong(offset + 14).toInt() != 0
        val bookmarked = statement.getLong(offset + 15).toInt() != 0
        val sensitive = statement.getLong(offset + 16).toInt() != 0
        val spoilerText = statement.getText(offset + 17)
        // visibility is stored as an integer and mapped back through the converters.
        val visibility = converters.intToVisibility(statement.getLong(offset + 18).toInt())
        // mentions, application, attachments, poll and card may be NULL; in that case null is
        // passed to their converters, and each converter's result is used as is.
        val mentions = converters.jsonToMentionList(textOrNull(statement, offset + 19))
        val tags = converters.jsonToHashtagList(statement.getText(offset + 20))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
        val application = converters.jsonToApplication(textOrNull(statement, offset + 21))
        // The reblog ids are kept as raw nullable text; the reblog account itself is read
        // separately at offset 49.
        val reblogStatusId = textOrNull(statement, offset + 22)
        val reblogAccountId = textOrNull(statement, offset + 23)
        val content = textOrNull(statement, offset + 24)
        val attachments = converters.jsonToAttachmentList(textOrNull(statement, offset + 25))
        val poll = converters.jsonToPoll(textOrNull(statement, offset + 26))
        val card = converters.jsonToCard(textOrNull(statement, offset + 27))
        val muted = statement.getLong(offset + 28).toInt() != 0
        val pinned = statement.getLong(offset + 29).toInt() != 0
        val language = textOrNull(statement, offset + 30)
        val filtered = converters.jsonToFilterResultList(statement.getText(offset + 31))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
        val taggedCollections = converters.jsonToCollectionList(statement.getText(offset + 32))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
        // quoteState stays null for NULL; otherwise its text is turned into a value by the dao's
        // quoteStateFromString.
        val quoteState = if (statement.isNull(offset + 33)) null else dao.quoteStateFromString(statement.getText(offset + 33))
        val quoteStatusId = textOrNull(statement, offset + 34)
        // quoteApproval is required, so a null conversion throws like the required lists above.
        val quoteApproval = converters.jsonToQuoteApproval(statement.getText(offset + 35))
            ?: error("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
        // Arguments are positional and follow StatusEntity's parameter order, not column order.
        // For example, dratetecAccountId comes first, content follows inReplyToAccountId, and
        // bookmarked precedes favourited. Check the constructor before reordering.
        return StatusEntity(
            dratetecAccountId,
            statusId,
            url,
            accountId,
            inReplyToId,
            inReplyToAccountId,
            content,
            createdAt,
            editedAt,
            emojis,
            reblogsCount,
            favouritesCount,
            repliesCount,
            quotesCount,
            reblogged,
            bookmarked,
            favourited,
            sensitive,
            spoilerText,
            visibility,
            attachments,
            mentions,
            tags,
            application,
            reblogStatusId,
            reblogAccountId,
            poll,
            muted,
            pinned,
            card,
            quoteState,
            quoteStatusId,
            quoteApproval,
            language,
            filtered,
            taggedCollections,
        )
    }

    /**
     * The 13 columns offset..offset+12 match the layout readAccount expects. The result is null
     * only when all of them are NULL, so a single non-NULL column is enough to attempt a full
     * read.
     */
    private fun readNullableAccount(statement: SQLiteStatement, offset: Int): TimelineAccountEntity? =
        if (allNull(statement, offset, offset + 12)) null else readAccount(statement, offset)

    /**
     * The serverId comes from the block's accountId column. The constructor takes dratetecAccountId
     * first, which is a different order from the columns.
     */
    private fun readAccount(statement: SQLiteStatement, offset: Int): TimelineAccountEntity {
        // Column offset holds the account's accountId column, which is used as serverId.
        val serverId = statement.getText(offset)
        val dratetecAccountId = statement.getLong(offset + 1)
        val localUsername = statement.getText(offset + 2)
        val username = statement.getText(offset + 3)
        val displayName = statement.getText(offset + 4)
        val url = statement.getText(offset + 5)
        val avatar = statement.getText(offset + 6)
        val emojis = converters.jsonToEmojiList(statement.getText(offset + 7))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
        val bot = statement.getLong(offset + 8).toInt() != 0
        // createdAt may be NULL; the nullable long is handed as is to longToInstant.
        val createdAt = converters.longToInstant(
            if (statement.isNull(offset + 9)) null else statement.getLong(offset + 9),
        )
        val limited = statement.getLong(offset + 10).toInt() != 0
        // roles and pronouns are the account's only text columns read as nullable; every other
        // text column uses getText.
        val roles = converters.jsonToRoleList(textOrNull(statement, offset + 11))
        val pronouns = textOrNull(statement, offset + 12)
        return TimelineAccountEntity(
            dratetecAccountId,
            serverId,
            localUsername,
            username,
            displayName,
            url,
            avatar,
            emojis,
            bot,
            createdAt,
            limited,
            roles,
            pronouns,
        )
    }

    /**
     * Six view-data columns; an all-NULL block yields null instead of an entity.
     */
    private fun readViewData(statement: SQLiteStatement, offset: Int): StatusViewDataEntity? {
        if (allNull(statement, offset, offset + 5)) return null
        val statusId = statement.getText(offset)
        val dratetecAccountId = statement.getLong(offset + 1)
        // expanded and contentCollapsed are three-state: NULL stays null, 0 becomes false, and any
        // other value becomes true.
        val expanded = (if (statement.isNull(offset + 2)) null else statement.getLong(offset + 2).toInt())?.let { it != 0 }
        val contentCollapsed = (if (statement.isNull(offset + 3)) null else statement.getLong(offset + 3).toInt())?.let { it != 0 }
        // translationState is read with getText, not textOrNull, and converted by the dao's
        // translationStateFromString.
        val translationState = dao.translationStateFromString(statement.getText(offset + 4))
        val attachmentDisplayAction = converters.jsonToAttachmentDisplayAction(textOrNull(statement, offset + 5))
        // The constructor takes dratetecAccountId before statusId, the reverse of the column
        // order.
        return StatusViewDataEntity(dratetecAccountId, statusId, expanded, contentCollapsed, translationState, attachmentDisplayAction)
    }

    /**
     * Eight translation columns; all NULL yields null. Among the text columns, only poll is read
     * as nullable.
     */
    private fun readTranslatedStatus(statement: SQLiteStatement, offset: Int): TranslatedStatusEntity? {
        if (allNull(statement, offset, offset + 7)) return null
        val statusId = statement.getText(offset)
        val dratetecAccountId = statement.getLong(offset + 1)
        val detectedSourceLanguage = statement.getText(offset + 2)
        val content = statement.getText(offset + 3)
        val spoilerText = statement.getText(offset + 4)
        val poll = converters.jsonToTranslatedPoll(textOrNull(statement, offset + 5))
        // attachments is required, so a null conversion throws IllegalStateException.
        val attachments = converters.jsonToTranslatedAttachmentList(statement.getText(offset + 6))
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
        val provider = statement.getText(offset + 7)
        // Here statusId comes before dratetecAccountId, matching the column order, unlike
        // StatusViewDataEntity above.
        return TranslatedStatusEntity(statusId, dratetecAccountId, detectedSourceLanguage, content, spoilerText, poll, attachments, provider)
    }

    private companion object {
        /**
         * Columns are read by position, not by the s_ and q_ aliases. The SELECT list order must
         * therefore match the offsets in readStatus, readAccount, readViewData and
         * readTranslatedStatus. Adding, removing or moving a column shifts every later index,
         * including the 89 and 177 used in run. The LEFT JOIN matches the quote by quoteStatusId
         * within the same dratetecAccountId and keeps the row when no quote exists. SQLite treats
         * == and = alike.
         */
        const val SQL = "\n" +
            "SELECT\n" +
            "     -- TimelineStatusWithAccount\n" +
            "    s.statusId AS 's_statusId',\n" +
            "    s.url AS 's_url',\n" +
            "    s.dratetecAccountId AS 's_dratetecAccountId',\n" +
            "    s.accountId AS 's_accountId',\n" +
            "    s.inReplyToId AS 's_inReplyToId',\n" +
            "    s.inReplyToAccountId AS 's_inReplyToAccountId',\n" +
            "    s.createdAt AS 's_createdAt',\n" +
            "    s.editedAt AS 's_editedAt',\n" +
            "    s.emojis AS 's_emojis',\n" +
            "    s.reblogsCount AS 's_reblogsCount',\n" +
            "    s.favouritesCount AS 's_favouritesCount',\n" +
            "    s.repliesCount AS 's_repliesCount',\n" +
            "    s.quotesCount AS 's_quotesCount',\n" +
            "    s.reblogged AS 's_reblogged',\n" +
            "    s.favourited AS 's_favourited',\n" +
            "    s.bookmarked AS 's_bookmarked',\n" +
            "    s.sensitive AS 's_sensitive',\n" +
            "    s.spoilerText AS 's_spoilerText',\n" +
            "    s.visibility AS 's_visibility',\n" +
            "    s.mentions AS 's_mentions',\n" +
            "    s.tags AS 's_tags',\n" +
            "    s.application AS 's_application',\n" +
            "    s.reblogStatusId AS 's_reblogStatusId',\n" +
            "    s.reblogAccountId AS 's_reblogAccountId',\n" +
            "    s.content AS 's_content',\n" +
            "    s.attachments AS 's_attachments',\n" +
            "    s.poll AS 's_poll',\n" +
            "    s.card AS 's_card',\n" +
            "    s.muted AS 's_muted',\n" +
            "    s.pinned AS 's_pinned',\n" +
            "    s.language AS 's_language',\n" +
            "    s.filtered AS 's_filtered',\n" +
            "    s.taggedCollections AS 's_taggedCollections',\n" +
            "    s.quoteState AS 's_quoteState',\n" +
            "    s.quoteStatusId AS 's_quoteStatusId',\n" +
            "    s.quoteApproval AS 's_quoteApproval',\n" +
            "\n" +
            "    -- The status' account (if any)\n" +
            "    s.a_accountId AS 's_a_accountId',\n" +
            "    s.a_dratetecAccountId AS 's_a_dratetecAccountId',\n" +
            "    s.a_localUsername AS 's_a_localUsername',\n" +
            "    s.a_username AS 's_a_username',\n" +
            "    s.a_displayName AS 's_a_displayName',\n" +
            "    s.a_url AS 's_a_url',\n" +
            "    s.a_avatar AS 's_a_avatar',\n" +
            "    s.a_emojis AS 's_a_emojis',\n" +
            "    s.a_bot AS 's_a_bot',\n" +
            "    s.a_createdAt AS 's_a_createdAt',\n" +
            "    s.a_limited AS 's_a_limited',\n" +
            "    s.a_roles AS 's_a_roles',\n" +
            "    s.a_pronouns AS 's_a_pronouns',\n" +
            "\n" +
            "    -- The status's reblog account (if any)\n" +
            "    s.rb_accountId AS 's_rb_accountId',\n" +
            "    s.rb_dratetecAccountId AS 's_rb_dratetecAccountId',\n" +
            "    s.rb_localUsername AS 's_rb_localUsername',\n" +
            "    s.rb_username AS 's_rb_username',\n" +
            "    s.rb_displayName AS 's_rb_displayName',\n" +
            "    s.rb_url AS 's_rb_url',\n" +
            "    s.rb_avatar AS 's_rb_avatar',\n" +
            "    s.rb_emojis AS 's_rb_emojis',\n" +
            "    s.rb_bot AS 's_rb_bot',\n" +
            "    s.rb_createdAt AS 's_rb_createdAt',\n" +
            "    s.rb_limited AS 's_rb_limited',\n" +
            "    s.rb_roles AS 's_rb_roles',\n" +
            "    s.rb_pronouns AS 's_rb_pronouns',\n" +
            "\n" +
            "    -- Status view data\n" +
            "    s.svd_statusId AS 's_svd_statusId',\n" +
            "    s.svd_dratetecAccountId AS 's_svd_dratetecAccountId',\n" +
            "    s.svd_expanded AS 's_svd_expanded',\n" +
            "    s.svd_contentCollapsed AS 's_svd_contentCollapsed',\n" +
            "    s.svd_translationState AS 's_svd_translationState',\n" +
            "    s.svd_attachmentDisplayAction AS 's_svd_attachmentDisplayAction',\n" +
            "\n" +
            "    -- Translation\n" +
            "    s.t_statusId AS 's_t_statusId',\n" +
            "    s.t_dratetecAccountId AS 's_t_dratetecAccountId',\n" +
            "    s.t_detectedSourceLanguage AS 's_t_detectedSourceLanguage',\n" +
            "    s.t_content AS 's_t_content',\n" +
            "    s.t_spoilerText AS 's_t_spoilerText',\n" +
            "    s.t_poll AS 's_t_poll',\n" +
            "    s.t_attachments AS 's_t_attachments',\n" +
            "    s.t_provider AS 's_t_provider',\n" +
            "\n" +
            "    -- Reply account\n" +
            "    s.reply_accountId AS 's_reply_accountId',\n" +
            "    s.reply_dratetecAccountId AS 's_reply_dratetecAccountId',\n" +
            "    s.reply_localUsername AS 's_reply_localUsername',\n" +
            "    s.reply_username AS 's_reply_username',\n" +
            "    s.reply_displayName AS 's_reply_displayName',\n" +
            "    s.reply_url AS 's_reply_url',\n" +
            "    s.reply_avatar AS 's_reply_avatar',\n" +
            "    s.reply_emojis AS 's_reply_emojis',\n" +
            "    s.reply_bot AS 's_reply_bot',\n" +
            "    s.reply_createdAt AS 's_reply_createdAt',\n" +
            "    s.reply_limited AS 's_reply_limited',\n" +
            "    s.reply_roles AS 's_reply_roles',\n" +
            "    s.reply_pronouns AS 's_reply_pronouns',\n" +
            "\n" +
            "    -- Quoted status (if any)\n" +
            "    -- TimelineStatusWithAccount\n" +
            "    q.statusId AS 'q_statusId',\n" +
            "    q.url AS 'q_url',\n" +
            "    q.dratetecAccountId AS 'q_dratetecAccountId',\n" +
            "    q.accountId AS 'q_accountId',\n" +
            "    q.inReplyToId AS 'q_inReplyToId',\n" +
            "    q.inReplyToAccountId AS 'q_inReplyToAccountId',\n" +
            "    q.createdAt AS 'q_createdAt',\n" +
            "    q.editedAt AS 'q_editedAt',\n" +
            "    q.emojis AS 'q_emojis',\n" +
            "    q.reblogsCount AS 'q_reblogsCount',\n" +
            "    q.favouritesCount AS 'q_favouritesCount',\n" +
            "    q.repliesCount AS 'q_repliesCount',\n" +
            "    q.quotesCount AS 'q_quotesCount',\n" +
            "    q.reblogged AS 'q_reblogged',\n" +
            "    q.favourited AS 'q_favourited',\n" +
            "    q.bookmarked AS 'q_bookmarked',\n" +
            "    q.sensitive AS 'q_sensitive',\n" +
            "    q.spoilerText AS 'q_spoilerText',\n" +
            "    q.visibility AS 'q_visibility',\n" +
            "    q.mentions AS 'q_mentions',\n" +
            "    q.tags AS 'q_tags',\n" +
            "    q.application AS 'q_application',\n" +
            "    q.reblogStatusId AS 'q_reblogStatusId',\n" +
            "    q.reblogAccountId AS 'q_reblogAccountId',\n" +
            "    q.content AS 'q_content',\n" +
            "    q.attachments AS 'q_attachments',\n" +
            "    q.poll AS 'q_poll',\n" +
            "    q.card AS 'q_card',\n" +
            "    q.muted AS 'q_muted',\n" +
            "    q.pinned AS 'q_pinned',\n" +
            "    q.language AS 'q_language',\n" +
            "    q.filtered AS 'q_filtered',\n" +
            "    q.taggedCollections AS 'q_taggedCollections',\n" +
            "    q.quoteState AS 'q_quoteState',\n" +
            "    q.quoteStatusId AS 'q_quoteStatusId',\n" +
            "    q.quoteApproval AS 'q_quoteApproval',\n" +
            "\n" +
            "    -- The status' account (if any)\n" +
            "    q.a_accountId AS 'q_a_accountId',\n" +
            "    q.a_dratetecAccountId AS 'q_a_dratetecAccountId',\n" +
            "    q.a_localUsername AS 'q_a_localUsername',\n" +
            "    q.a_username AS 'q_a_username',\n" +
            "    q.a_displayName AS 'q_a_displayName',\n" +
            "    q.a_url AS 'q_a_url',\n" +
            "    q.a_avatar AS 'q_a_avatar',\n" +
            "    q.a_emojis AS 'q_a_emojis',\n" +
            "    q.a_bot AS 'q_a_bot',\n" +
            "    q.a_createdAt AS 'q_a_createdAt',\n" +
            "    q.a_limited AS 'q_a_limited',\n" +
            "    q.a_roles AS 'q_a_roles',\n" +
            "    q.a_pronouns AS 'q_a_pronouns',\n" +
            "\n" +
            "    -- The status's reblog account (if any)\n" +
            "    q.rb_accountId AS 'q_rb_accountId',\n" +
            "    q.rb_dratetecAccountId AS 'q_rb_dratetecAccountId',\n" +
            "    q.rb_localUsername AS 'q_rb_localUsername',\n" +
            "    q.rb_username AS 'q_rb_username',\n" +
            "    q.rb_displayName AS 'q_rb_displayName',\n" +
            "    q.rb_url AS 'q_rb_url',\n" +
            "    q.rb_avatar AS 'q_rb_avatar',\n" +
            "    q.rb_emojis AS 'q_rb_emojis',\n" +
            "    q.rb_bot AS 'q_rb_bot',\n" +
            "    q.rb_createdAt AS 'q_rb_createdAt',\n" +
            "    q.rb_limited AS 'q_rb_limited',\n" +
            "    q.rb_roles AS 'q_rb_roles',\n" +
            "    q.rb_pronouns AS 'q_rb_pronouns',\n" +
            "\n" +
            "    -- Status view data\n" +
            "    q.svd_statusId AS 'q_svd_statusId',\n" +
            "    q.svd_dratetecAccountId AS 'q_svd_dratetecAccountId',\n" +
            "    q.svd_expanded AS 'q_svd_expanded',\n" +
            "    q.svd_contentCollapsed AS 'q_svd_contentCollapsed',\n" +
            "    q.svd_translationState AS 'q_svd_translationState',\n" +
            "    q.svd_attachmentDisplayAction AS 'q_svd_attachmentDisplayAction',\n" +
            "\n" +
            "    -- Translation\n" +
            "    q.t_statusId AS 'q_t_statusId',\n" +
            "    q.t_dratetecAccountId AS 'q_t_dratetecAccountId',\n" +
            "    q.t_detectedSourceLanguage AS 'q_t_detectedSourceLanguage',\n" +
            "    q.t_content AS 'q_t_content',\n" +
            "    q.t_spoilerText AS 'q_t_spoilerText',\n" +
            "    q.t_poll AS 'q_t_poll',\n" +
            "    q.t_attachments AS 'q_t_attachments',\n" +
            "    q.t_provider AS 'q_t_provider',\n" +
            "\n" +
            "    -- Reply account\n" +
            "    q.reply_accountId AS 'q_reply_accountId',\n" +
            "    q.reply_dratetecAccountId AS 'q_reply_dratetecAccountId',\n" +
            "    q.reply_localUsername AS 'q_reply_localUsername',\n" +
            "    q.reply_username AS 'q_reply_username',\n" +
            "    q.reply_displayName AS 'q_reply_displayName',\n" +
            "    q.reply_url AS 'q_reply_url',\n" +
            "    q.reply_avatar AS 'q_reply_avatar',\n" +
            "    q.reply_emojis AS 'q_reply_emojis',\n" +
            "    q.reply_bot AS 'q_reply_bot',\n" +
            "    q.reply_createdAt AS 'q_reply_createdAt',\n" +
            "    q.reply_limited AS 'q_reply_limited',\n" +
            "    q.reply_roles AS 'q_reply_roles',\n" +
            "    q.reply_pronouns AS 'q_reply_pronouns'\n" +
            "FROM TimelineStatusWithAccount AS s\n" +
            " LEFT JOIN TimelineStatusWithAccount AS q\n" +
            "    ON (s.dratetecAccountId = q.dratetecAccountId AND s.quoteStatusId = q.statusId)\n" +
            " WHERE\n" +
            "    s.dratetecAccountId == ?\n" +
            "    AND s.statusId = ?\n" +
            "    AND s.accountId IS NOT NULL\n" +
            ""
    }
}
