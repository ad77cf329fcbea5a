/*
 * Stores and reads an account's conversations in SQLite: whole ConversationEntity rows, two
 * single-column updates to ConversationViewDataEntity, deletes, and a joined read of each
 * conversation with its last status, that status's quoted status and its view data. Each write
 * runs inside a transaction through performSuspending and goes through an upsert adapter built in
 * init, which inserts first and falls back to an update keyed on account id and conversation id.
 * Reads come either from a PagingSource that runs the query page by page, or from a single list
 * fetch. The Converters instance is fetched lazily and shared with the conversation insert and
 * update adapters through the converters property.
 */
package app.dratetec.core.database.dao

import androidx.paging.PagingSource
import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.RoomRawQuery
import androidx.room3.paging.PagingSourceDaoReturnTypeConverter
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.ConversationAccountFilterDecisionUpdate
import app.dratetec.core.database.model.ConversationContentFilterActionUpdate
import app.dratetec.core.database.model.ConversationEntity
import app.dratetec.core.database.model.ConversationViewDataWithStatusWithQuoteEntity
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.model.TranslationState

@Suppress("ktlint:standard:class-naming", "ktlint:standard:backing-property-naming")
public class ConversationsDao_Impl(database: RoomDatabase) : ConversationsDao {
  /**
   * Not resolved until converters is first read, which in the code shown happens only inside a
   * ConversationEntity bind. Kotlin's default lazy is synchronized, so concurrent first binds get
   * the same instance.
   */
  private val convertersLazy: Lazy<Converters> = lazy {
    database.getColumnTypeConverter(Converters::class)
  }

  /**
   * A single instance is kept and reused for every getConversationsWithQuote call.
   */
  private val pagingSourceConverter: PagingSourceDaoReturnTypeConverter =
      PagingSourceDaoReturnTypeConverter()

  /**
   * Every write, read and PagingSource in this class runs against this database.
   */
  private val __db: RoomDatabase = database

  /**
   * Upsert tries the INSERT first. On a unique-key conflict it falls back to the UPDATE, which
   * matches on (dratetecAccountId, conversationId).
   */
  public val __upsertAdapterOfConversationEntity: EntityUpsertAdapter<ConversationEntity>

  /**
   * Writes only accountFilterDecision into ConversationViewDataEntity, keyed like the conversation
   * upsert. When the row already exists, its contentFilterAction is left as it was.
   */
  public val __upsertAdapterOfConversationAccountFilterDecisionUpdate: EntityUpsertAdapter<ConversationAccountFilterDecisionUpdate>

  /**
   * Writes only contentFilterAction into ConversationViewDataEntity. When the row already exists,
   * its accountFilterDecision is left as it was.
   */
  public val __upsertAdapterOfConversationContentFilterActionUpdate: EntityUpsertAdapter<ConversationContentFilterActionUpdate>

