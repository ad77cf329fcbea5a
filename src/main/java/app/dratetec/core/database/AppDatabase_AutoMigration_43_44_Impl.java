/*
 * Upgrades the database from schema 43 to 44. It drops the two views, adds a non-null domain text
 * column to FollowingAccountEntity, then recreates both views. Unlike the 41-to-42 step, the
 * rebuilt views key every join and every recursive step on dratetecAccountId rather than
 * timelineUserId, and they no longer select the account note columns. No statement here renames or
 * adds dratetecAccountId, so every table the views read must already have that column at version
 * 43. No post-migration hook runs; the step ends once the second view is created.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_43_44_Impl extends Migration {
  public AppDatabase_AutoMigration_43_44_Impl() {
    // Room applies this step only to a database at version 43 and leaves it at 44; an older
    // database reaches it only after other migrations have brought it to 43.
    super(43, 44);
  }

  /**
   * Each statement runs on the caller's connection, one after another, and a failing statement
   * throws before any later one runs, so the views are never recreated after a failed ALTER.
   */
  @Override
  public final Object migrate(final SQLiteConnection connection,
      final Continuation<? super Unit> continuation) {
    // Both views are dropped before the table change and rebuilt after it, so their definitions
    // are compiled against the version-44 schema. Without IF EXISTS, a missing view makes execSQL
    // throw and stops the migration here.
    SQLite.execSQL(connection, "DROP VIEW TimelineStatusWithAccount");
    SQLite.execSQL(connection, "DROP VIEW ReferencedStatusId");
    // SQLite requires a non-null default for ADD COLUMN with NOT NULL, so every existing
    // FollowingAccountEntity row gets the empty string as its domain.
    SQLite.execSQL(connection, "ALTER TABLE `FollowingAccountEntity` ADD COLUMN `domain` TEXT NOT NULL DEFAULT ''");
    // This view joins and selects by dratetecAccountId. Every column named here must therefore exist
    // in StatusEntity, TimelineAccountEntity, StatusViewDataEntity and TranslatedStatusEntity at
    // version 44, or CREATE VIEW fails. The LEFT JOINs keep statuses that have no matching rows,
    // leaving nulls in the prefixed columns. The dratetecAccountId match keeps each account's data
    // separate.
    SQLite.execSQL(connection, "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n"
        + "    s.serverId,\n"
        + "    s.url,\n"
        + "    s.dratetecAccountId,\n"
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
        + "    a.dratetecAccountId AS 'a_dratetecAccountId',\n"
        + "    a.localUsername AS 'a_localUsername',\n"
        + "    a.username AS 'a_username',\n"
        + "    a.displayName AS 'a_displayName',\n"
        + "    a.url AS 'a_url',\n"
        + "    a.avatar AS 'a_avatar',\n"
        + "    a.emojis AS 'a_emojis',\n"
        + "    a.bot AS 'a_bot',\n"
        + "    a.createdAt AS 'a_createdAt',\n"
        + "    a.limited AS 'a_limited',\n"
        + "    a.roles AS 'a_roles',\n"
        + "    a.pronouns AS 'a_pronouns',\n"
        + "    rb.serverId AS 'rb_serverId',\n"
        + "    rb.dratetecAccountId AS 'rb_dratetecAccountId',\n"
        + "    rb.localUsername AS 'rb_localUsername',\n"
        + "    rb.username AS 'rb_username',\n"
        + "    rb.displayName AS 'rb_displayName',\n"
        + "    rb.url AS 'rb_url',\n"
        + "    rb.avatar AS 'rb_avatar',\n"
        + "    rb.emojis AS 'rb_emojis',\n"
        + "    rb.bot AS 'rb_bot',\n"
        + "    rb.createdAt AS 'rb_createdAt',\n"
        + "    rb.limited AS 'rb_limited',\n"
        + "    rb.roles AS 'rb_roles',\n"
        + "    rb.pronouns AS 'rb_pronouns',\n"
        + "    svd.serverId AS 'svd_serverId',\n"
        + "    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n"
        + "    svd.expanded AS 'svd_expanded',\n"
        + "    svd.contentCollapsed AS 'svd_contentCollapsed',\n"
        + "    svd.translationState AS 'svd_translationState',\n"
        + "    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n"
        + "    tr.serverId AS 't_serverId',\n"
        + "    tr.dratetecAccountId AS 't_dratetecAccountId',\n"
        + "    tr.content AS 't_content',\n"
        + "    tr.spoilerText AS 't_spoilerText',\n"
        + "    tr.poll AS 't_poll',\n"
        + "    tr.attachments AS 't_attachments',\n"
        + "    tr.provider AS 't_provider',\n"
        + "    reply.serverId AS 'reply_serverId',\n"
        + "    reply.dratetecAccountId AS 'reply_dratetecAccountId',\n"
        + "    reply.localUsername AS 'reply_localUsername',\n"
        + "    reply.username AS 'reply_username',\n"
        + "    reply.displayName AS 'reply_displayName',\n"
        + "    reply.url AS 'reply_url',\n"
        + "    reply.avatar AS 'reply_avatar',\n"
        + "    reply.emojis AS 'reply_emojis',\n"
        + "    reply.bot AS 'reply_bot',\n"
        + "    reply.createdAt AS 'reply_createdAt',\n"
        + "    reply.limited AS 'reply_limited',\n"
        + "    reply.roles AS 'reply_roles',\n"
        + "    reply.pronouns AS 'reply_pronouns'\n"
        + "FROM StatusEntity AS s\n"
        + "LEFT JOIN TimelineAccountEntity AS a ON (s.dratetecAccountId = a.dratetecAccountId AND s.authorServerId = a.serverId)\n"
        + "LEFT JOIN TimelineAccountEntity AS rb ON (s.dratetecAccountId = rb.dratetecAccountId AND s.reblogAccountId = rb.serverId)\n"
        + "LEFT JOIN\n"
        + "    StatusViewDataEntity AS svd\n"
        + "    ON (s.dratetecAccountId = svd.dratetecAccountId AND (s.serverId = svd.serverId OR s.reblogServerId = svd.serverId))\n"
        + "LEFT JOIN\n"
        + "    TranslatedStatusEntity AS tr\n"
        + "    ON (s.dratetecAccountId = tr.dratetecAccountId AND (s.serverId = tr.serverId OR s.reblogServerId = tr.serverId))\n"
        + "LEFT JOIN TimelineAccountEntity AS reply ON (s.dratetecAccountId = reply.dratetecAccountId AND s.inReplyToAccountId = reply.serverId)");
    // Builds the same recursive set of referenced status ids as at version 42. Each recursive step
    // now pairs StatusEntity rows with refId by dratetecAccountId, so an id is kept for an account
    // only when that account's own timeline, notification, conversation or draft rows lead to it.
    // For example, if account 1 has a notification pointing at status X and X reblogs Y, the rows
    // (1, X) and (1, Y) appear. The same X cached for account 2 adds nothing unless account 2 has
    // its own root reference. Recursion stops because UNION drops pairs already in refId.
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
        + "        s.dratetecAccountId AS dratetecAccountId,\n"
        + "        s.reblogServerId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.reblogServerId IS NOT NULL\n"
        + "        AND s.dratetecAccountId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + "\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        s.dratetecAccountId AS dratetecAccountId,\n"
        + "        s.inReplyToId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.inReplyToId IS NOT NULL\n"
        + "        AND s.dratetecAccountId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + "\n"
        + "    UNION\n"
        + "    SELECT\n"
        + "        s.dratetecAccountId AS dratetecAccountId,\n"
        + "        s.quoteServerId AS statusId\n"
        + "    FROM StatusEntity AS s, refId AS r\n"
        + "    WHERE\n"
        + "        s.quoteServerId IS NOT NULL\n"
        + "        AND s.dratetecAccountId = r.dratetecAccountId\n"
        + "        AND s.serverId = r.statusID\n"
        + ")\n"
        + "\n"
        + "SELECT\n"
        + "    dratetecAccountId,\n"
        + "    statusId\n"
        + "FROM refId");
    // Returns as soon as the second view exists; with no hook after the SQL, the statements above
    // are the whole of this step.
    return Unit.INSTANCE;
  }
}
