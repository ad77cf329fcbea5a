/*
 * Runs one fixed SQL query over the timeline tables and turns each result row into a
 * TimelineStatusWithQuote. The class holds the DAO implementation, whose converters decode stored
 * values, plus a timeline kind and an account ID. Calling an instance with a SQLiteConnection
 * prepares the statement, binds the ID and kind, steps through the rows, and closes the statement
 * at the end. Each row has 178 columns: the first 89 hold a status with its author, reblog
 * account, view data, translation and reply account, and the next 89 repeat that layout for the
 * status it quotes. A nested part whose columns are all null becomes null, and rows are sorted by
 * status ID.
 */
package app.dratetec.core.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataEntity
import app.dratetec.core.database.model.TimelineAccountEntity
import app.dratetec.core.database.model.TimelineStatusEntity
import app.dratetec.core.database.model.TimelineStatusWithQuote
import app.dratetec.core.database.model.TranslatedStatusEntity
import app.dratetec.core.model.Card
import app.dratetec.core.model.Poll
import app.dratetec.core.model.Status
import app.dratetec.core.model.TranslationState

/**
 * Reads every timeline status of [kind] for [dratetecAccountId], each paired with
 * the status it quotes (if any).
 */
private class DebugGetStatusesWithQuote(
  private val daoImpl: TimelineDao_Impl,
  private val kind: TimelineStatusEntity.Kind,
  private val dratetecAccountId: Long,
) {
  /**
   * Builds the whole list in memory and returns it only after the last row. If no
   * TimelineStatusEntity row matches the kind and account, it returns an empty list. The statement
   * is created and closed inside this call, so the caller manages only the connection. Each call
   * runs the query again; no result is kept between calls.
   */
  suspend operator fun invoke(connection: SQLiteConnection): List<TimelineStatusWithQuote> {
    // Starts from TimelineStatusEntity rows and LEFT JOINs the TimelineStatusWithAccount relation
    // twice: as s for the status itself, and as q for the row whose statusId equals
    // s.quoteStatusId. The code below reads columns by position, not by the s_ and q_ aliases.
    // Adding, removing or reordering a SELECT column therefore shifts every later index. The ORDER
    // BY compares length first, then value, so numeric-string IDs sort numerically: '100' (length
    // 3) comes before '99' (length 2), and '123' before '120'.
    val sql: String = "\n SELECT\n     -- TimelineStatusWithAccount\n    s.statusId AS 's_statusId',\n    s.url AS 's_url',\n    s.dratetecAccountId AS 's_dratetecAccountId',\n    s.accountId AS 's_accountId',\n    s.inReplyToId AS 's_inReplyToId',\n    s.inReplyToAccountId AS 's_inReplyToAccountId',\n    s.createdAt AS 's_createdAt',\n    s.editedAt AS 's_editedAt',\n    s.emojis AS 's_emojis',\n    s.reblogsCount AS 's_reblogsCount',\n    s.favouritesCount AS 's_favouritesCount',\n    s.repliesCount AS 's_repliesCount',\n    s.quotesCount AS 's_quotesCount',\n    s.reblogged AS 's_reblogged',\n    s.favourited AS 's_favourited',\n    s.bookmarked AS 's_bookmarked',\n    s.sensitive AS 's_sensitive',\n    s.spoilerText AS 's_spoilerText',\n    s.visibility AS 's_visibility',\n    s.mentions AS 's_mentions',\n    s.tags AS 's_tags',\n    s.application AS 's_application',\n    s.reblogStatusId AS 's_reblogStatusId',\n    s.reblogAccountId AS 's_reblogAccountId',\n    s.content AS 's_content',\n    s.attachments AS 's_attachments',\n    s.poll AS 's_poll',\n    s.card AS 's_card',\n    s.muted AS 's_muted',\n    s.pinned AS 's_pinned',\n    s.language AS 's_language',\n    s.filtered AS 's_filtered',\n    s.taggedCollections AS 's_taggedCollections',\n    s.quoteState AS 's_quoteState',\n    s.quoteStatusId AS 's_quoteStatusId',\n    s.quoteApproval AS 's_quoteApproval',\n\n    -- The status' account (if any)\n    s.a_accountId AS 's_a_accountId',\n    s.a_dratetecAccountId AS 's_a_dratetecAccountId',\n    s.a_localUsername AS 's_a_localUsername',\n    s.a_username AS 's_a_username',\n    s.a_displayName AS 's_a_displayName',\n    s.a_url AS 's_a_url',\n    s.a_avatar AS 's_a_avatar',\n    s.a_emojis AS 's_a_emojis',\n    s.a_bot AS 's_a_bot',\n    s.a_createdAt AS 's_a_createdAt',\n    s.a_limited AS 's_a_limited',\n    s.a_roles AS 's_a_roles',\n    s.a_pronouns AS 's_a_pronouns',\n\n    -- The status's reblog account (if any)\n    s.rb_accountId AS 's_rb_accountId',\n    s.rb_dratetecAccountId AS 's_rb_dratetecAccountId',\n    s.rb_localUsername AS 's_rb_localUsername',\n    s.rb_username AS 's_rb_username',\n    s.rb_displayName AS 's_rb_displayName',\n    s.rb_url AS 's_rb_url',\n    s.rb_avatar AS 's_rb_avatar',\n    s.rb_emojis AS 's_rb_emojis',\n    s.rb_bot AS 's_rb_bot',\n    s.rb_createdAt AS 's_rb_createdAt',\n    s.rb_limited AS 's_rb_limited',\n    s.rb_roles AS 's_rb_roles',\n    s.rb_pronouns AS 's_rb_pronouns',\n\n    -- Status view data\n    s.svd_statusId AS 's_svd_statusId',\n    s.svd_dratetecAccountId AS 's_svd_dratetecAccountId',\n    s.svd_expanded AS 's_svd_expanded',\n    s.svd_contentCollapsed AS 's_svd_contentCollapsed',\n    s.svd_translationState AS 's_svd_translationState',\n    s.svd_attachmentDisplayAction AS 's_svd_attachmentDisplayAction',\n\n    -- Translation\n    s.t_statusId AS 's_t_statusId',\n    s.t_dratetecAccountId AS 's_t_dratetecAccountId',\n    s.t_detectedSourceLanguage AS 's_t_detectedSourceLanguage',\n    s.t_content AS 's_t_content',\n    s.t_spoilerText AS 's_t_spoilerText',\n    s.t_poll AS 's_t_poll',\n    s.t_attachments AS 's_t_attachments',\n    s.t_provider AS 's_t_provider',\n\n    -- Reply account\n    s.reply_accountId AS 's_reply_accountId',\n    s.reply_dratetecAccountId AS 's_reply_dratetecAccountId',\n    s.reply_localUsername AS 's_reply_localUsername',\n    s.reply_username AS 's_reply_username',\n    s.reply_displayName AS 's_reply_displayName',\n    s.reply_url AS 's_reply_url',\n    s.reply_avatar AS 's_reply_avatar',\n    s.reply_emojis AS 's_reply_emojis',\n    s.reply_bot AS 's_reply_bot',\n    s.reply_createdAt AS 's_reply_createdAt',\n    s.reply_limited AS 's_reply_limited',\n    s.reply_roles AS 's_reply_roles',\n    s.reply_pronouns AS 's_reply_pronouns',\n\n    -- Quoted status (if any)\n    -- TimelineStatusWithAccount\n    q.statusId AS 'q_statusId',\n    q.url AS 'q_url',\n    q.dratetecAccountId AS 'q_dratetecAccountId',\n    q.accountId AS 'q_accountId',\n    q.inReplyToId AS 'q_inReplyToId',\n    q.inReplyToAccountId AS 'q_inReplyToAccountId',\n    q.createdAt AS 'q_createdAt',\n    q.editedAt AS 'q_editedAt',\n    q.emojis AS 'q_emojis',\n    q.reblogsCount AS 'q_reblogsCount',\n    q.favouritesCount AS 'q_favouritesCount',\n    q.repliesCount AS 'q_repliesCount',\n    q.quotesCount AS 'q_quotesCount',\n    q.reblogged AS 'q_reblogged',\n    q.favourited AS 'q_favourited',\n    q.bookmarked AS 'q_bookmarked',\n    q.sensitive AS 'q_sensitive',\n    q.spoilerText AS 'q_spoilerText',\n    q.visibility AS 'q_visibility',\n    q.mentions AS 'q_mentions',\n    q.tags AS 'q_tags',\n    q.application AS 'q_application',\n    q.reblogStatusId AS 'q_reblogStatusId',\n    q.reblogAccountId AS 'q_reblogAccountId',\n    q.content AS 'q_content',\n    q.attachments AS 'q_attachments',\n    q.poll AS 'q_poll',\n    q.card AS 'q_card',\n    q.muted AS 'q_muted',\n    q.pinned AS 'q_pinned',\n    q.language AS 'q_language',\n    q.filtered AS 'q_filtered',\n    q.taggedCollections AS 'q_taggedCollections',\n    q.quoteState AS 'q_quoteState',\n    q.quoteStatusId AS 'q_quoteStatusId',\n    q.quoteApproval AS 'q_quoteApproval',\n\n    -- The status' account (if any)\n    q.a_accountId AS 'q_a_accountId',\n    q.a_dratetecAccountId AS 'q_a_dratetecAccountId',\n    q.a_localUsername AS 'q_a_localUsername',\n    q.a_username AS 'q_a_username',\n    q.a_displayName AS 'q_a_displayName',\n    q.a_url AS 'q_a_url',\n    q.a_avatar AS 'q_a_avatar',\n    q.a_emojis AS 'q_a_emojis',\n    q.a_bot AS 'q_a_bot',\n    q.a_createdAt AS 'q_a_createdAt',\n    q.a_limited AS 'q_a_limited',\n    q.a_roles AS 'q_a_roles',\n    q.a_pronouns AS 'q_a_pronouns',\n\n    -- The status's reblog account (if any)\n    q.rb_accountId AS 'q_rb_accountId',\n    q.rb_dratetecAccountId AS 'q_rb_dratetecAccountId',\n    q.rb_localUsername AS 'q_rb_localUsername',\n    q.rb_username AS 'q_rb_username',\n    q.rb_displayName AS 'q_rb_displayName',\n    q.rb_url AS 'q_rb_url',\n    q.rb_avatar AS 'q_rb_avatar',\n    q.rb_emojis AS 'q_rb_emojis',\n    q.rb_bot AS 'q_rb_bot',\n    q.rb_createdAt AS 'q_rb_createdAt',\n    q.rb_limited AS 'q_rb_limited',\n    q.rb_roles AS 'q_rb_roles',\n    q.rb_pronouns AS 'q_rb_pronouns',\n\n    -- Status view data\n    q.svd_statusId AS 'q_svd_statusId',\n    q.svd_dratetecAccountId AS 'q_svd_dratetecAccountId',\n    q.svd_expanded AS 'q_svd_expanded',\n    q.svd_contentCollapsed AS 'q_svd_contentCollapsed',\n    q.svd_translationState AS 'q_svd_translationState',\n    q.svd_attachmentDisplayAction AS 'q_svd_attachmentDisplayAction',\n\n    -- Translation\n    q.t_statusId AS 'q_t_statusId',\n    q.t_dratetecAccountId AS 'q_t_dratetecAccountId',\n    q.t_detectedSourceLanguage AS 'q_t_detectedSourceLanguage',\n    q.t_content AS 'q_t_content',\n    q.t_spoilerText AS 'q_t_spoilerText',\n    q.t_poll AS 'q_t_poll',\n    q.t_attachments AS 'q_t_attachments',\n    q.t_provider AS 'q_t_provider',\n\n    -- Reply account\n    q.reply_accountId AS 'q_reply_accountId',\n    q.reply_dratetecAccountId AS 'q_reply_dratetecAccountId',\n    q.reply_localUsername AS 'q_reply_localUsername',\n    q.reply_username AS 'q_reply_username',\n    q.reply_displayName AS 'q_reply_displayName',\n    q.reply_url AS 'q_reply_url',\n    q.reply_avatar AS 'q_reply_avatar',\n    q.reply_emojis AS 'q_reply_emojis',\n    q.reply_bot AS 'q_reply_bot',\n    q.reply_createdAt AS 'q_reply_createdAt',\n    q.reply_limited AS 'q_reply_limited',\n    q.reply_roles AS 'q_reply_roles',\n    q.reply_pronouns AS 'q_reply_pronouns'\n  FROM TimelineStatusEntity AS t\n LEFT JOIN TimelineStatusWithAccount AS s\n    ON (t.dratetecAccountId = ? AND (s.dratetecAccountId = ? AND t.statusId = s.statusId))\n LEFT JOIN TimelineStatusWithAccount AS q\n    ON (t.dratetecAccountId = ? AND (q.dratetecAccountId = ? AND s.quoteStatusId = q.statusId))\n WHERE t.kind = ? AND t.dratetecAccountId = ?\n ORDER BY LENGTH(s.statusId) DESC, s.statusId DESC\n        "
    // A new statement is prepared on every call and released in the finally block below.
    val statement: SQLiteStatement = connection.prepare(sql)
    // Binding and decoding both happen inside the try. If a converter throws
    // IllegalStateException, close() still runs, and the exception reaches the caller with no
    // partial list.
    try {
      // Placeholders are numbered from 1 in the order the ? marks appear in the SQL: 1 and 2 in
      // the join on s, 3 and 4 in the join on q, 5 for t.kind and 6 for t.dratetecAccountId. Moving
      // or adding a ? in the SQL means renumbering these binds.
      statement.bindLong(1, dratetecAccountId)
      // The account ID is bound in both ON clauses as well as the WHERE. An s or q row joins only
      // if its own dratetecAccountId equals the bound ID. For example, if status '5' is stored for
      // accounts 1 and 2 and 1 is bound, only the account-1 row joins.
      statement.bindLong(2, dratetecAccountId)
      statement.bindLong(3, dratetecAccountId)
      statement.bindLong(4, dratetecAccountId)
      // The kind is bound as the text that kindToString produces. SQL compares strings exactly, so
      // this text must equal what is stored in t.kind for a row to match.
      statement.bindText(5, daoImpl.__converters.kindToString(kind))
      // Placeholder 6 is the only binding that removes t rows. The copies in the ON clauses decide
      // only which s and q rows attach to each t row.
      statement.bindLong(6, dratetecAccountId)
      // Rows are appended in cursor order, so the list keeps the ORDER BY sort.
      val result: MutableList<TimelineStatusWithQuote> = mutableListOf()
      // step() moves to the next row and returns false after the last one, so the body runs once
      // per result row. Every getText, getLong and isNull call in the body reads from that current
      // row.
      while (statement.step()) {
        // Columns 0..35: the timeline status itself
        val statusId: String = statement.getText(0)
        // Nullable columns are checked with isNull before they are read, so a SQL NULL becomes a
        // Kotlin null.
        val url: String? = if (statement.isNull(1)) null else statement.getText(1)
        // The join requires s.dratetecAccountId to equal the bound account, so for a matched row
        // this equals dratetecAccountId.
        val statusDratetecAccountId: Long = statement.getLong(2)
        // Like statusId and createdAt, accountId is read with no isNull check. These columns are
        // treated as always holding a value.
        val accountId: String = statement.getText(3)
        val inReplyToId: String? = if (statement.isNull(4)) null else statement.getText(4)
        val inReplyToAccountId: String? = if (statement.isNull(5)) null else statement.getText(5)
        // createdAt stays a raw Long here. The account creation times further on go through
        // instantFromTimestamp instead.
        val createdAt: Long = statement.getLong(6)
        // editedAt keeps null for a status that was never edited. A SQL NULL does not become 0
        // here.
        val editedAt: Long? = if (statement.isNull(7)) null else statement.getLong(7)
        // The converter's result is nullable. If it returns null for this required field, the code
        // throws IllegalStateException, which stops the whole query and discards any rows already
        // built.
        val emojis = daoImpl.__converters.emojisFromString(statement.getText(8))
          ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
        // Counts are stored as 64-bit integers and narrowed with toInt(). That keeps the low 32
        // bits, so values up to Int.MAX_VALUE come through unchanged. The four counts are columns
        // 9 to 12.
        val reblogsCount: Int = statement.getLong(9).toInt()
        val favouritesCount: Int = statement.getLong(10).toInt()
        val repliesCount: Int = statement.getLong(11).toInt()
        val quotesCount: Int = statement.getLong(12).toInt()
        // SQLite has no boolean type, so flags are stored as integers. Any non-zero value, such as
        // 1, reads as true, and 0 reads as false. Columns 13 to 16 are read this way.
        val reblogged: Boolean = statement.getLong(13).toInt() != 0
        val favourited: Boolean = statement.getLong(14).toInt() != 0
        val bookmarked: Boolean = statement.getLong(15).toInt() != 0
        val sensitive: Boolean = statement.getLong(16).toInt() != 0
        val spoilerText: String = statement.getText(17)
        // Visibility is stored as an integer and mapped by visibilityFromInt. Its result is used
        // directly, with no null check.
        val visibility: Status.Visibility = daoImpl.__converters.visibilityFromInt(statement.getLong(18).toInt())
        // Mentions, application, attachments, poll and card all pass a possibly-null string
        // straight to their converters and keep whatever comes back, so SQL NULL is allowed for
        // them. Emojis, tags, filtered, taggedCollections and quoteApproval instead throw when
        // their converter returns null.
        val mentions = daoImpl.__converters.mentionsFromString(if (statement.isNull(19)) null else statement.getText(19))
        // Tags are required. The text goes to tagsFromString with no isNull check, and a null
        // result throws.
        val tags = daoImpl.__converters.tagsFromString(statement.getText(20))
          ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
        val application: Status.Application? = daoImpl.__converters.applicationFromString(if (statement.isNull(21)) null else statement.getText(21))
        val reblogStatusId: String? = if (statement.isNull(22)) null else statement.getText(22)
        val reblogAccountId: String? = if (statement.isNull(23)) null else statement.getText(23)
        val content: String? = if (statement.isNull(24)) null else statement.getText(24)
        val attachments = daoImpl.__converters.attachmentsFromString(if (statement.isNull(25)) null else statement.getText(25))
        val poll: Poll? = daoImpl.__converters.pollFromString(if (statement.isNull(26)) null else statement.getText(26))
        val card: Card? = daoImpl.__converters.cardFromString(if (statement.isNull(27)) null else statement.getText(27))
        val muted: Boolean = statement.getLong(28).toInt() != 0
        val pinned: Boolean = statement.getLong(29).toInt() != 0
        val language: String? = if (statement.isNull(30)) null else statement.getText(30)
        // Both filtered and taggedCollections read their text unchecked and throw if the converter
        // returns null. A stored empty list therefore has to decode to a non-null list.
        val filtered = daoImpl.__converters.filtersFromString(statement.getText(31))
          ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
        val taggedCollections = daoImpl.__converters.taggedCollectionsFromString(statement.getText(32))
          ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
        // quoteState calls its converter only when the column is non-null, so a SQL NULL gives a
        // null state without reaching __quoteState_nameToQuoteState.
        val quoteState: Status.QuoteState? = if (statement.isNull(33)) null else daoImpl.__quoteState_nameToQuoteState(statement.getText(33))
        // The q join uses this quoteStatusId. When it is null, the q columns (89 to 177) all come
        // back null.
        val quoteStatusId: String? = if (statement.isNull(34)) null else statement.getText(34)
        // quoteApproval is required: the text is read unchecked, and a null converter result
        // throws.
        val quoteApproval: Status.QuoteApproval = daoImpl.__converters.quoteApprovalFromString(statement.getText(35))
          ?: throw IllegalStateException("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
        // Arguments are positional and follow the StatusEntity constructor, not the column order.
        // dratetecAccountId comes first, content follows inReplyToAccountId, and bookmarked precedes
        // favourited. Swapping two arguments of the same type still compiles, so check each edit
        // against the constructor.
        val status = StatusEntity(statusDratetecAccountId, statusId, url, accountId, inReplyToId, inReplyToAccountId, content, createdAt, editedAt, emojis, reblogsCount, favouritesCount, repliesCount, quotesCount, reblogged, bookmarked, favourited, sensitive, spoilerText, visibility, attachments, mentions, tags, application, reblogStatusId, reblogAccountId, poll, muted, pinned, card, quoteState, quoteStatusId, quoteApproval, language, filtered, taggedCollections)

        // Columns 36..48: the status' account
        val accountServerId: String = statement.getText(36)
        // The author's columns are read with no all-null check. Every row must therefore carry a
        // complete author record from the joined relation.
        val accountDratetecAccountId: Long = statement.getLong(37)
        val accountLocalUsername: String = statement.getText(38)
        val accountUsername: String = statement.getText(39)
        val accountDisplayName: String = statement.getText(40)
        val accountUrl: String = statement.getText(41)
        val accountAvatar: String = statement.getText(42)
        // As with the status's own emojis, a null converter result for the author's emojis stops
        // the query.
        val accountEmojis = daoImpl.__converters.emojisFromString(statement.getText(43))
          ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
        // The same rule applies: non-zero is true.
        val accountBot: Boolean = statement.getLong(44).toInt() != 0
        // instantFromTimestamp receives null when the column is NULL, and its result is passed on
        // as is.
        val accountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(45)) null else statement.getLong(45))
        val accountLimited: Boolean = statement.getLong(46).toInt() != 0
        // Roles are optional: a NULL column passes null to rolesFromString.
        val accountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(47)) null else statement.getText(47))
        val accountPronouns: String? = if (statement.isNull(48)) null else statement.getText(48)
        // The constructor takes dratetecAccountId before the server account ID, the reverse of the
        // column order.
        val account = TimelineAccountEntity(accountDratetecAccountId, accountServerId, accountLocalUsername, accountUsername, accountDisplayName, accountUrl, accountAvatar, accountEmojis, accountBot, accountCreatedAt, accountLimited, accountRoles, accountPronouns)

        // Columns 49..61: the reblog account, null if every column is null
        val reblogAccount: TimelineAccountEntity? = if (statement.isNull(49) && statement.isNull(50) && statement.isNull(51) && statement.isNull(52) &&
          statement.isNull(53) && statement.isNull(54) && statement.isNull(55) && statement.isNull(56) &&
          statement.isNull(57) && statement.isNull(58) && statement.isNull(59) && statement.isNull(60) &&
          statement.isNull(61)
        ) {
          // This branch is taken only when all 13 columns are null, which happens when the status
          // has no reblog account. If even one column has a value, for example only the display
          // name, the else branch runs and reads the other text columns as non-null.
          null
        } else {
          // The reblog block has the same 13-column layout as the author block, starting at 49
          // instead of 36. The server ID is at 49, the account ID at 50, and pronouns at 61.
          val reblogAccountServerId: String = statement.getText(49)
          val reblogAccountDratetecAccountId: Long = statement.getLong(50)
          val reblogAccountLocalUsername: String = statement.getText(51)
          val reblogAccountUsername: String = statement.getText(52)
          val reblogAccountDisplayName: String = statement.getText(53)
          val reblogAccountUrl: String = statement.getText(54)
          val reblogAccountAvatar: String = statement.getText(55)
          // Inside the reblog account, emojis are required just as they are for the author.
          val reblogAccountEmojis = daoImpl.__converters.emojisFromString(statement.getText(56))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
          val reblogAccountBot: Boolean = statement.getLong(57).toInt() != 0
          val reblogAccountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(58)) null else statement.getLong(58))
          val reblogAccountLimited: Boolean = statement.getLong(59).toInt() != 0
          val reblogAccountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(60)) null else statement.getText(60))
          val reblogAccountPronouns: String? = if (statement.isNull(61)) null else statement.getText(61)
          // The arguments follow the same constructor order as the author's: account ID first,
          // then server ID.
          TimelineAccountEntity(reblogAccountDratetecAccountId, reblogAccountServerId, reblogAccountLocalUsername, reblogAccountUsername, reblogAccountDisplayName, reblogAccountUrl, reblogAccountAvatar, reblogAccountEmojis, reblogAccountBot, reblogAccountCreatedAt, reblogAccountLimited, reblogAccountRoles, reblogAccountPronouns)
        }

        // Columns 62..67: the status view data, null if every column is null
        val viewData: StatusViewDataEntity? = if (statement.isNull(62) && statement.isNull(63) && statement.isNull(64) && statement.isNull(65) &&
          statement.isNull(66) && statement.isNull(67)
        ) {
          // A status with no view-data row gets null here, not a default StatusViewDataEntity.
          null
        } else {
          // The view data takes six columns, 62 to 67. The status ID comes first and the account
          // ID second, the reverse of the constructor's order.
          val viewDataStatusId: String = statement.getText(62)
          val viewDataDratetecAccountId: Long = statement.getLong(63)
          // expanded and contentCollapsed are three-valued: NULL stays null, 0 is false, and any
          // other number is true. The status flags above are two-valued.
          val viewDataExpanded: Boolean? = if (statement.isNull(64)) null else statement.getLong(64).toInt() != 0
          val viewDataContentCollapsed: Boolean? = if (statement.isNull(65)) null else statement.getLong(65).toInt() != 0
          // translationState is read without an isNull check. Whenever the view-data part exists,
          // it must have a stored state name.
          val viewDataTranslationState: TranslationState = daoImpl.__translationState_nameToTranslationState(statement.getText(66))
          // A NULL attachment display action passes null to its converter, which decides the
          // result.
          val viewDataAttachmentDisplayAction = daoImpl.__converters.attachmentDisplayActionFromString(if (statement.isNull(67)) null else statement.getText(67))
          // dratetecAccountId is the first constructor argument, ahead of the status ID that was
          // read first.
          StatusViewDataEntity(viewDataDratetecAccountId, viewDataStatusId, viewDataExpanded, viewDataContentCollapsed, viewDataTranslationState, viewDataAttachmentDisplayAction)
        }

        // Columns 68..75: the translation, null if every column is null
        val translation: TranslatedStatusEntity? = if (statement.isNull(68) && statement.isNull(69) && statement.isNull(70) && statement.isNull(71) &&
          statement.isNull(72) && statement.isNull(73) && statement.isNull(74) && statement.isNull(75)
        ) {
          // This branch is taken when the status has no stored translation, meaning all eight
          // columns from 68 to 75 are null.
          null
        } else {
          // The translation's status ID and account ID are at 68 and 69. The constructor below
          // takes them in that same order.
          val translationStatusId: String = statement.getText(68)
          val translationDratetecAccountId: Long = statement.getLong(69)
          // The detected source language, content and spoiler text are all read as required text.
          val translationDetectedSourceLanguage: String = statement.getText(70)
          val translationContent: String = statement.getText(71)
          val translationSpoilerText: String = statement.getText(72)
          // The translated poll is optional and the translated attachments are required. A null
          // attachments result throws, as it does for the status's other required lists.
          val translationPoll = daoImpl.__converters.translatedPollFromString(if (statement.isNull(73)) null else statement.getText(73))
          val translationAttachments = daoImpl.__converters.translatedAttachmentsFromString(statement.getText(74))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
          // The provider is the last translation column, 75, and is read as required text.
          val translationProvider: String = statement.getText(75)
          // Here the status ID precedes dratetecAccountId, the reverse of StatusViewDataEntity.
          // Positional arguments must follow each constructor's own order.
          TranslatedStatusEntity(translationStatusId, translationDratetecAccountId, translationDetectedSourceLanguage, translationContent, translationSpoilerText, translationPoll, translationAttachments, translationProvider)
        }

        // Columns 76..88: the account being replied to, null if every column is null
        val replyAccount: TimelineAccountEntity? = if (statement.isNull(76) && statement.isNull(77) && statement.isNull(78) && statement.isNull(79) &&
          statement.isNull(80) && statement.isNull(81) && statement.isNull(82) && statement.isNull(83) &&
          statement.isNull(84) && statement.isNull(85) && statement.isNull(86) && statement.isNull(87) &&
          statement.isNull(88)
        ) {
          // This branch gives null when the status does not reply to a known account, meaning all
          // 13 columns from 76 to 88 are null.
          null
        } else {
          // The reply account has the same account layout again, starting at 76: server ID at 76,
          // account ID at 77, pronouns at 88.
          val replyAccountServerId: String = statement.getText(76)
          val replyAccountDratetecAccountId: Long = statement.getLong(77)
          val replyAccountLocalUsername: String = statement.getText(78)
          val replyAccountUsername: String = statement.getText(79)
          val replyAccountDisplayName: String = statement.getText(80)
          val replyAccountUrl: String = statement.getText(81)
          val replyAccountAvatar: String = statement.getText(82)
          // The reply account's emojis are required once this branch is taken.
          val replyAccountEmojis = daoImpl.__converters.emojisFromString(statement.getText(83))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
          val replyAccountBot: Boolean = statement.getLong(84).toInt() != 0
          val replyAccountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(85)) null else statement.getLong(85))
          val replyAccountLimited: Boolean = statement.getLong(86).toInt() != 0
          val replyAccountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(87)) null else statement.getText(87))
          val replyAccountPronouns: String? = if (statement.isNull(88)) null else statement.getText(88)
          // Built with the same positional order as the author and reblog account, so a change to
          // TimelineAccountEntity must be applied to every account constructor call here.
          TimelineAccountEntity(replyAccountDratetecAccountId, replyAccountServerId, replyAccountLocalUsername, replyAccountUsername, replyAccountDisplayName, replyAccountUrl, replyAccountAvatar, replyAccountEmojis, replyAccountBot, replyAccountCreatedAt, replyAccountLimited, replyAccountRoles, replyAccountPronouns)
        }

        // Combines the status with its five related parts. The quoted half below reads only
        // columns 89 and later, so it does not depend on this object.
        val statusWithAccount = TimelineStatusWithAccount(status, account, reblogAccount, viewData, translation, replyAccount)

        // Columns 89..177: the quoted status, null if every column is null
        val quotedStatusWithAccount: TimelineStatusWithAccount? = if (statement.isNull(89) && statement.isNull(90) && statement.isNull(91) && statement.isNull(92) &&
          statement.isNull(93) && statement.isNull(94) && statement.isNull(95) && statement.isNull(96) &&
          statement.isNull(97) && statement.isNull(98) && statement.isNull(99) && statement.isNull(100) &&
          statement.isNull(101) && statement.isNull(102) && statement.isNull(103) && statement.isNull(104) &&
          statement.isNull(105) && statement.isNull(106) && statement.isNull(107) && statement.isNull(108) &&
          statement.isNull(109) && statement.isNull(110) && statement.isNull(111) && statement.isNull(112) &&
          statement.isNull(113) && statement.isNull(114) && statement.isNull(115) && statement.isNull(116) &&
          statement.isNull(117) && statement.isNull(118) && statement.isNull(119) && statement.isNull(120) &&
          statement.isNull(121) && statement.isNull(122) && statement.isNull(123) && statement.isNull(124) &&
          statement.isNull(125) && statement.isNull(126) && statement.isNull(127) && statement.isNull(128) &&
          statement.isNull(129) && statement.isNull(130) && statement.isNull(131) && statement.isNull(132) &&
          statement.isNull(133) && statement.isNull(134) && statement.isNull(135) && statement.isNull(136) &&
          statement.isNull(137) && statement.isNull(138) && statement.isNull(139) && statement.isNull(140) &&
          statement.isNull(141) && statement.isNull(142) && statement.isNull(143) && statement.isNull(144) &&
          statement.isNull(145) && statement.isNull(146) && statement.isNull(147) && statement.isNull(148) &&
          statement.isNull(149) && statement.isNull(150) && statement.isNull(151) && statement.isNull(152) &&
          statement.isNull(153) && statement.isNull(154) && statement.isNull(155) && statement.isNull(156) &&
          statement.isNull(157) && statement.isNull(158) && statement.isNull(159) && statement.isNull(160) &&
          statement.isNull(161) && statement.isNull(162) && statement.isNull(163) && statement.isNull(164) &&
          statement.isNull(165) && statement.isNull(166) && statement.isNull(167) && statement.isNull(168) &&
          statement.isNull(169) && statement.isNull(170) && statement.isNull(171) && statement.isNull(172) &&
          statement.isNull(173) && statement.isNull(174) && statement.isNull(175) && statement.isNull(176) &&
          statement.isNull(177)
        ) {
          // All 89 q_ columns are null when the status has no quoteStatusId, or when the quoted
          // status has no row for this dratetecAccountId.
          null
        } else {
          // Columns 89..124: the quoted status itself
          val quotedStatusId: String = statement.getText(89)
          // The quoted half repeats the first 89 columns, offset by 89. Each quoted index is the
          // matching status index plus 89: url at 1 becomes 90 here, and quoteApproval at 35
          // becomes 124.
          val quotedUrl: String? = if (statement.isNull(90)) null else statement.getText(90)
          // The q join requires q.dratetecAccountId to equal the bound ID, so this value also
          // equals dratetecAccountId.
          val quotedDratetecAccountId: Long = statement.getLong(91)
          val quotedAccountId: String = statement.getText(92)
          val quotedInReplyToId: String? = if (statement.isNull(93)) null else statement.getText(93)
          val quotedInReplyToAccountId: String? = if (statement.isNull(94)) null else statement.getText(94)
          // The same rule as for the status applies: createdAt is a raw Long and is read without a
          // null check.
          val quotedCreatedAt: Long = statement.getLong(95)
          val quotedEditedAt: Long? = if (statement.isNull(96)) null else statement.getLong(96)
          // The quoted status's emojis are required. A null result throws and discards the whole
          // list, not only this quote.
          val quotedEmojis = daoImpl.__converters.emojisFromString(statement.getText(97))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
          // The quoted counts are at 98 to 101, which is 9 to 12 plus 89, and are narrowed with
          // toInt() in the same way.
          val quotedReblogsCount: Int = statement.getLong(98).toInt()
          val quotedFavouritesCount: Int = statement.getLong(99).toInt()
          val quotedRepliesCount: Int = statement.getLong(100).toInt()
          val quotedQuotesCount: Int = statement.getLong(101).toInt()
          // The quoted flags are at 102 to 105 and decode as non-zero means true.
          val quotedReblogged: Boolean = statement.getLong(102).toInt() != 0
          val quotedFavourited: Boolean = statement.getLong(103).toInt() != 0
          val quotedBookmarked: Boolean = statement.getLong(104).toInt() != 0
          val quotedSensitive: Boolean = statement.getLong(105).toInt() != 0
          val quotedSpoilerText: String = statement.getText(106)
          // The quoted visibility is at 107 (18 + 89) and goes through the same integer converter.
          val quotedVisibility: Status.Visibility = daoImpl.__converters.visibilityFromInt(statement.getLong(107).toInt())
          // Optional quoted fields pass possibly-null text to their converters, just as the
          // status's fields do.
          val quotedMentions = daoImpl.__converters.mentionsFromString(if (statement.isNull(108)) null else statement.getText(108))
          val quotedTags = daoImpl.__converters.tagsFromString(statement.getText(109))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Hashtag>', but it was NULL.")
          val quotedApplication: Status.Application? = daoImpl.__converters.applicationFromString(if (statement.isNull(110)) null else statement.getText(110))
          val quotedReblogStatusId: String? = if (statement.isNull(111)) null else statement.getText(111)
          val quotedReblogAccountId: String? = if (statement.isNull(112)) null else statement.getText(112)
          val quotedContent: String? = if (statement.isNull(113)) null else statement.getText(113)
          val quotedAttachments = daoImpl.__converters.attachmentsFromString(if (statement.isNull(114)) null else statement.getText(114))
          val quotedPoll: Poll? = daoImpl.__converters.pollFromString(if (statement.isNull(115)) null else statement.getText(115))
          val quotedCard: Card? = daoImpl.__converters.cardFromString(if (statement.isNull(116)) null else statement.getText(116))
          val quotedMuted: Boolean = statement.getLong(117).toInt() != 0
          val quotedPinned: Boolean = statement.getLong(118).toInt() != 0
          val quotedLanguage: String? = if (statement.isNull(119)) null else statement.getText(119)
          // filtered and taggedCollections are required for the quoted status too.
          val quotedFiltered = daoImpl.__converters.filtersFromString(statement.getText(120))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.FilterResult>', but it was NULL.")
          val quotedTaggedCollections = daoImpl.__converters.taggedCollectionsFromString(statement.getText(121))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Collection>', but it was NULL.")
          // A quoted status can itself quote another status. Its quoteStatusId is kept only as an
          // ID, because the SQL joins q just once, so only one level of quoting is loaded.
          val quotedQuoteState: Status.QuoteState? = if (statement.isNull(122)) null else daoImpl.__quoteState_nameToQuoteState(statement.getText(122))
          val quotedQuoteStatusId: String? = if (statement.isNull(123)) null else statement.getText(123)
          // A null result for the quoted quoteApproval throws.
          val quotedQuoteApproval: Status.QuoteApproval = daoImpl.__converters.quoteApprovalFromString(statement.getText(124))
            ?: throw IllegalStateException("Expected NON-NULL 'app.dratetec.core.model.Status.QuoteApproval', but it was NULL.")
          // Arguments follow the same StatusEntity constructor order as the status above.
          // bookmarked comes before favourited here as well.
          val quotedStatus = StatusEntity(quotedDratetecAccountId, quotedStatusId, quotedUrl, quotedAccountId, quotedInReplyToId, quotedInReplyToAccountId, quotedContent, quotedCreatedAt, quotedEditedAt, quotedEmojis, quotedReblogsCount, quotedFavouritesCount, quotedRepliesCount, quotedQuotesCount, quotedReblogged, quotedBookmarked, quotedFavourited, quotedSensitive, quotedSpoilerText, quotedVisibility, quotedAttachments, quotedMentions, quotedTags, quotedApplication, quotedReblogStatusId, quotedReblogAccountId, quotedPoll, quotedMuted, quotedPinned, quotedCard, quotedQuoteState, quotedQuoteStatusId, quotedQuoteApproval, quotedLanguage, quotedFiltered, quotedTaggedCollections)

          // Columns 125..137: the quoted status' account
          val quotedAccountServerId: String = statement.getText(125)
          // The quoted author takes columns 125 to 137, which is 36 to 48 plus 89. It is read with
          // no all-null check once the quoted half exists.
          val quotedAccountDratetecAccountId: Long = statement.getLong(126)
          val quotedAccountLocalUsername: String = statement.getText(127)
          val quotedAccountUsername: String = statement.getText(128)
          val quotedAccountDisplayName: String = statement.getText(129)
          val quotedAccountUrl: String = statement.getText(130)
          val quotedAccountAvatar: String = statement.getText(131)
          // The quoted author's emojis are required.
          val quotedAccountEmojis = daoImpl.__converters.emojisFromString(statement.getText(132))
            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
          val quotedAccountBot: Boolean = statement.getLong(133).toInt() != 0
          // The quoted author's creation time passes through instantFromTimestamp, which receives
          // null when the column is NULL.
          val quotedAccountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(134)) null else statement.getLong(134))
          val quotedAccountLimited: Boolean = statement.getLong(135).toInt() != 0
          val quotedAccountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(136)) null else statement.getText(136))
          val quotedAccountPronouns: String? = if (statement.isNull(137)) null else statement.getText(137)
          // Once any quoted column is non-null, the quoted author is always built.
          val quotedAccount = TimelineAccountEntity(quotedAccountDratetecAccountId, quotedAccountServerId, quotedAccountLocalUsername, quotedAccountUsername, quotedAccountDisplayName, quotedAccountUrl, quotedAccountAvatar, quotedAccountEmojis, quotedAccountBot, quotedAccountCreatedAt, quotedAccountLimited, quotedAccountRoles, quotedAccountPronouns)

          // Columns 138..150: the quoted status' reblog account, null if every column is null
          val quotedReblogAccount: TimelineAccountEntity? = if (statement.isNull(138) && statement.isNull(139) && statement.isNull(140) && statement.isNull(141) &&
            statement.isNull(142) && statement.isNull(143) && statement.isNull(144) && statement.isNull(145) &&
            statement.isNull(146) && statement.isNull(147) && statement.isNull(148) && statement.isNull(149) &&
            statement.isNull(150)
          ) {
            // This branch gives null when the quoted status has no reblog account (columns 138 to
            // 150 all null).
            null
          } else {
            // The quoted reblog account starts at 138, which is 49 plus 89.
            val quotedReblogAccountServerId: String = statement.getText(138)
            val quotedReblogAccountDratetecAccountId: Long = statement.getLong(139)
            val quotedReblogAccountLocalUsername: String = statement.getText(140)
            val quotedReblogAccountUsername: String = statement.getText(141)
            val quotedReblogAccountDisplayName: String = statement.getText(142)
            val quotedReblogAccountUrl: String = statement.getText(143)
            val quotedReblogAccountAvatar: String = statement.getText(144)
            // The quoted reblog account's emojis are required once this branch is taken.
            val quotedReblogAccountEmojis = daoImpl.__converters.emojisFromString(statement.getText(145))
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
            val quotedReblogAccountBot: Boolean = statement.getLong(146).toInt() != 0
            val quotedReblogAccountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(147)) null else statement.getLong(147))
            val quotedReblogAccountLimited: Boolean = statement.getLong(148).toInt() != 0
            val quotedReblogAccountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(149)) null else statement.getText(149))
            val quotedReblogAccountPronouns: String? = if (statement.isNull(150)) null else statement.getText(150)
            // The constructor order here matches every other TimelineAccountEntity call in this
            // method.
            TimelineAccountEntity(quotedReblogAccountDratetecAccountId, quotedReblogAccountServerId, quotedReblogAccountLocalUsername, quotedReblogAccountUsername, quotedReblogAccountDisplayName, quotedReblogAccountUrl, quotedReblogAccountAvatar, quotedReblogAccountEmojis, quotedReblogAccountBot, quotedReblogAccountCreatedAt, quotedReblogAccountLimited, quotedReblogAccountRoles, quotedReblogAccountPronouns)
          }

          // Columns 151..156: the quoted status' view data, null if every column is null
          val quotedViewData: StatusViewDataEntity? = if (statement.isNull(151) && statement.isNull(152) && statement.isNull(153) && statement.isNull(154) &&
            statement.isNull(155) && statement.isNull(156)
          ) {
            // This branch gives null when the quoted status has no view data.
            null
          } else {
            // The quoted view data takes columns 151 to 156, which is 62 to 67 plus 89.
            val quotedViewDataStatusId: String = statement.getText(151)
            val quotedViewDataDratetecAccountId: Long = statement.getLong(152)
            // expanded and contentCollapsed keep three values here too: NULL, false or true.
            val quotedViewDataExpanded: Boolean? = if (statement.isNull(153)) null else statement.getLong(153).toInt() != 0
            val quotedViewDataContentCollapsed: Boolean? = if (statement.isNull(154)) null else statement.getLong(154).toInt() != 0
            // The quoted translationState is read unchecked, as it is on the status side.
            val quotedViewDataTranslationState: TranslationState = daoImpl.__translationState_nameToTranslationState(statement.getText(155))
            val quotedViewDataAttachmentDisplayAction = daoImpl.__converters.attachmentDisplayActionFromString(if (statement.isNull(156)) null else statement.getText(156))
            StatusViewDataEntity(quotedViewDataDratetecAccountId, quotedViewDataStatusId, quotedViewDataExpanded, quotedViewDataContentCollapsed, quotedViewDataTranslationState, quotedViewDataAttachmentDisplayAction)
          }

          // Columns 157..164: the quoted status' translation, null if every column is null
          val quotedTranslation: TranslatedStatusEntity? = if (statement.isNull(157) && statement.isNull(158) && statement.isNull(159) && statement.isNull(160) &&
            statement.isNull(161) && statement.isNull(162) && statement.isNull(163) && statement.isNull(164)
          ) {
            // This branch gives null when the quoted status has no translation (157 to 164 all
            // null).
            null
          } else {
            // The quoted translation starts at 157, which is 68 plus 89, and has the same
            // status-ID-first constructor order.
            val quotedTranslationStatusId: String = statement.getText(157)
            val quotedTranslationDratetecAccountId: Long = statement.getLong(158)
            val quotedTranslationDetectedSourceLanguage: String = statement.getText(159)
            val quotedTranslationContent: String = statement.getText(160)
            val quotedTranslationSpoilerText: String = statement.getText(161)
            val quotedTranslationPoll = daoImpl.__converters.translatedPollFromString(if (statement.isNull(162)) null else statement.getText(162))
            // The quoted translated attachments are required, and a null result throws.
            val quotedTranslationAttachments = daoImpl.__converters.translatedAttachmentsFromString(statement.getText(163))
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.TranslatedAttachment>', but it was NULL.")
            val quotedTranslationProvider: String = statement.getText(164)
            TranslatedStatusEntity(quotedTranslationStatusId, quotedTranslationDratetecAccountId, quotedTranslationDetectedSourceLanguage, quotedTranslationContent, quotedTranslationSpoilerText, quotedTranslationPoll, quotedTranslationAttachments, quotedTranslationProvider)
          }

          // Columns 165..177: the account the quoted status replies to, null if every column is null
          val quotedReplyAccount: TimelineAccountEntity? = if (statement.isNull(165) && statement.isNull(166) && statement.isNull(167) && statement.isNull(168) &&
            statement.isNull(169) && statement.isNull(170) && statement.isNull(171) && statement.isNull(172) &&
            statement.isNull(173) && statement.isNull(174) && statement.isNull(175) && statement.isNull(176) &&
            statement.isNull(177)
          ) {
            // This branch gives null when the quoted status replies to no known account.
            null
          } else {
            // The quoted reply account takes 165 to 177, which is 76 to 88 plus 89. Column 177 is
            // the last in the SELECT list.
            val quotedReplyAccountServerId: String = statement.getText(165)
            val quotedReplyAccountDratetecAccountId: Long = statement.getLong(166)
            val quotedReplyAccountLocalUsername: String = statement.getText(167)
            val quotedReplyAccountUsername: String = statement.getText(168)
            val quotedReplyAccountDisplayName: String = statement.getText(169)
            val quotedReplyAccountUrl: String = statement.getText(170)
            val quotedReplyAccountAvatar: String = statement.getText(171)
            // The quoted reply account's emojis are required once this branch is taken.
            val quotedReplyAccountEmojis = daoImpl.__converters.emojisFromString(statement.getText(172))
              ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Emoji>', but it was NULL.")
            val quotedReplyAccountBot: Boolean = statement.getLong(173).toInt() != 0
            val quotedReplyAccountCreatedAt = daoImpl.__converters.instantFromTimestamp(if (statement.isNull(174)) null else statement.getLong(174))
            val quotedReplyAccountLimited: Boolean = statement.getLong(175).toInt() != 0
            val quotedReplyAccountRoles = daoImpl.__converters.rolesFromString(if (statement.isNull(176)) null else statement.getText(176))
            val quotedReplyAccountPronouns: String? = if (statement.isNull(177)) null else statement.getText(177)
            TimelineAccountEntity(quotedReplyAccountDratetecAccountId, quotedReplyAccountServerId, quotedReplyAccountLocalUsername, quotedReplyAccountUsername, quotedReplyAccountDisplayName, quotedReplyAccountUrl, quotedReplyAccountAvatar, quotedReplyAccountEmojis, quotedReplyAccountBot, quotedReplyAccountCreatedAt, quotedReplyAccountLimited, quotedReplyAccountRoles, quotedReplyAccountPronouns)
          }

          // The quoted side is assembled in the same order as the status side: status, author,
          // reblog account, view data, translation, reply account.
          TimelineStatusWithAccount(quotedStatus, quotedAccount, quotedReblogAccount, quotedViewData, quotedTranslation, quotedReplyAccount)
        }
        // Pairs the status with its quote, or with null when no quoted row was joined. One element
        // is added per result row.
        result.add(TimelineStatusWithQuote(statusWithAccount, quotedStatusWithAccount))
      }
      // The return value is computed before the finally block closes the statement.
      return result
    } finally {
      // Runs on every exit, whether by return or by exception, so each prepared statement is
      // closed exactly once.
      statement.close()
    }
  }
}
