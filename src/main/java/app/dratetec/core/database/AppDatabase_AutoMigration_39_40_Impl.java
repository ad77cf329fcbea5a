/*
 * Moves the schema from version 39 to 40. It removes the InstanceInfoEntity table, adds two
 * columns to ServerEntity and rebuilds the two status views, then passes the connection to an
 * AppDatabase.MIGRATE_39_40 object for follow-up work. That object is created once in the
 * constructor and kept in a field, so every migrate call on an instance uses the same one. All
 * schema statements run before the onPostMigrate call, so that hook runs against the version 40
 * tables and views.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_39_40_Impl extends Migration {
  /**
   * Public and final, assigned once in the constructor; the onPostMigrate call at the end of
   * migrate is its only use in this class.
   */
  public final AppDatabase.MIGRATE_39_40 migrate39To40;

  public AppDatabase_AutoMigration_39_40_Impl() {
    // Room selects this step for a database stored at 39. A database coming from 38 reaches it
    // after the 38 to 39 step.
    super(39, 40);
    // Built with the migration rather than inside migrate, so the same object serves every call on
    // this instance.
    this.migrate39To40 = new AppDatabase.MIGRATE_39_40();
  }

  /**
   * Suspend-function signature as seen from Java. Statements run in order on one connection. A
   * failing statement throws and skips everything after it, including the onPostMigrate call.
   */
  @Override
  public Object migrate(SQLiteConnection connection, Continuation $completion) {
    // No IF EXISTS, so the view must exist at version 39. The definition created after the table
    // changes becomes the stored one.
    SQLite.execSQL(connection, "DROP VIEW TimelineStatusWithAccount");
    // Same precondition as the previous drop; this view is recreated just before the hook runs.
    SQLite.execSQL(connection, "DROP VIEW ReferencedStatusId");
    // Removes the table together with all its rows. Nothing in this method copies them elsewhere,
    // and the statement fails if the table is absent.
    SQLite.execSQL(connection, "DROP TABLE `InstanceInfoEntity`");
    // SQLite only accepts an added NOT NULL column when it has a non-null default. Existing
    // ServerEntity rows take the default given here, and rows inserted later may supply their own
    // value.
    SQLite.execSQL(connection, "ALTER TABLE `ServerEntity` ADD COLUMN `rawVersion` TEXT NOT NULL DEFAULT ''");
    // As with rawVersion, every existing row receives '{}' in limits. On an empty table the
    // statement changes only the schema.
    SQLite.execSQL(connection, "ALTER TABLE `ServerEntity` ADD COLUMN `limits` TEXT NOT NULL DEFAULT '{}'");
    // One row per status, with author, reblog account, reply-to account, view state and
    // translation columns added under distinct prefixes. Each LEFT JOIN also requires the same
    // timelineUserId, so data stored for one user never attaches to another user's status. A
    // status whose inReplyToAccountId has no TimelineAccountEntity row keeps its own columns, with
    // every reply_ column NULL. Translations found under either the status id or the id it reblogs
    // both match.
    SQLite.execSQL(connection, "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n"
        + "    s.serverId,\n"
        + "    s.url,\n"
        + "    s.timelineUserId,\n"
        + "    s.authorServerId,\n"
        + "    s.inReplyToId,\n"
        + "    s.inReplyToAccountId,\n"
        + "    s.createdAt,\n"
        + "    s.editedAt,\n"
        + "    s.emojis,\n"
        + "    s.reblogsCount,\n"
        + "    s.favouritesCount,\n"
        + "    s.repliesCount,\n"
        + "    s.quotesCount,\n"
        + "    s.reblogged,\n"
        + "    s.favourited,\n"
        + "    s.bookmarked,\n"
        + "    s.sensitive,\n"
        + "    s.spoilerText,\n"
        + "    s.visibility,\n"
        + "    s.mentions,\n"
        + "    s.tags,\n"
        + "    s.application,\n"
        + "    s.reblogServerId,\n"
        + "    s.reblogAccountId,\n"
        + "    s.content,\n"
        + "    s.attachments,\n"
        + "    s.poll,\n"
        + "    s.card,\n"
        + "    s.muted,\n"
        + "    s.pinned,\n"
        + "    s.language,\n"
        + "    s.filtered,\n"
        + "    s.quoteState,\n"
        + "    s.quoteServerId,\n"
        + "    s.quoteApproval,\n"
        + "    a.serverId AS 'a_serverId',\n"
        + "    a.timelineUserId AS 'a_timelineUserId',\n"
        + "    a.localUsername AS 'a_localUsername',\n"
        + "    a.username AS 'a_username',\n"
        + "    a.displayName AS 'a_displayName',\n"
        + "    a.url AS 'a_url',\n"
        + "    a.avatar AS 'a_avatar',\n"
        + "    a.emojis AS 'a_emojis',\n"
        + "    a.bot AS 'a_bot',\n"
        + "    a.createdAt AS 'a_createdAt',\n"
        + "    a.limited AS 'a_limited',\n"
        + "    a.note AS 'a_note',\n"
        + "    a.roles AS 'a_roles',\n"
        + "    a.pronouns AS 'a_pronouns',\n"
        + "    rb.serverId AS 'rb_serverId',\n"
        + "    rb.timelineUserId AS 'rb_timelineUserId',\n"
        + "    rb.localUsername AS 'rb_localUsername',\n"
        + "    rb.username AS 'rb_username',\n"
        + "    rb.displayName AS 'rb_displayName',\n"
        + "    rb.url AS 'rb_url',\n"
        + "    rb.avatar AS 'rb_avatar',\n"
        + "    rb.emojis AS 'rb_emojis',\n"
        + "    rb.bot AS 'rb_bot',\n"
        + "    rb.createdAt AS 'rb_createdAt',\n"
        + "    rb.limited AS 'rb_limited',\n"
        + "    rb.note AS 'rb_note',\n"
        + "    rb.roles AS 'rb_roles',\n"
        + "    rb.pronouns AS 'rb_pronouns',\n"
        + "    svd.serverId AS 'svd_serverId',\n"
        + "    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n"
        + "    svd.expanded AS 'svd_expanded',\n"
        + "    svd.contentCollapsed AS 'svd_contentCollapsed',\n"
        + "    svd.translationState AS 'svd_translationState',\n"
        + "    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n"
        + "    tr.serverId AS 't_serverId',\n"
        + "    tr.timelineUserId AS 't_timelineUserId',\n"
        + "    tr.content AS 't_content',\n"
        + "    tr.spoilerText AS 't_spoilerText',\n"
        + "    tr.poll AS 't_poll',\n"
        + "    tr.attachments AS 't_attachments',\n"
        + "    tr.provider AS 't_provider',\n"
        + "    reply.serverId AS 'reply_serverId',\n"
        + "    reply.timelineUserId AS 'reply_timelineUserId',\n"
        + "    reply.localUsername AS 'reply_localUsername',\n"
        + "    reply.username AS 'reply_username',\n"
        + "    reply.displayName AS 'reply_displayName',\n"
        + "    reply.url AS 'reply_url',\n"
        + "    reply.avatar AS 'reply_avatar',\n"
        + "    reply.emojis AS 'reply_emojis',\n"
        + "    reply.bot AS 'reply_bot',\n"
        + "    reply.createdAt AS 'reply_createdAt',\n"
        + "    reply.limited AS 'reply_limited',\n"
        + "    reply.note AS 'reply_note',\n"
        + "    reply.roles AS 'reply_roles',\n"
        + "    reply.pronouns AS 'reply_pronouns'\n"
        + "FROM StatusEntity AS s\n"
        + "LEFT JOIN TimelineAccountEntity AS a ON (s.timelineUserId = a.timelineUserId AND s.authorServerId = a.serverId)\n"
        + "LEFT JOIN TimelineAccountEntity AS rb ON (s.timelineUserId = rb.timelineUserId AND s.reblogAccountId = rb.serverId)\n"
        + "LEFT JOIN\n"
        + "    StatusViewDataEntity AS svd\n"
        + "    ON (s.timelineUserId = svd.dratetecAccountId AND (s.serverId = svd.serverId OR s.reblogServerId = svd.serverId))\n"
        + "LEFT JOIN\n"
        + "    TranslatedStatusEntity AS tr\n"
        + "    ON (s.timelineUserId = tr.timelineUserId AND (s.serverId = tr.serverId OR s.reblogServerId = tr.serverId))\n"
        + "LEFT JOIN TimelineAccountEntity AS reply ON (s.timelineUserId = reply.timelineUserId AND s.inReplyToAccountId = reply.serverId)");
    // Lists every (account, status id) pair reachable from live data. The start set is timeline
    // entries, non-null notification statuses, conversations' last statuses and drafts' reply
    // targets. Each round adds the reblog, reply and quote targets of StatusEntity rows already
    // found for the same account. Example: a draft replies to 50, and status 50 quotes 40, so both
    // 50 and 40 are listed for that account. Because UNION removes repeated pairs, a cycle adds
    // nothing new and the recursion stops.
    SQLite.execSQL(connection, "CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n"
        + "-- CTEs to normalise the column names and restrict to just rows with\n"
        + "-- non-null references to status IDs, for use in the refId CTE.\n"
        + "timelineStatusId(dratetecAccountId, statusId) AS (\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusId\n"
        + "    FROM TimelineStatusEntity\n"
        + "),\n"
        + "\n"
        + "notificationStatusId(dratetecAccountId, statusId) AS (\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusServerId AS statusId\n"
        + "    FROM NotificationEntity\n"
        + "    WHERE statusServerId IS NOT NULL\n"
        + "),\n"
        + "\n"
        + "conversationStatusId(dratetecAccountId, statusId) AS (\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        lastStatusServerId AS statusId\n"
        + "    FROM ConversationEntity\n"
        + "    WHERE lastStatusServerId IS NOT NULL\n"
        + "),\n"
        + "\n"
        + "draftStatusId(dratetecAccountId, statusId) AS (\n"
        + "    SELECT\n"
        + "        dratetecAccountId AS dratetecAccountId,\n"
        + "        inReplyToId AS statusId\n"
        + "    FROM DraftEntity\n"
        + "    WHERE inReplyToId IS NOT NULL\n"
        + "),\n"
        + "\n"
        + "--\n"
        + "-- refId is a table of all referenced statusIds. A statusId is referenced\n"
        + "-- if it is either (a) directly referenced by one of the CTEs above, or\n"
        + "-- (b) referenced by a reply, reblog, or quote in any of the statuses\n"
        + "-- from \"a\".\n"
        + "--\n"
        + "refId(dratetecAccountId, statusId) AS (\n"
        + "    --\n"
        + "    -- Find all the \"root\" statusId. These are the IDs that\n"
        + "    -- are referenced by tables containing \"live\" data.\n"
        + "    --\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusId\n"
        + "    FROM timelineStatusId\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusId\n"
        + "    FROM notificationStatusId\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusId\n"
        + "    FROM conversationStatusId\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        dratetecAccountId,\n"
        + "        statusId\n"
        + "    FROM draftStatusId\n"
        + "\n"
        + "    -- Recursively chase down all the references to replies, reblogs, and\n"
        + "    -- quotes, emitting the `inReblogId`, `inReplyToId`, or `quoteServerId`\n"
        + "    -- columns renamed to `statusId` as extra rows.\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        s.timelineUserId AS dratetecAccountId,\n"
        + "        s.reblogServerId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.reblogServerId IS NOT NULL\n"
        + "        AND s.timelineUserId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + "\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        s.timelineUserId AS dratetecAccountId,\n"
        + "        s.inReplyToId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.inReplyToId IS NOT NULL\n"
        + "        AND s.timelineUserId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + "\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        s.timelineUserId AS dratetecAccountId,\n"
        + "        s.quoteServerId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.quoteServerId IS NOT NULL\n"
        + "        AND s.timelineUserId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + ")\n"
        + "\n"
        + "SELECT\n"
        + "    dratetecAccountId,\n"
        + "    statusId\n"
        + "FROM refId");
    // Called after every schema statement, so the hook works on the version 40 tables. It receives
    // the same connection and continuation, and its return value is not used here.
    migrate39To40.onPostMigrate(connection, $completion);
    // Unit here reports completion to the caller's coroutine without suspending.
    return Unit.INSTANCE;
  }
}
