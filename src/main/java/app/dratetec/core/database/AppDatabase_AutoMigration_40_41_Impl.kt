/*
 * Upgrades the app's Room SQLite database from schema 40 to 41 in one linear pass over a single
 * connection. migrate drops two views and then rebuilds seventeen tables with the same create,
 * copy, drop and rename sequence, recreating their indexes as it goes. After that it runs foreign
 * key checks on the sixteen rebuilt tables that declare foreign keys, recreates both views and
 * finally calls the spec's onPostMigrate hook on the same connection. The only state shared across
 * steps is the database schema itself, so each step relies on what the earlier ones left behind,
 * and the order of statements must be kept when editing.
 */
package app.dratetec.core.database

import androidx.room3.migration.Migration
import androidx.room3.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Moves the schema from version 40 to 41. The account table is renamed from AccountEntity to
 * DratetecAccountEntity, and every table rebuilt here ends up with foreign keys that name
 * DratetecAccountEntity as their parent.
 */
internal class AppDatabase_AutoMigration_40_41_Impl : Migration {
    /**
     * Passes start version 40 and end version 41 to Migration. Room selects a migration by these
     * two numbers, so they must match the schema the SQL below expects to find and the schema it
     * produces.
     */
    public constructor() : super(40,41) {
    }

    /**
     * Built once along with this migration object and used only at the end of migrate, where its
     * onPostMigrate runs after every table and view is in place.
     */
    val autoMigrationSpec: AppDatabase.MIGRATE_40_41 = AppDatabase.MIGRATE_40_41()

