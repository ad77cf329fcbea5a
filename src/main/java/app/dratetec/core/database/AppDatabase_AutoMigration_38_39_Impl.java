/*
 * Moves the database schema from version 38 to 39 by adding the per-account HashtagEntity table
 * and rebuilding the two views that read the status tables. Room creates the class, matches it by
 * the version pair given to the parent, and calls migrate with an open connection. migrate runs
 * its statements one after another on that connection. Both views are dropped before the table is
 * created and are recreated only after it, so the method depends on that order. The method
 * finishes without suspending, and the connection it is given is the only state it touches.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds no fields of its own, so every call to migrate issues the same statements whatever
 * instance runs them.
 */
public final class AppDatabase_AutoMigration_38_39_Impl extends Migration {
  public AppDatabase_AutoMigration_38_39_Impl() {
    // Start and end versions. Room picks this migration for a database stored at 38. When the
    // target is higher, later steps such as 39 to 40 run after it as a chain.
    super(38, 39);
  }

  /**
   * This is the Java form of a Kotlin suspend function, which is why it takes a Continuation and
   * returns Object. A failing statement throws and leaves the statements after it unrun, so a
   * database not in the expected version 38 shape stops the upgrade at that point.
   */
  @Override
  public Object migrate(SQLiteConnection connection, Continuation $completion) {
    // Plain DROP VIEW without IF EXISTS, so this view must exist at version 38 or the migration
    // fails here. Dropping it first means the definition created further down is the one stored
    // after the upgrade.
    SQLite.execSQL(connection, "DROP VIEW TimelineStatusWithAccount");
    // Same rule as the previous drop: ReferencedStatusId must already exist, and it is created
    // again as the last statement.
    SQLite.execSQL(connection, "DROP VIEW ReferencedStatusId");
    // The composite key allows one row per account and hashtag name. For example, account 1 can
    // hold a given name once while account 2 holds its own row with that name. Deleting an
    // AccountEntity row removes that account's hashtags through the cascade. Because the key check
    // is deferred until commit, a transaction may write hashtag rows before their account row. IF
    // NOT EXISTS leaves any existing table of that name untouched.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HashtagEntity` (`dratetecAccountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `history` TEXT NOT NULL, `following` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `name`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Flattens each status row together with its author (a), the account in reblogAccountId (rb),
    // local view state (svd), translation (tr) and the account it replies to (reply). The prefixes
    // keep same-named columns such as serverId apart. Every join is a LEFT JOIN limited to the
    // same timelineUserId, so a status with no match still appears, with NULLs in those columns.
    // View state and translation match either the status id or its reblogServerId. For example, a
    // reblog with serverId 200 of status 100 picks up svd rows stored under 100.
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
    // Builds the set of (account, status id) pairs still in use. Roots come from timeline entries,
    // notification statuses, each conversation's last status and drafts' reply targets, with NULL
    // ids filtered out. The recursive part then adds the reblog, reply and quote ids of every
    // StatusEntity row already in the set. Example: the timeline holds 10, status 10 reblogs 7,
    // and status 7 replies to 3, so the view yields 10, 7 and 3 for that account. An id with no
    // StatusEntity row is still emitted, but the chase stops there. UNION drops duplicate pairs,
    // so the recursion ends even when references loop.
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
    // Returning Unit directly reports that the work finished without suspending.
    return Unit.INSTANCE;
  }
}
