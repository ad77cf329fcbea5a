/*
 * Upgrades the app's SQLite schema from version 33 to 34. It drops two views, adds two
 * notification flag columns to AccountEntity, and then recreates both views with their version 34
 * definitions. All statements run in order on the one connection that is passed in. A DROP fails
 * if its view is missing, so the views must exist at version 33.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Migration step that Room runs when an existing database sits at version 33 and the app expects
 * version 34.
 */
public final class AppDatabase_AutoMigration_33_34_Impl extends Migration {
  public AppDatabase_AutoMigration_33_34_Impl() {
    // The pair (33, 34) is the only version transition this object handles.
    super(33, 34);
  }

  /**
   * Room calls this as a Kotlin suspend function, so Java receives the continuation as an extra
   * parameter; the body never suspends and returns at once.
   */
  @Override
  public Object migrate(final SQLiteConnection connection,
      final Continuation<? super Unit> $completion) {
    // Each view is dropped before it is recreated below, because CREATE VIEW fails while a view
    // with that name still exists.
    SQLite.execSQL(connection, "DROP VIEW TimelineStatusWithAccount");
    SQLite.execSQL(connection, "DROP VIEW ReferencedStatusId");
    // SQLite rejects adding a NOT NULL column unless it has a non-null default; true is stored as
    // 1, so every existing account gets 1 in the new column.
    SQLite.execSQL(connection, "ALTER TABLE `AccountEntity` ADD COLUMN `notificationsQuotes` INTEGER NOT NULL DEFAULT true");
    // Same default rule as the column above, so existing accounts also get 1 here.
    SQLite.execSQL(connection, "ALTER TABLE `AccountEntity` ADD COLUMN `notificationsQuotedUpdates` INTEGER NOT NULL DEFAULT true");
    // Recreates the timeline view so each status row carries its author (a_), reblogging account
    // (rb_), view state (svd_), translation (t_) and replied-to account (reply_) columns under
    // distinct prefixes. All joins are LEFT JOINs, so a status with no matching row still appears,
    // with NULLs in those columns. View state and translation rows match on either the status's
    // own serverId or its reblogServerId.
    SQLite.execSQL(connection, "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.serverId,\n    s.url,\n    s.timelineUserId,\n    s.authorServerId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogServerId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteServerId,\n    s.quoteApproval,\n    a.serverId AS 'a_serverId',\n    a.timelineUserId AS 'a_timelineUserId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.note AS 'a_note',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.serverId AS 'rb_serverId',\n    rb.timelineUserId AS 'rb_timelineUserId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.note AS 'rb_note',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.serverId AS 'svd_serverId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.serverId AS 't_serverId',\n    tr.timelineUserId AS 't_timelineUserId',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.serverId AS 'reply_serverId',\n    reply.timelineUserId AS 'reply_timelineUserId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.note AS 'reply_note',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.timelineUserId = a.timelineUserId AND s.authorServerId = a.serverId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.timelineUserId = rb.timelineUserId AND s.reblogAccountId = rb.serverId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.timelineUserId = svd.dratetecAccountId AND (s.serverId = svd.serverId OR s.reblogServerId = svd.serverId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.timelineUserId = tr.timelineUserId AND (s.serverId = tr.serverId OR s.reblogServerId = tr.serverId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.timelineUserId = reply.timelineUserId AND s.inReplyToAccountId = reply.serverId)");
    // Recreates the view that lists every (account, status id) pair still in use. Root ids come
    // from timeline, notification, conversation and draft rows, with null references removed. The
    // recursive part then follows reblog, reply and quote links from StatusEntity for the same
    // account. For example, if a timeline row points to status A, A replies to B, and B quotes C,
    // the view yields A, B and C. UNION drops duplicate pairs, which also stops the recursion when
    // links loop back.
    SQLite.execSQL(connection, "CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusServerId AS statusId\n    FROM NotificationEntity\n    WHERE statusServerId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusServerId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusServerId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        accountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `inReblogId`, `inReplyToId`, or `quoteServerId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.reblogServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogServerId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.quoteServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteServerId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId");
    // Returning Unit.INSTANCE rather than a suspension marker signals that the migration finished
    // synchronously.
    return Unit.INSTANCE;
  }
}