  /**
   * The conversation adapters receive this before the constructor has finished. That works because
   * they read converters only inside bind, after construction, and convertersLazy is already set
   * because its initializer runs before this block.
   */
  init {
    // Both adapters bind all six columns, so whichever path runs leaves the row fully equal to the
    // entity.
    this.__upsertAdapterOfConversationEntity = EntityUpsertAdapter<ConversationEntity>(
      ConversationInsertAdapter(this),
      ConversationUpdateAdapter(this),
    )
    // The INSERT names only three columns, so a new row gets whatever the table defines for
    // contentFilterAction. The UPDATE sets only accountFilterDecision, so this upsert and the
    // content filter upsert can both target the same row without overwriting each other's column.
    this.__upsertAdapterOfConversationAccountFilterDecisionUpdate = EntityUpsertAdapter<ConversationAccountFilterDecisionUpdate>(
      object : EntityInsertAdapter<ConversationAccountFilterDecisionUpdate>() {
        protected override fun createQuery(): String =
            "INSERT INTO `ConversationViewDataEntity` (`dratetecAccountId`,`conversationId`,`accountFilterDecision`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement,
            entity: ConversationAccountFilterDecisionUpdate) {
          // Parameters 1 to 3 follow the INSERT's column list. The decision is bound as the text
          // it already is, with no conversion.
          statement.bindLong(1, entity.dratetecAccountId)
          statement.bindText(2, entity.conversationId)
          statement.bindText(3, entity.accountFilterDecision)
        }
      },
      object : EntityDeleteOrUpdateAdapter<ConversationAccountFilterDecisionUpdate>() {
        // Matches only the existing row for this account and conversation. The key columns in SET
        // get the same values as the WHERE, so the key never changes.
        protected override fun createQuery(): String =
            "UPDATE `ConversationViewDataEntity` SET `dratetecAccountId` = ?,`conversationId` = ?,`accountFilterDecision` = ? WHERE `dratetecAccountId` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement,
            entity: ConversationAccountFilterDecisionUpdate) {
          // The keys are held in locals because each is bound twice: into SET at 1 and 2, and into
          // WHERE at 4 and 5.
          val _tmpDratetecAccountId: Long = entity.dratetecAccountId
          statement.bindLong(1, _tmpDratetecAccountId)
          val _tmpConversationId: String = entity.conversationId
          statement.bindText(2, _tmpConversationId)
          statement.bindText(3, entity.accountFilterDecision)
          // Example: an update for account 7 and conversation "abc" binds 7, "abc", the decision,
          // 7, "abc", and so touches only the row keyed (7, "abc").
          statement.bindLong(4, _tmpDratetecAccountId)
          statement.bindText(5, _tmpConversationId)
        }
      },
    )
    // Same insert-then-update pattern as above, but for contentFilterAction, which is stored as
    // its enum name text rather than bound directly.
    this.__upsertAdapterOfConversationContentFilterActionUpdate = EntityUpsertAdapter<ConversationContentFilterActionUpdate>(
      object : EntityInsertAdapter<ConversationContentFilterActionUpdate>() {
        protected override fun createQuery(): String =
            "INSERT INTO `ConversationViewDataEntity` (`dratetecAccountId`,`conversationId`,`contentFilterAction`) VALUES (?,?,?)"

        protected override fun bind(statement: SQLiteStatement,
            entity: ConversationContentFilterActionUpdate) {
          // Same three-parameter order as the INSERT's column list.
          statement.bindLong(1, entity.dratetecAccountId)
          statement.bindText(2, entity.conversationId)
          // Goes through the exhaustive mapping in the companion; for example, FilterAction.BLUR
          // is stored as BLUR.
          val _tmp: String = filterActionToString(entity.contentFilterAction)
          statement.bindText(3, _tmp)
        }
      },
      object : EntityDeleteOrUpdateAdapter<ConversationContentFilterActionUpdate>() {
        protected override fun createQuery(): String =
            "UPDATE `ConversationViewDataEntity` SET `dratetecAccountId` = ?,`conversationId` = ?,`contentFilterAction` = ? WHERE `dratetecAccountId` = ? AND `conversationId` = ?"

        protected override fun bind(statement: SQLiteStatement,
            entity: ConversationContentFilterActionUpdate) {
          val _tmpDratetecAccountId: Long = entity.dratetecAccountId
          statement.bindLong(1, _tmpDratetecAccountId)
          val _tmpConversationId: String = entity.conversationId
          statement.bindText(2, _tmpConversationId)
          // Uses the same mapping as the insert, so both paths store identical text for the same
          // action.
          val _tmp: String = filterActionToString(entity.contentFilterAction)
          statement.bindText(3, _tmp)
          // The WHERE keys at 4 and 5 reuse the locals, so the row updated is exactly the one
          // whose key the entity carries.
          statement.bindLong(4, _tmpDratetecAccountId)
          statement.bindText(5, _tmpConversationId)
        }
      },
    )
  }

  /**
   * Public so the insert and update adapters, which hold this DAO, can reach the Moshi instance.
   * The first read triggers the lazy lookup in convertersLazy.
   */
  public val converters: Converters
    get() = convertersLazy.value

  /**
   * The whole set is written in one transaction, so a failure part way through leaves none of it
   * applied. Rows are written in the set's iteration order, and entities that are equal were
   * already collapsed into one by the set.
   */
  public override suspend fun upsert(conversations: LinkedHashSet<ConversationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    this@ConversationsDao_Impl.__upsertAdapterOfConversationEntity.upsert(_connection,
        conversations)
  }

  /**
   * Single-row write in its own transaction. When the row exists, accountFilterDecision stays
   * untouched, because the update path sets only contentFilterAction.
   */
  public override suspend fun upsert(update: ConversationContentFilterActionUpdate): Unit =
      performSuspending(__db, false, true) { _connection ->
    this@ConversationsDao_Impl.__upsertAdapterOfConversationContentFilterActionUpdate.upsert(_connection,
        update)
  }

  /**
   * Single-row write in its own transaction. When the row exists, contentFilterAction stays
   * untouched, because the update path sets only accountFilterDecision.
   */
  public override suspend fun upsert(update: ConversationAccountFilterDecisionUpdate): Unit =
      performSuspending(__db, false, true) { _connection ->
    this@ConversationsDao_Impl.__upsertAdapterOfConversationAccountFilterDecisionUpdate.upsert(_connection,
        update)
  }

  /**
   * Builds the PagingSource without running the query; rows are read later, page by page, when the
   * pager asks for them.
   */
  public override fun getConversationsWithQuote(dratetecAccountId: Long):
      PagingSource<Int, ConversationViewDataWithStatusWithQuoteEntity> {
    // The LEFT JOINs keep every conversation of the account even when its last status is missing,
    // the status quotes nothing, or no view data row exists; those columns then come back null.
    // The quoted status q joins on s.quoteStatusId, so it can only be found through a found s. The
    // s_s_ and s_q_ aliases keep the two copies of the same status columns apart. ORDER BY
    // s.createdAt DESC puts the newest first, and SQLite sorts a null s.createdAt last in
    // descending order.
    val _rawStatement: RoomRawQuery = RoomRawQuery("\n" +
                "SELECT\n" +
                "    -- Conversation info\n" +
                "    c.dratetecAccountId,\n" +
                "    c.conversationId,\n" +
                "    c.accounts,\n" +
                "    c.unread,\n" +
                "    c.isConversationStarter,\n" +
                "\n" +
                "    -- TimelineStatusWithAccount\n" +
                "    s.statusId AS 's_s_statusId',\n" +
                "    s.url AS 's_s_url',\n" +
                "    s.dratetecAccountId AS 's_s_dratetecAccountId',\n" +
                "    s.accountId AS 's_s_accountId',\n" +
                "    s.inReplyToId AS 's_s_inReplyToId',\n" +
                "    s.inReplyToAccountId AS 's_s_inReplyToAccountId',\n" +
                "    s.createdAt AS 's_s_createdAt',\n" +
                "    s.editedAt AS 's_s_editedAt',\n" +
                "    s.emojis AS 's_s_emojis',\n" +
                "    s.reblogsCount AS 's_s_reblogsCount',\n" +
                "    s.favouritesCount AS 's_s_favouritesCount',\n" +
                "    s.repliesCount AS 's_s_repliesCount',\n" +
                "    s.quotesCount AS 's_s_quotesCount',\n" +
                "    s.reblogged AS 's_s_reblogged',\n" +
                "    s.favourited AS 's_s_favourited',\n" +
                "    s.bookmarked AS 's_s_bookmarked',\n" +
                "    s.sensitive AS 's_s_sensitive',\n" +
                "    s.spoilerText AS 's_s_spoilerText',\n" +
                "    s.visibility AS 's_s_visibility',\n" +
                "    s.mentions AS 's_s_mentions',\n" +
                "    s.tags AS 's_s_tags',\n" +
                "    s.application AS 's_s_application',\n" +
                "    s.reblogStatusId AS 's_s_reblogStatusId',\n" +
                "    s.reblogAccountId AS 's_s_reblogAccountId',\n" +
                "    s.content AS 's_s_content',\n" +
                "    s.attachments AS 's_s_attachments',\n" +
                "    s.poll AS 's_s_poll',\n" +
                "    s.card AS 's_s_card',\n" +
                "    s.muted AS 's_s_muted',\n" +
                "    s.pinned AS 's_s_pinned',\n" +
                "    s.language AS 's_s_language',\n" +
                "    s.filtered AS 's_s_filtered',\n" +
                "    s.taggedCollections AS 's_s_taggedCollections',\n" +
                "    s.quoteState AS 's_s_quoteState',\n" +
                "    s.quoteStatusId AS 's_s_quoteStatusId',\n" +
                "    s.quoteApproval AS 's_s_quoteApproval',\n" +
                "\n" +
                "    -- The status' account (if any)\n" +
                "    s.a_accountId AS 's_s_a_accountId',\n" +
                "    s.a_dratetecAccountId AS 's_s_a_dratetecAccountId',\n" +
                "    s.a_localUsername AS 's_s_a_localUsername',\n" +
                "    s.a_username AS 's_s_a_username',\n" +
                "    s.a_displayName AS 's_s_a_displayName',\n" +
                "    s.a_url AS 's_s_a_url',\n" +
                "    s.a_avatar AS 's_s_a_avatar',\n" +
                "    s.a_emojis AS 's_s_a_emojis',\n" +
                "    s.a_bot AS 's_s_a_bot',\n" +
                "    s.a_createdAt AS 's_s_a_createdAt',\n" +
                "    s.a_limited AS 's_s_a_limited',\n" +
                "    s.a_roles AS 's_s_a_roles',\n" +
                "    s.a_pronouns AS 's_s_a_pronouns',\n" +
                "\n" +
                "    -- The status's reblog account (if any)\n" +
                "    s.rb_accountId AS 's_s_rb_accountId',\n" +
                "    s.rb_dratetecAccountId AS 's_s_rb_dratetecAccountId',\n" +
                "    s.rb_localUsername AS 's_s_rb_localUsername',\n" +
                "    s.rb_username AS 's_s_rb_username',\n" +
                "    s.rb_displayName AS 's_s_rb_displayName',\n" +
                "    s.rb_url AS 's_s_rb_url',\n" +
                "    s.rb_avatar AS 's_s_rb_avatar',\n" +
                "    s.rb_emojis AS 's_s_rb_emojis',\n" +
                "    s.rb_bot AS 's_s_rb_bot',\n" +
                "    s.rb_createdAt AS 's_s_rb_createdAt',\n" +
                "    s.rb_limited AS 's_s_rb_limited',\n" +
                "    s.rb_roles AS 's_s_rb_roles',\n" +
                "    s.rb_pronouns AS 's_s_rb_pronouns',\n" +
                "\n" +
                "    -- Status view data\n" +
                "    s.svd_statusId AS 's_s_svd_statusId',\n" +
                "    s.svd_dratetecAccountId AS 's_s_svd_dratetecAccountId',\n" +
                "    s.svd_expanded AS 's_s_svd_expanded',\n" +
                "    s.svd_contentCollapsed AS 's_s_svd_contentCollapsed',\n" +
                "    s.svd_translationState AS 's_s_svd_translationState',\n" +
                "    s.svd_attachmentDisplayAction AS 's_s_svd_attachmentDisplayAction',\n" +
                "\n" +
                "    -- Translation\n" +
                "    s.t_statusId AS 's_s_t_statusId',\n" +
                "    s.t_dratetecAccountId AS 's_s_t_dratetecAccountId',\n" +
                "    s.t_detectedSourceLanguage AS 's_s_t_detectedSourceLanguage',\n" +
                "    s.t_content AS 's_s_t_content',\n" +
                "    s.t_spoilerText AS 's_s_t_spoilerText',\n" +
                "    s.t_poll AS 's_s_t_poll',\n" +
                "    s.t_attachments AS 's_s_t_attachments',\n" +
                "    s.t_provider AS 's_s_t_provider',\n" +
                "\n" +
                "    -- Reply account\n" +
                "    s.reply_accountId AS 's_s_reply_accountId',\n" +
                "    s.reply_dratetecAccountId AS 's_s_reply_dratetecAccountId',\n" +
                "    s.reply_localUsername AS 's_s_reply_localUsername',\n" +
                "    s.reply_username AS 's_s_reply_username',\n" +
                "    s.reply_displayName AS 's_s_reply_displayName',\n" +
                "    s.reply_url AS 's_s_reply_url',\n" +
                "    s.reply_avatar AS 's_s_reply_avatar',\n" +
                "    s.reply_emojis AS 's_s_reply_emojis',\n" +
                "    s.reply_bot AS 's_s_reply_bot',\n" +
                "    s.reply_createdAt AS 's_s_reply_createdAt',\n" +
                "    s.reply_limited AS 's_s_reply_limited',\n" +
                "    s.reply_roles AS 's_s_reply_roles',\n" +
                "    s.reply_pronouns AS 's_s_reply_pronouns',\n" +
                "\n" +
                "    -- Quoted status (if any)\n" +
                "    -- TimelineStatusWithAccount\n" +
                "    q.statusId AS 's_q_statusId',\n" +
                "    q.url AS 's_q_url',\n" +
                "    q.dratetecAccountId AS 's_q_dratetecAccountId',\n" +
                "    q.accountId AS 's_q_accountId',\n" +
                "    q.inReplyToId AS 's_q_inReplyToId',\n" +
                "    q.inReplyToAccountId AS 's_q_inReplyToAccountId',\n" +
                "    q.createdAt AS 's_q_createdAt',\n" +
                "    q.editedAt AS 's_q_editedAt',\n" +
                "    q.emojis AS 's_q_emojis',\n" +
                "    q.reblogsCount AS 's_q_reblogsCount',\n" +
                "    q.favouritesCount AS 's_q_favouritesCount',\n" +
                "    q.repliesCount AS 's_q_repliesCount',\n" +
                "    q.quotesCount AS 's_q_quotesCount',\n" +
                "    q.reblogged AS 's_q_reblogged',\n" +
                "    q.favourited AS 's_q_favourited',\n" +
                "    q.bookmarked AS 's_q_bookmarked',\n" +
                "    q.sensitive AS 's_q_sensitive',\n" +
                "    q.spoilerText AS 's_q_spoilerText',\n" +
                "    q.visibility AS 's_q_visibility',\n" +
                "    q.mentions AS 's_q_mentions',\n" +
                "    q.tags AS 's_q_tags',\n" +
                "    q.application AS 's_q_application',\n" +
                "    q.reblogStatusId AS 's_q_reblogStatusId',\n" +
                "    q.reblogAccountId AS 's_q_reblogAccountId',\n" +
                "    q.content AS 's_q_content',\n" +
                "    q.attachments AS 's_q_attachments',\n" +
                "    q.poll AS 's_q_poll',\n" +
                "    q.card AS 's_q_card',\n" +
                "    q.muted AS 's_q_muted',\n" +
                "    q.pinned AS 's_q_pinned',\n" +
                "    q.language AS 's_q_language',\n" +
                "    q.filtered AS 's_q_filtered',\n" +
                "    q.taggedCollections AS 's_q_taggedCollections',\n" +
                "    q.quoteState AS 's_q_quoteState',\n" +
                "    q.quoteStatusId AS 's_q_quoteStatusId',\n" +
                "    q.quoteApproval AS 's_q_quoteApproval',\n" +
                "\n" +
                "    -- The status' account (if any)\n" +
                "    q.a_accountId AS 's_q_a_accountId',\n" +
                "    q.a_dratetecAccountId AS 's_q_a_dratetecAccountId',\n" +
                "    q.a_localUsername AS 's_q_a_localUsername',\n" +
                "    q.a_username AS 's_q_a_username',\n" +
                "    q.a_displayName AS 's_q_a_displayName',\n" +
                "    q.a_url AS 's_q_a_url',\n" +
                "    q.a_avatar AS 's_q_a_avatar',\n" +
                "    q.a_emojis AS 's_q_a_emojis',\n" +
                "    q.a_bot AS 's_q_a_bot',\n" +
                "    q.a_createdAt AS 's_q_a_createdAt',\n" +
                "    q.a_limited AS 's_q_a_limited',\n" +
                "    q.a_roles AS 's_q_a_roles',\n" +
                "    q.a_pronouns AS 's_q_a_pronouns',\n" +
                "\n" +
                "    -- The status's reblog account (if any)\n" +
                "    q.rb_accountId AS 's_q_rb_accountId',\n" +
                "    q.rb_dratetecAccountId AS 's_q_rb_dratetecAccountId',\n" +
                "    q.rb_localUsername AS 's_q_rb_localUsername',\n" +
                "    q.rb_username AS 's_q_rb_username',\n" +
                "    q.rb_displayName AS 's_q_rb_displayName',\n" +
                "    q.rb_url AS 's_q_rb_url',\n" +
                "    q.rb_avatar AS 's_q_rb_avatar',\n" +
                "    q.rb_emojis AS 's_q_rb_emojis',\n" +
                "    q.rb_bot AS 's_q_rb_bot',\n" +
                "    q.rb_createdAt AS 's_q_rb_createdAt',\n" +
                "    q.rb_limited AS 's_q_rb_limited',\n" +
                "    q.rb_roles AS 's_q_rb_roles',\n" +
                "    q.rb_pronouns AS 's_q_rb_pronouns',\n" +
                "\n" +
                "    -- Status view data\n" +
                "    q.svd_statusId AS 's_q_svd_statusId',\n" +
                "    q.svd_dratetecAccountId AS 's_q_svd_dratetecAccountId',\n" +
                "    q.svd_expanded AS 's_q_svd_expanded',\n" +
                "    q.svd_contentCollapsed AS 's_q_svd_contentCollapsed',\n" +
                "    q.svd_translationState AS 's_q_svd_translationState',\n" +
                "    q.svd_attachmentDisplayAction AS 's_q_svd_attachmentDisplayAction',\n" +
                "\n" +
                "    -- Translation\n" +
                "    q.t_statusId AS 's_q_t_statusId',\n" +
                "    q.t_dratetecAccountId AS 's_q_t_dratetecAccountId',\n" +
                "    q.t_detectedSourceLanguage AS 's_q_t_detectedSourceLanguage',\n" +
                "    q.t_content AS 's_q_t_content',\n" +
                "    q.t_spoilerText AS 's_q_t_spoilerText',\n" +
                "    q.t_poll AS 's_q_t_poll',\n" +
                "    q.t_attachments AS 's_q_t_attachments',\n" +
                "    q.t_provider AS 's_q_t_provider',\n" +
                "\n" +
                "    -- Reply account\n" +
                "    q.reply_accountId AS 's_q_reply_accountId',\n" +
                "    q.reply_dratetecAccountId AS 's_q_reply_dratetecAccountId',\n" +
                "    q.reply_localUsername AS 's_q_reply_localUsername',\n" +
                "    q.reply_username AS 's_q_reply_username',\n" +
                "    q.reply_displayName AS 's_q_reply_displayName',\n" +
                "    q.reply_url AS 's_q_reply_url',\n" +
                "    q.reply_avatar AS 's_q_reply_avatar',\n" +
                "    q.reply_emojis AS 's_q_reply_emojis',\n" +
                "    q.reply_bot AS 's_q_reply_bot',\n" +
                "    q.reply_createdAt AS 's_q_reply_createdAt',\n" +
                "    q.reply_limited AS 's_q_reply_limited',\n" +
                "    q.reply_roles AS 's_q_reply_roles',\n" +
                "    q.reply_pronouns AS 's_q_reply_pronouns',\n" +
                "\n" +
                "    -- ConversationViewDataEntity\n" +
                "    cvd.dratetecAccountId AS 'cvd_dratetecAccountId',\n" +
                "    cvd.conversationId AS 'cvd_conversationId',\n" +
                "    cvd.contentFilterAction AS 'cvd_contentFilterAction',\n" +
                "    cvd.accountFilterDecision AS 'cvd_accountFilterDecision'\n" +
                "FROM ConversationEntity AS c\n" +
                "LEFT JOIN TimelineStatusWithAccount AS s ON (c.dratetecAccountId = s.dratetecAccountId AND c.lastStatusId = s.statusId)\n" +
                "LEFT JOIN TimelineStatusWithAccount AS q ON (c.dratetecAccountId = q.dratetecAccountId AND s.quoteStatusId = q.statusId)\n" +
                "LEFT JOIN\n" +
                "    ConversationViewDataEntity AS cvd\n" +
                "    ON c.dratetecAccountId = cvd.dratetecAccountId AND c.conversationId = cvd.conversationId\n" +
                "WHERE c.dratetecAccountId = ?\n" +
                "ORDER BY s.createdAt DESC\n") { _stmt ->
      var _argIndex: Int = 1
      // The account id in the WHERE clause is the query's only placeholder, so index 1 is the only
      // one bound.
      _stmt.bindLong(_argIndex, dratetecAccountId)
    }
    // The converter wraps the raw query with a limit and offset for each page and passes that
    // query to the lambda, which hands it to readConversationsWithQuotePage. A change to any of
    // the three listed tables invalidates the source, so the pager reloads.
    return pagingSourceConverter.convert(_rawStatement, __db,
        *arrayOf("ConversationEntity", "TimelineStatusWithAccount", "ConversationViewDataEntity")) { _limitOffsetQuery ->
      readConversationsWithQuotePage(_limitOffsetQuery)
    }
  }

  /**
   * Runs in a write transaction and hands the connection, account id and conversation id to
   * deleteConversation.
   */
  public override suspend fun delete(dratetecAccountId: Long, conversationId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    deleteConversation(_connection, dratetecAccountId, conversationId)
  }

  /**
   * Runs in a write transaction and hands the connection and account id to
   * deleteConversationsForAccount.
   */
  public override suspend fun deleteForAccount(dratetecAccountId: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
    deleteConversationsForAccount(_connection, dratetecAccountId)
  }

  /**
   * Returns the whole result as one list instead of pages. Unlike the writes above, it takes a
   * read-only connection and opens no transaction.
   */
  public override suspend fun debugGetConversationsWithQuote(dratetecAccountId: Long): List<ConversationViewDataWithStatusWithQuoteEntity> =
      performSuspending(__db, true, false) { _connection ->
    readConversationsWithQuote(_connection, dratetecAccountId)
  }

  /**
   * Text mappings for enums stored as strings; each string is exactly the enum constant's name.
   */
  public companion object {
    /**
     * Matching is exact and case-sensitive: "warn", or any other unlisted text, throws
     * IllegalArgumentException instead of falling back to a default.
     */
    private fun filterActionFromString(value: String): FilterAction = when (value) {
      "NONE" -> FilterAction.NONE
      "WARN" -> FilterAction.WARN
      "HIDE" -> FilterAction.HIDE
      "BLUR" -> FilterAction.BLUR
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * The when has no else and is exhaustive over FilterAction, so adding a constant stops
     * compilation until it gets a string here. Keep filterActionFromString in step so every stored
     * string maps back.
     */
    private fun filterActionToString(_value: FilterAction): String = when (_value) {
      FilterAction.NONE -> "NONE"
      FilterAction.WARN -> "WARN"
      FilterAction.HIDE -> "HIDE"
      FilterAction.BLUR -> "BLUR"
    }

    /**
     * Maps stored text back to Status.QuoteState by exact name. Eleven names are recognised, and
     * any other text throws IllegalArgumentException.
     */
    private fun quoteStateFromString(value: String): Status.QuoteState = when (value) {
      "UNKNOWN" -> Status.QuoteState.UNKNOWN
      "PENDING" -> Status.QuoteState.PENDING
      "ACCEPTED" -> Status.QuoteState.ACCEPTED
      "REJECTED" -> Status.QuoteState.REJECTED
      "REVOKED" -> Status.QuoteState.REVOKED
      "DELETED" -> Status.QuoteState.DELETED
      "UNAUTHORIZED" -> Status.QuoteState.UNAUTHORIZED
      "ASSUMED_ACCEPTED" -> Status.QuoteState.ASSUMED_ACCEPTED
      "MUTED_ACCOUNT" -> Status.QuoteState.MUTED_ACCOUNT
      "BLOCKED_ACCOUNT" -> Status.QuoteState.BLOCKED_ACCOUNT
      "BLOCKED_DOMAIN" -> Status.QuoteState.BLOCKED_DOMAIN
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }

    /**
     * Same exact-name mapping for TranslationState's three values. For example, SHOW_TRANSLATION
     * gives TranslationState.SHOW_TRANSLATION, while show_translation throws.
     */
    private fun translationStateFromString(value: String): TranslationState = when (value) {
      "SHOW_ORIGINAL" -> TranslationState.SHOW_ORIGINAL
      "TRANSLATING" -> TranslationState.TRANSLATING
      "SHOW_TRANSLATION" -> TranslationState.SHOW_TRANSLATION
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
    }
  }
}
