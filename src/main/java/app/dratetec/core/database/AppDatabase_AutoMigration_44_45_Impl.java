/*
 * Moves the database schema from version 44 to 45 by running fixed SQL statements one after
 * another on a single connection. It drops two views, adds collection-related columns to the
 * account and notification tables, creates four collection tables, and then recreates both views.
 * The views are removed before any table change and rebuilt only after every table exists, so
 * their definitions are created against the finished schema.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_44_45_Impl extends Migration {
  public AppDatabase_AutoMigration_44_45_Impl() {
    // Hands the base Migration class the start and end schema versions this step covers, 44 and
    // 45.
    super(44, 45);
  }

  /**
   * Runs each statement synchronously and returns Unit.INSTANCE without suspending, so the
   * continuation is never used. If a statement throws, the exception leaves the method and the
   * remaining statements are not run.
   */
  @Override
  public final Object migrate(final SQLiteConnection db,
      final Continuation<? super Unit> continuation) {
    // DROP VIEW has no IF EXISTS here, so both views must already exist at version 44. If either
    // is missing, the migration throws before any table is changed.
    SQLite.execSQL(db, "DROP VIEW TimelineStatusWithAccount");
    SQLite.execSQL(db, "DROP VIEW ReferencedStatusId");
    // SQLite needs a non-null default before it will add a NOT NULL column to a table that has
    // rows, so every existing account receives the default for both new flags.
    SQLite.execSQL(db, "ALTER TABLE `DratetecAccountEntity` ADD COLUMN `notificationsCollectionAdd` INTEGER NOT NULL DEFAULT true");
    SQLite.execSQL(db, "ALTER TABLE `DratetecAccountEntity` ADD COLUMN `notificationsCollectionUpdate` INTEGER NOT NULL DEFAULT true");
    // The column is nullable with a NULL default, so existing notification rows are left without a
    // collection reference.
    SQLite.execSQL(db, "ALTER TABLE `NotificationEntity` ADD COLUMN `collectionServerId` TEXT DEFAULT NULL");
    // The key is the local account id plus the server id, so one server id can appear once per
    // account. The foreign key is deferred, so it is checked only at commit, and deleting the
    // account deletes its collections.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CollectionEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `local` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `discoverable` INTEGER NOT NULL, `hashtag` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Items point at their collection through the pair (dratetecAccountId, collectionServerId),
    // which matches CollectionEntity's composite key. Deleting an account therefore cascades first
    // to its collections and then to their items.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CollectionItemEntity` (`dratetecAccountId` INTEGER NOT NULL, `collectionServerId` TEXT NOT NULL, `serverId` TEXT NOT NULL, `accountId` TEXT, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `collectionServerId`, `serverId`), FOREIGN KEY(`dratetecAccountId`, `collectionServerId`) REFERENCES `CollectionEntity`(`dratetecAccountId`, `serverId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // This table is keyed like CollectionEntity, but its foreign key points at the account rather
    // than the collection. A row here is removed only when its account is deleted, not when the
    // matching collection is.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `CollectionViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `displayAction` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // The owner account is flattened into owner_-prefixed columns, all nullable, so a row can be
    // stored without owner data. owner_limited falls back to false, and owner_roles and
    // owner_pronouns fall back to empty strings.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `TimelineCollectionEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `local` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `discoverable` INTEGER NOT NULL, `hashtag` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `items` TEXT NOT NULL, `itemIconUrls` TEXT NOT NULL, `owner_serverId` TEXT, `owner_dratetecAccountId` INTEGER, `owner_localUsername` TEXT, `owner_username` TEXT, `owner_displayName` TEXT, `owner_url` TEXT, `owner_avatar` TEXT, `owner_emojis` TEXT, `owner_bot` INTEGER, `owner_createdAt` INTEGER, `owner_limited` INTEGER DEFAULT false, `owner_roles` TEXT DEFAULT '', `owner_pronouns` TEXT DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Each StatusEntity row appears in the view, and the LEFT JOINs add author (a_), reblog
    // account (rb_), view state (svd_), translation (t_) and replied-to account (reply_) columns,
    // which are NULL when no row matches. Every join also requires equal dratetecAccountId values.
    // The view-state and translation joins accept a row keyed by either the status id or its
    // reblog id.
    SQLite.execSQL(db, "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.serverId,\n    s.url,\n    s.dratetecAccountId,\n    s.authorServerId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogServerId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteServerId,\n    s.quoteApproval,\n    a.serverId AS 'a_serverId',\n    a.dratetecAccountId AS 'a_dratetecAccountId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.serverId AS 'rb_serverId',\n    rb.dratetecAccountId AS 'rb_dratetecAccountId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.serverId AS 'svd_serverId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.serverId AS 't_serverId',\n    tr.dratetecAccountId AS 't_dratetecAccountId',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.serverId AS 'reply_serverId',\n    reply.dratetecAccountId AS 'reply_dratetecAccountId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.dratetecAccountId = a.dratetecAccountId AND s.authorServerId = a.serverId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.dratetecAccountId = rb.dratetecAccountId AND s.reblogAccountId = rb.serverId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.dratetecAccountId = svd.dratetecAccountId AND (s.serverId = svd.serverId OR s.reblogServerId = svd.serverId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.dratetecAccountId = tr.dratetecAccountId AND (s.serverId = tr.serverId OR s.reblogServerId = tr.serverId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.dratetecAccountId = reply.dratetecAccountId AND s.inReplyToAccountId = reply.serverId)");
    // refId starts from the status ids named by timeline, notification, conversation and draft
    // rows. It then keeps adding the reblog, reply and quote targets of StatusEntity rows already
    // in the set. UNION drops duplicate rows, so a loop of references stops growing. For example,
    // a timeline row naming A, where A reblogs B and B replies to C, yields A, B and C for that
    // account.
    SQLite.execSQL(db, "CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusServerId AS statusId\n    FROM NotificationEntity\n    WHERE statusServerId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusServerId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusServerId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `inReblogId`, `inReplyToId`, or `quoteServerId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.reblogServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogServerId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.quoteServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteServerId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId");
    // Returned directly because every statement has already finished on this thread.
    return Unit.INSTANCE;
  }
}
