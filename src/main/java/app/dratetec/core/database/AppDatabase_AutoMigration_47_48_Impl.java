/*
 * Moves the schema from version 47 to 48 by adding a taggedCollections column to StatusEntity and
 * rebuilding the two views that read StatusEntity. Both views are dropped first and recreated only
 * after the ALTER TABLE, so the new TimelineStatusWithAccount refers to s.taggedCollections once
 * that column exists. The method runs these statements in order on one connection and returns
 * without suspending.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_47_48_Impl extends Migration {
  public AppDatabase_AutoMigration_47_48_Impl() {
    // Hands the base Migration class the start and end schema versions of this step, 47 and 48.
    super(47, 48);
  }

  /**
   * Each statement runs synchronously, and the continuation is never used. A failing statement
   * throws out of the method and stops the rest.
   */
  @Override
  public final Object migrate(final SQLiteConnection db,
      final Continuation<? super Unit> continuation) {
    // Both DROP VIEW statements lack IF EXISTS, so the views must exist at version 47 or the
    // migration throws here.
    SQLite.execSQL(db, "DROP VIEW TimelineStatusWithAccount");
    SQLite.execSQL(db, "DROP VIEW ReferencedStatusId");
    // Existing status rows receive the text '[]', which satisfies the NOT NULL rule SQLite
    // enforces when it adds a column to a table that has rows.
    SQLite.execSQL(db, "ALTER TABLE `StatusEntity` ADD COLUMN `taggedCollections` TEXT NOT NULL DEFAULT '[]'");
    // Same shape as the previous status view, but it uses the statusId and accountId column names
    // and also selects s.taggedCollections. Every LEFT JOIN still requires equal dratetecAccountId
    // values, so a status with no matching author, reblog account, view state, translation or
    // reply account still appears, with NULLs in the prefixed columns.
    SQLite.execSQL(db, "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.statusId,\n    s.url,\n    s.dratetecAccountId,\n    s.accountId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogStatusId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteStatusId,\n    s.quoteApproval,\n    s.taggedCollections,\n    a.accountId AS 'a_accountId',\n    a.dratetecAccountId AS 'a_dratetecAccountId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.accountId AS 'rb_accountId',\n    rb.dratetecAccountId AS 'rb_dratetecAccountId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.statusId AS 'svd_statusId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.statusId AS 't_statusId',\n    tr.dratetecAccountId AS 't_dratetecAccountId',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.accountId AS 'reply_accountId',\n    reply.dratetecAccountId AS 'reply_dratetecAccountId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.dratetecAccountId = a.dratetecAccountId AND s.accountId = a.accountId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.dratetecAccountId = rb.dratetecAccountId AND s.reblogAccountId = rb.accountId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.dratetecAccountId = svd.dratetecAccountId AND (s.statusId = svd.statusId OR s.reblogStatusId = svd.statusId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.dratetecAccountId = tr.dratetecAccountId AND (s.statusId = tr.statusId OR s.reblogStatusId = tr.statusId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.dratetecAccountId = reply.dratetecAccountId AND s.inReplyToAccountId = reply.accountId)");
    // Collects every status id still referenced per account. The four root sources seed refId, and
    // each pass adds the reblogStatusId, inReplyToId and quoteStatusId targets of the statuses
    // found so far. IS NOT NULL checks skip empty references. For example, if a notification for
    // account 1 names X and X quotes Y, refId gets (1, X) and then (1, Y). UNION stops the
    // recursion once no new pairs appear.
    SQLite.execSQL(db, "CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM NotificationEntity\n    WHERE statusId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `reblogStatusId`, `inReplyToId`, or `quoteStatusId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.reblogStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.quoteStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId");
    // Returned directly because every statement has already completed on this thread.
    return Unit.INSTANCE;
  }
}