    /**
     * Each statement runs in sequence on the given connection. Any SQL error or failed foreign key
     * check throws out of this method, so the steps after the failing one, including the view
     * recreation and onPostMigrate, do not run.
     */
    public override suspend fun migrate(connection: SQLiteConnection) {
        // Both views read tables that are dropped and renamed below, so they are removed first and
        // rebuilt at the end against the final tables. DROP VIEW has no IF EXISTS here, so a
        // version-40 database without this view makes the migration fail at its first statement.
        connection.execSQL("DROP VIEW TimelineStatusWithAccount")
        // Removed for the same reason: ReferencedStatusId reads DraftEntity, NotificationEntity,
        // ConversationEntity and StatusEntity, all of which are replaced below.
        connection.execSQL("DROP VIEW ReferencedStatusId")
        // DratetecAccountEntity does not exist yet. SQLite accepts a foreign key to a missing table
        // at CREATE time. DEFERRABLE INITIALLY DEFERRED means that inside a transaction,
        // violations are reported at commit rather than per statement, so the order in which
        // tables are copied does not matter.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DraftEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dratetecAccountId` INTEGER NOT NULL, `inReplyToId` TEXT, `content` TEXT, `contentWarning` TEXT, `sensitive` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `poll` TEXT, `failureMessage` TEXT, `scheduledAt` INTEGER, `language` TEXT, `statusId` TEXT, `quotePolicy` TEXT, `quotedStatusId` TEXT, `cursorPosition` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL DEFAULT 'DEFAULT', FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // SQLite cannot change a table's foreign keys in place, so each table is rebuilt. The code
        // creates a _new_ copy with the new constraint, copies rows by explicit column list, drops
        // the old table and renames the copy. Because every column is listed, the DEFAULT clauses
        // only apply to rows inserted later, not to copied ones. Explicit id values are kept, so
        // ids stored elsewhere still match. The old table must have every listed column or the
        // INSERT fails.
        connection.execSQL("INSERT INTO `_new_DraftEntity` (`id`,`dratetecAccountId`,`inReplyToId`,`content`,`contentWarning`,`sensitive`,`visibility`,`attachments`,`poll`,`failureMessage`,`scheduledAt`,`language`,`statusId`,`quotePolicy`,`quotedStatusId`,`cursorPosition`,`state`) SELECT `id`,`dratetecAccountId`,`inReplyToId`,`content`,`contentWarning`,`sensitive`,`visibility`,`attachments`,`poll`,`failureMessage`,`scheduledAt`,`language`,`statusId`,`quotePolicy`,`quotedStatusId`,`cursorPosition`,`state` FROM `DraftEntity`")
        // Dropping the old table also drops the indexes it owns and frees its name for the rename
        // that follows.
        connection.execSQL("DROP TABLE `DraftEntity`")
        // After the rename, DraftEntity has the same columns and rows as before; only the table
        // its foreign key names has changed.
        connection.execSQL("ALTER TABLE `_new_DraftEntity` RENAME TO `DraftEntity`")
        // Created only after the old table is gone. Index names share one namespace in the
        // database, so if an index of this name were still attached to the old table, IF NOT
        // EXISTS would silently skip creating it on the new one.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DraftEntity_dratetecAccountId` ON `DraftEntity` (`dratetecAccountId`)")
        // The account table declares no foreign keys of its own; it is the parent that every other
        // rebuilt table points at. Its columns carry over unchanged, so the copy below moves rows
        // one for one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_DratetecAccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `profileHeaderPictureUrl` TEXT NOT NULL DEFAULT '', `notificationsEnabled` INTEGER NOT NULL, `notificationsMentioned` INTEGER NOT NULL, `notificationsFollowed` INTEGER NOT NULL, `notificationsFollowRequested` INTEGER NOT NULL, `notificationsReblogged` INTEGER NOT NULL, `notificationsFavorited` INTEGER NOT NULL, `notificationsPolls` INTEGER NOT NULL, `notificationsSubscriptions` INTEGER NOT NULL, `notificationsSignUps` INTEGER NOT NULL, `notificationsUpdates` INTEGER NOT NULL, `notificationsReports` INTEGER NOT NULL, `notificationsSeveredRelationships` INTEGER NOT NULL DEFAULT true, `notificationsModerationWarnings` INTEGER NOT NULL DEFAULT true, `notificationsQuotes` INTEGER NOT NULL DEFAULT true, `notificationsQuotedUpdates` INTEGER NOT NULL DEFAULT true, `notificationSound` INTEGER NOT NULL, `notificationVibration` INTEGER NOT NULL, `notificationLight` INTEGER NOT NULL, `defaultPostPrivacy` INTEGER NOT NULL, `defaultMediaSensitivity` INTEGER NOT NULL, `defaultPostLanguage` TEXT NOT NULL, `defaultQuotePolicy` TEXT NOT NULL DEFAULT 'NOBODY', `alwaysShowSensitiveMedia` INTEGER NOT NULL, `alwaysOpenSpoiler` INTEGER NOT NULL, `mediaPreviewEnabled` INTEGER NOT NULL, `notificationMarkerId` TEXT NOT NULL DEFAULT '0', `emojis` TEXT NOT NULL, `tabPreferences` TEXT NOT NULL, `notificationsFilter` TEXT NOT NULL, `oauthScopes` TEXT NOT NULL, `unifiedPushUrl` TEXT NOT NULL, `pushPubKey` TEXT NOT NULL, `pushPrivKey` TEXT NOT NULL, `pushAuth` TEXT NOT NULL, `pushServerKey` TEXT NOT NULL, `locked` INTEGER NOT NULL DEFAULT 0, `notificationAccountFilterNotFollowed` TEXT NOT NULL DEFAULT 'NONE', `notificationAccountFilterYounger30d` TEXT NOT NULL DEFAULT 'NONE', `notificationAccountFilterLimitedByServer` TEXT NOT NULL DEFAULT 'NONE', `conversationAccountFilterNotFollowed` TEXT NOT NULL DEFAULT 'NONE', `conversationAccountFilterYounger30d` TEXT NOT NULL DEFAULT 'NONE', `conversationAccountFilterLimitedByServer` TEXT NOT NULL DEFAULT 'NONE', `isBot` INTEGER NOT NULL DEFAULT 0)")
        // Reads from the old AccountEntity and writes under the new name. The id column is copied
        // as stored, so each child row's account id (dratetecAccountId, accountId or
        // timelineUserId, depending on the table) keeps pointing at the same account.
        connection.execSQL("INSERT INTO `_new_DratetecAccountEntity` (`id`,`domain`,`accessToken`,`clientId`,`clientSecret`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`profileHeaderPictureUrl`,`notificationsEnabled`,`notificationsMentioned`,`notificationsFollowed`,`notificationsFollowRequested`,`notificationsReblogged`,`notificationsFavorited`,`notificationsPolls`,`notificationsSubscriptions`,`notificationsSignUps`,`notificationsUpdates`,`notificationsReports`,`notificationsSeveredRelationships`,`notificationsModerationWarnings`,`notificationsQuotes`,`notificationsQuotedUpdates`,`notificationSound`,`notificationVibration`,`notificationLight`,`defaultPostPrivacy`,`defaultMediaSensitivity`,`defaultPostLanguage`,`defaultQuotePolicy`,`alwaysShowSensitiveMedia`,`alwaysOpenSpoiler`,`mediaPreviewEnabled`,`notificationMarkerId`,`emojis`,`tabPreferences`,`notificationsFilter`,`oauthScopes`,`unifiedPushUrl`,`pushPubKey`,`pushPrivKey`,`pushAuth`,`pushServerKey`,`locked`,`notificationAccountFilterNotFollowed`,`notificationAccountFilterYounger30d`,`notificationAccountFilterLimitedByServer`,`conversationAccountFilterNotFollowed`,`conversationAccountFilterYounger30d`,`conversationAccountFilterLimitedByServer`,`isBot`) SELECT `id`,`domain`,`accessToken`,`clientId`,`clientSecret`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`profileHeaderPictureUrl`,`notificationsEnabled`,`notificationsMentioned`,`notificationsFollowed`,`notificationsFollowRequested`,`notificationsReblogged`,`notificationsFavorited`,`notificationsPolls`,`notificationsSubscriptions`,`notificationsSignUps`,`notificationsUpdates`,`notificationsReports`,`notificationsSeveredRelationships`,`notificationsModerationWarnings`,`notificationsQuotes`,`notificationsQuotedUpdates`,`notificationSound`,`notificationVibration`,`notificationLight`,`defaultPostPrivacy`,`defaultMediaSensitivity`,`defaultPostLanguage`,`defaultQuotePolicy`,`alwaysShowSensitiveMedia`,`alwaysOpenSpoiler`,`mediaPreviewEnabled`,`notificationMarkerId`,`emojis`,`tabPreferences`,`notificationsFilter`,`oauthScopes`,`unifiedPushUrl`,`pushPubKey`,`pushPrivKey`,`pushAuth`,`pushServerKey`,`locked`,`notificationAccountFilterNotFollowed`,`notificationAccountFilterYounger30d`,`notificationAccountFilterLimitedByServer`,`conversationAccountFilterNotFollowed`,`conversationAccountFilterYounger30d`,`conversationAccountFilterLimitedByServer`,`isBot` FROM `AccountEntity`")
        // Each child table rebuilt below names DratetecAccountEntity as its parent, so none of them
        // is left pointing at this dropped table.
        connection.execSQL("DROP TABLE `AccountEntity`")
        // From this point the DratetecAccountEntity references already declared by the rebuilt
        // DraftEntity resolve to a real table.
        connection.execSQL("ALTER TABLE `_new_DratetecAccountEntity` RENAME TO `DratetecAccountEntity`")
        // Unique over the pair, so two account rows with the same domain and the same accountId
        // cannot coexist. If the copied rows contain such a duplicate, creating this index fails
        // and the migration fails with it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DratetecAccountEntity_domain_accountId` ON `DratetecAccountEntity` (`domain`, `accountId`)")
        // The primary key is the account id alone, so each account has at most one row of emoji
        // data.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_EmojisEntity` (`accountId` INTEGER NOT NULL, `emojiList` TEXT NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_EmojisEntity` (`accountId`,`emojiList`) SELECT `accountId`,`emojiList` FROM `EmojisEntity`")
        connection.execSQL("DROP TABLE `EmojisEntity`")
        connection.execSQL("ALTER TABLE `_new_EmojisEntity` RENAME TO `EmojisEntity`")
        // Declares two foreign keys. Rows are deleted with their account through CASCADE. The
        // composite key to TimelineAccountEntity uses NO ACTION, so deleting an author row that
        // statuses still reference is reported as a violation rather than cascaded. The primary
        // key (serverId, timelineUserId) lets the same server status id be stored once per
        // account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_StatusEntity` (`serverId` TEXT NOT NULL, `url` TEXT, `timelineUserId` INTEGER NOT NULL, `authorServerId` TEXT NOT NULL, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `quotesCount` INTEGER NOT NULL DEFAULT 0, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `application` TEXT, `reblogServerId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER, `pinned` INTEGER NOT NULL, `card` TEXT, `quoteState` TEXT, `quoteServerId` TEXT, `quoteApproval` TEXT NOT NULL DEFAULT '{\"automatic\":[], \"manual\":[], \"currentUser\":\"UNKNOWN\"}', `language` TEXT, `filtered` TEXT, PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`timelineUserId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`authorServerId`, `timelineUserId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
        // The JSON default on quoteApproval fills only rows inserted later without that column;
        // copied rows keep their stored value.
        connection.execSQL("INSERT INTO `_new_StatusEntity` (`serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`quotesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`quoteState`,`quoteServerId`,`quoteApproval`,`language`,`filtered`) SELECT `serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`quotesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`quoteState`,`quoteServerId`,`quoteApproval`,`language`,`filtered` FROM `StatusEntity`")
        connection.execSQL("DROP TABLE `StatusEntity`")
        connection.execSQL("ALTER TABLE `_new_StatusEntity` RENAME TO `StatusEntity`")
        // Column order matches the composite foreign key, so SQLite can match statuses to author
        // rows without a full scan. The TimelineStatusWithAccount view joins on the same pair.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_authorServerId_timelineUserId` ON `StatusEntity` (`authorServerId`, `timelineUserId`)")
        // Account-only lookups and cascade deletes need their own index. timelineUserId is the
        // second column of the primary key, and the composite index above starts with
        // authorServerId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_timelineUserId` ON `StatusEntity` (`timelineUserId`)")
        // The primary key (serverId, timelineUserId) is the parent key that StatusEntity and
        // NotificationEntity name in their composite foreign keys. SQLite requires a parent key to
        // be a primary key or unique index, so changing it breaks both references.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_TimelineAccountEntity` (`serverId` TEXT NOT NULL, `timelineUserId` INTEGER NOT NULL, `localUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `url` TEXT NOT NULL, `avatar` TEXT NOT NULL, `emojis` TEXT NOT NULL, `bot` INTEGER NOT NULL, `createdAt` INTEGER, `limited` INTEGER NOT NULL DEFAULT false, `note` TEXT NOT NULL DEFAULT '', `roles` TEXT DEFAULT '', `pronouns` TEXT DEFAULT '', PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`timelineUserId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // roles and pronouns are nullable, so NULLs copied from the old table stay NULL. Their
        // empty-string defaults apply only when a later insert omits those columns.
        connection.execSQL("INSERT INTO `_new_TimelineAccountEntity` (`serverId`,`timelineUserId`,`localUsername`,`username`,`displayName`,`url`,`avatar`,`emojis`,`bot`,`createdAt`,`limited`,`note`,`roles`,`pronouns`) SELECT `serverId`,`timelineUserId`,`localUsername`,`username`,`displayName`,`url`,`avatar`,`emojis`,`bot`,`createdAt`,`limited`,`note`,`roles`,`pronouns` FROM `TimelineAccountEntity`")
        // Dropped after StatusEntity has been rebuilt with a foreign key naming this table. The
        // rename that follows restores the name that foreign key expects.
        connection.execSQL("DROP TABLE `TimelineAccountEntity`")
        connection.execSQL("ALTER TABLE `_new_TimelineAccountEntity` RENAME TO `TimelineAccountEntity`")
        // timelineUserId is the second primary key column, so lookups and cascades by account
        // alone need this index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TimelineAccountEntity_timelineUserId` ON `TimelineAccountEntity` (`timelineUserId`)")
        // The primary key puts id first, so the same conversation id can exist once per account.
        // The index created after the rename covers lookups by account alone.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConversationEntity` (`dratetecAccountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `unread` INTEGER NOT NULL, `lastStatusServerId` TEXT NOT NULL DEFAULT '', `isConversationStarter` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`, `dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ConversationEntity` (`dratetecAccountId`,`id`,`accounts`,`unread`,`lastStatusServerId`,`isConversationStarter`) SELECT `dratetecAccountId`,`id`,`accounts`,`unread`,`lastStatusServerId`,`isConversationStarter` FROM `ConversationEntity`")
        connection.execSQL("DROP TABLE `ConversationEntity`")
        // The account index is created only now, after the old ConversationEntity and any index it
        // owned are gone.
        connection.execSQL("ALTER TABLE `_new_ConversationEntity` RENAME TO `ConversationEntity`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationEntity_dratetecAccountId` ON `ConversationEntity` (`dratetecAccountId`)")
        // The primary key (accountId, timelineId, kind) holds at most one row per account,
        // timeline and kind, and the key column itself may be NULL. Because accountId leads the
        // primary key, no separate account index is created for this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_RemoteKeyEntity` (`accountId` INTEGER NOT NULL, `timelineId` TEXT NOT NULL, `kind` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`accountId`, `timelineId`, `kind`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_RemoteKeyEntity` (`accountId`,`timelineId`,`kind`,`key`) SELECT `accountId`,`timelineId`,`kind`,`key` FROM `RemoteKeyEntity`")
        connection.execSQL("DROP TABLE `RemoteKeyEntity`")
        connection.execSQL("ALTER TABLE `_new_RemoteKeyEntity` RENAME TO `RemoteKeyEntity`")
        // The primary key starts with serverId, so the index created after the rename is what
        // serves lookups and cascade deletes by account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_StatusViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `expanded` INTEGER, `contentCollapsed` INTEGER, `translationState` TEXT NOT NULL DEFAULT 'SHOW_ORIGINAL', `attachmentDisplayAction` TEXT, PRIMARY KEY(`serverId`, `dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_StatusViewDataEntity` (`dratetecAccountId`,`serverId`,`expanded`,`contentCollapsed`,`translationState`,`attachmentDisplayAction`) SELECT `dratetecAccountId`,`serverId`,`expanded`,`contentCollapsed`,`translationState`,`attachmentDisplayAction` FROM `StatusViewDataEntity`")
        connection.execSQL("DROP TABLE `StatusViewDataEntity`")
        connection.execSQL("ALTER TABLE `_new_StatusViewDataEntity` RENAME TO `StatusViewDataEntity`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusViewDataEntity_dratetecAccountId` ON `StatusViewDataEntity` (`dratetecAccountId`)")
        // accountId leads the primary key, so account lookups and cascades use the primary key
        // index and no extra index is built.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_MastodonListEntity` (`accountId` INTEGER NOT NULL, `listId` TEXT NOT NULL, `title` TEXT NOT NULL, `repliesPolicy` TEXT NOT NULL, `exclusive` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `listId`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_MastodonListEntity` (`accountId`,`listId`,`title`,`repliesPolicy`,`exclusive`) SELECT `accountId`,`listId`,`title`,`repliesPolicy`,`exclusive` FROM `MastodonListEntity`")
        connection.execSQL("DROP TABLE `MastodonListEntity`")
        connection.execSQL("ALTER TABLE `_new_MastodonListEntity` RENAME TO `MastodonListEntity`")
        // The primary key is accountId alone, so each account has one server record. The defaults
        // for rawVersion and limits fill only later inserts that omit those columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ServerEntity` (`accountId` INTEGER NOT NULL, `serverKind` TEXT NOT NULL, `version` TEXT NOT NULL, `rawVersion` TEXT NOT NULL DEFAULT '', `capabilities` TEXT NOT NULL, `limits` TEXT NOT NULL DEFAULT '{}', PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ServerEntity` (`accountId`,`serverKind`,`version`,`rawVersion`,`capabilities`,`limits`) SELECT `accountId`,`serverKind`,`version`,`rawVersion`,`capabilities`,`limits` FROM `ServerEntity`")
        connection.execSQL("DROP TABLE `ServerEntity`")
        connection.execSQL("ALTER TABLE `_new_ServerEntity` RENAME TO `ServerEntity`")
        // Keyed by accountId alone, so each account has exactly one slot for its filter version
        // and filter data.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ContentFiltersEntity` (`accountId` INTEGER NOT NULL, `version` TEXT NOT NULL, `contentFilters` TEXT NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ContentFiltersEntity` (`accountId`,`version`,`contentFilters`) SELECT `accountId`,`version`,`contentFilters` FROM `ContentFiltersEntity`")
        connection.execSQL("DROP TABLE `ContentFiltersEntity`")
        connection.execSQL("ALTER TABLE `_new_ContentFiltersEntity` RENAME TO `ContentFiltersEntity`")
        // The primary key is accountId alone, so an account holds at most one announcement row. A
        // plain insert of a second row for the same account fails on the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AnnouncementEntity` (`accountId` INTEGER NOT NULL, `announcementId` TEXT NOT NULL, `announcement` TEXT NOT NULL, PRIMARY KEY(`accountId`), FOREIGN KEY(`accountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_AnnouncementEntity` (`accountId`,`announcementId`,`announcement`) SELECT `accountId`,`announcementId`,`announcement` FROM `AnnouncementEntity`")
        connection.execSQL("DROP TABLE `AnnouncementEntity`")
        connection.execSQL("ALTER TABLE `_new_AnnouncementEntity` RENAME TO `AnnouncementEntity`")
        // The table is its own key: one row per account and followed server id, so a duplicate
        // pair cannot be stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_FollowingAccountEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_FollowingAccountEntity` (`dratetecAccountId`,`serverId`) SELECT `dratetecAccountId`,`serverId` FROM `FollowingAccountEntity`")
        connection.execSQL("DROP TABLE `FollowingAccountEntity`")
        connection.execSQL("ALTER TABLE `_new_FollowingAccountEntity` RENAME TO `FollowingAccountEntity`")
        // The second foreign key reuses `dratetecAccountId` as the `timelineUserId` half of the
        // TimelineAccountEntity key. A notification's account must therefore be stored under the
        // same Dratetec account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_NotificationEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `accountServerId` TEXT NOT NULL, `statusServerId` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`accountServerId`, `dratetecAccountId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
        // Copies rows that must already satisfy the composite key to TimelineAccountEntity. A row
        // whose (accountServerId, dratetecAccountId) pair has no matching account row is caught by
        // the foreign key check at the end.
        connection.execSQL("INSERT INTO `_new_NotificationEntity` (`dratetecAccountId`,`serverId`,`type`,`createdAt`,`accountServerId`,`statusServerId`) SELECT `dratetecAccountId`,`serverId`,`type`,`createdAt`,`accountServerId`,`statusServerId` FROM `NotificationEntity`")
        connection.execSQL("DROP TABLE `NotificationEntity`")
        connection.execSQL("ALTER TABLE `_new_NotificationEntity` RENAME TO `NotificationEntity`")
        // Column order matches the composite foreign key, so going from a TimelineAccountEntity
        // row to its notifications uses this index. Lookups by account alone use the primary key,
        // which starts with dratetecAccountId.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NotificationEntity_accountServerId_dratetecAccountId` ON `NotificationEntity` (`accountServerId`, `dratetecAccountId`)")
        // dratetecAccountId leads the primary key, so no separate account index is needed. There
        // is one view-data row per account and notification server id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_NotificationViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `accountFilterDecision` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_NotificationViewDataEntity` (`dratetecAccountId`,`serverId`,`accountFilterDecision`) SELECT `dratetecAccountId`,`serverId`,`accountFilterDecision` FROM `NotificationViewDataEntity`")
        connection.execSQL("DROP TABLE `NotificationViewDataEntity`")
        connection.execSQL("ALTER TABLE `_new_NotificationViewDataEntity` RENAME TO `NotificationViewDataEntity`")
        // Same key shape as NotificationViewDataEntity: one row per account and conversation
        // server id, and both filter columns may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConversationViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `contentFilterAction` TEXT, `accountFilterDecision` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_ConversationViewDataEntity` (`dratetecAccountId`,`serverId`,`contentFilterAction`,`accountFilterDecision`) SELECT `dratetecAccountId`,`serverId`,`contentFilterAction`,`accountFilterDecision` FROM `ConversationViewDataEntity`")
        connection.execSQL("DROP TABLE `ConversationViewDataEntity`")
        connection.execSQL("ALTER TABLE `_new_ConversationViewDataEntity` RENAME TO `ConversationViewDataEntity`")
        // One row per account and hashtag name; dratetecAccountId leads the key, so no extra index
        // is built.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_HashtagEntity` (`dratetecAccountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `history` TEXT NOT NULL, `following` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `name`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("INSERT INTO `_new_HashtagEntity` (`dratetecAccountId`,`name`,`url`,`history`,`following`) SELECT `dratetecAccountId`,`name`,`url`,`history`,`following` FROM `HashtagEntity`")
        connection.execSQL("DROP TABLE `HashtagEntity`")
        // After this rename every table that references the account table exists under its final
        // name, which the checks below depend on.
        connection.execSQL("ALTER TABLE `_new_HashtagEntity` RENAME TO `HashtagEntity`")
        // Runs only after every table has been rebuilt and renamed, since a table checked earlier
        // could point at a parent not yet recreated. foreignKeyCheck throws if any row references
        // a missing parent, which fails the migration. DratetecAccountEntity declares no foreign
        // keys and is not checked.
        foreignKeyCheck(connection, "DraftEntity")
        foreignKeyCheck(connection, "EmojisEntity")
        // Checks both foreign keys of StatusEntity. A status whose author row is missing from
        // TimelineAccountEntity fails the migration just as one whose account is missing does.
        foreignKeyCheck(connection, "StatusEntity")
        // Checks only this table's own reference to DratetecAccountEntity. Its role as a parent is
        // covered by the StatusEntity and NotificationEntity checks.
        foreignKeyCheck(connection, "TimelineAccountEntity")
        foreignKeyCheck(connection, "ConversationEntity")
        foreignKeyCheck(connection, "RemoteKeyEntity")
        foreignKeyCheck(connection, "StatusViewDataEntity")
        foreignKeyCheck(connection, "MastodonListEntity")
        foreignKeyCheck(connection, "ServerEntity")
        foreignKeyCheck(connection, "ContentFiltersEntity")
        foreignKeyCheck(connection, "AnnouncementEntity")
        foreignKeyCheck(connection, "FollowingAccountEntity")
        // Covers both the account reference and the composite reference to TimelineAccountEntity.
        foreignKeyCheck(connection, "NotificationEntity")
        foreignKeyCheck(connection, "NotificationViewDataEntity")
        foreignKeyCheck(connection, "ConversationViewDataEntity")
        foreignKeyCheck(connection, "HashtagEntity")
        // Recreated after the checks, so it is built on the final StatusEntity,
        // TimelineAccountEntity and StatusViewDataEntity. Every join is a LEFT JOIN restricted to
        // s.timelineUserId. A status with no matching author, reblogger, view data, translation or
        // reply-to account still appears, with NULL in those columns, and rows from another
        // account never join in. TimelineAccountEntity is joined three times, hence the a_, rb_
        // and reply_ prefixes. TranslatedStatusEntity is read here but not rebuilt by this
        // migration.
        connection.execSQL("CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.serverId,\n    s.url,\n    s.timelineUserId,\n    s.authorServerId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogServerId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteServerId,\n    s.quoteApproval,\n    a.serverId AS 'a_serverId',\n    a.timelineUserId AS 'a_timelineUserId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.note AS 'a_note',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.serverId AS 'rb_serverId',\n    rb.timelineUserId AS 'rb_timelineUserId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.note AS 'rb_note',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.serverId AS 'svd_serverId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.serverId AS 't_serverId',\n    tr.timelineUserId AS 't_timelineUserId',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.serverId AS 'reply_serverId',\n    reply.timelineUserId AS 'reply_timelineUserId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.note AS 'reply_note',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.timelineUserId = a.timelineUserId AND s.authorServerId = a.serverId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.timelineUserId = rb.timelineUserId AND s.reblogAccountId = rb.serverId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.timelineUserId = svd.dratetecAccountId AND (s.serverId = svd.serverId OR s.reblogServerId = svd.serverId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.timelineUserId = tr.timelineUserId AND (s.serverId = tr.serverId OR s.reblogServerId = tr.serverId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.timelineUserId = reply.timelineUserId AND s.inReplyToAccountId = reply.serverId)")
        // Collects every status id still referenced, per account. Roots come from
        // TimelineStatusEntity, notifications, conversations and draft replies, and the recursive
        // part follows reblog, reply and quote ids in StatusEntity within the same account. UNION
        // drops pairs already present, which ends the recursion even on cyclic references. For
        // example, a timeline row (1, A), where A reblogs B and B replies to C, yields (1, A), (1,
        // B) and (1, C). r.statusID matches statusId because SQLite column names are
        // case-insensitive.
        connection.execSQL("CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusServerId AS statusId\n    FROM NotificationEntity\n    WHERE statusServerId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusServerId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusServerId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `inReblogId`, `inReplyToId`, or `quoteServerId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.reblogServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogServerId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n\n    UNION\n    SELECT\n        s.timelineUserId AS dratetecAccountId,\n        s.quoteServerId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteServerId IS NOT NULL\n        AND s.timelineUserId = r.dratetecAccountId\n        AND s.serverId = r.statusID\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId")
        // Runs last on the same connection, after all tables, indexes and views exist in their
        // version-41 form. An exception here propagates out of migrate like any SQL error.
        autoMigrationSpec.onPostMigrate(connection)
    }
}
