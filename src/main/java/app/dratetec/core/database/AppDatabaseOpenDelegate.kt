/*
 * Defines the SQLite schema of the AppDatabase_Impl database and checks an existing file against
 * it, with Room calling each method at a fixed point. createAllTables builds a new file, and
 * dropAllTables clears one before a rebuild. onPreMigrate runs before migrations and onOpen runs
 * on every new connection. onValidateSchema, continued by onValidateSchema2, compares each table's
 * columns, keys and indices, and each view's SQL, with what the file holds, and returns the first
 * mismatch. Most tables are keyed by dratetecAccountId and cascade from DratetecAccountEntity. The
 * constructor passes version 52 and one hash string twice, and createAllTables stores that same
 * string in room_master_table.
 */
package app.dratetec.core.database

import androidx.room3.RoomOpenDelegate
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.TableInfo
import androidx.room3.util.ViewInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import java.util.Collections

/** Delegate for opening and validating [AppDatabase]. */
@Suppress("ktlint:standard:type-argument-list-wrapping")
public class AppDatabaseOpenDelegate(
    private val database: AppDatabase_Impl,
) : RoomOpenDelegate(52, "18eabebaeeb75534ca47e217794e6cac", "18eabebaeeb75534ca47e217794e6cac") {

    /**
     * Runs when Room creates a new database file. It builds every table, index and view in one
     * pass and then records the schema hash. Several tables reference DratetecAccountEntity but
     * are created before it. SQLite accepts a foreign key that names a table which does not exist
     * yet and looks up the parent only when rows are written, so the tables need no particular
     * order among themselves. Each table and index statement uses IF NOT EXISTS. If an object of
     * that name already exists, the statement leaves it as it is and does not compare its shape.
     */
    override suspend fun createAllTables(connection: SQLiteConnection) {
        // Holds a full account profile, one row per remote account per local account. Its foreign
        // key, like every foreign key in this schema, is DEFERRABLE INITIALLY DEFERRED. SQLite
        // checks it when the enclosing transaction commits, not after each statement, so inside a
        // transaction a row may briefly lack its parent, and only a parent still missing at commit
        // fails. The ON DELETE CASCADE action still runs at the moment the parent row is deleted.
        // Defaults on header, locked, fields and the three counts let inserts that omit those
        // columns meet NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccountEntity` (`dratetecAccountId` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `localUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `createdAt` INTEGER, `url` TEXT NOT NULL, `avatar` TEXT NOT NULL, `note` TEXT NOT NULL, `header` TEXT NOT NULL DEFAULT '', `locked` INTEGER NOT NULL DEFAULT 0, `lastStatusAt` INTEGER, `followersCount` INTEGER NOT NULL DEFAULT 0, `followingCount` INTEGER NOT NULL DEFAULT 0, `statusesCount` INTEGER NOT NULL DEFAULT 0, `bot` INTEGER NOT NULL, `emojis` TEXT NOT NULL, `fields` TEXT NOT NULL DEFAULT '', `movedAccount` TEXT, `limited` INTEGER NOT NULL, `roles` TEXT NOT NULL, `pronouns` TEXT, PRIMARY KEY(`dratetecAccountId`, `accountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Holds collections per local account. CollectionItemEntity names the key
        // (dratetecAccountId, collectionId) as the parent key of its foreign key. SQLite requires
        // a parent key to be the primary key, or a unique index on exactly those columns, so
        // changing this key makes writes to CollectionItemEntity fail with a foreign key mismatch
        // error. items is a required TEXT value of its own, and nothing in the schema keeps it in
        // step with the CollectionItemEntity rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionEntity` (`dratetecAccountId` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `local` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `discoverable` INTEGER NOT NULL, `hashtag` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`dratetecAccountId`, `collectionId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // The three-column key lets the same collectionItemId appear under different collections
        // or different local accounts. The key begins with dratetecAccountId and collectionId, the
        // columns of the foreign key. A cascade from a deleted collection can therefore find its
        // items through the key without a separate index. accountId is nullable here, so an item
        // can be stored without an account, unlike a row of CollectionEntity.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionItemEntity` (`dratetecAccountId` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `collectionItemId` TEXT NOT NULL, `accountId` TEXT, `state` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `collectionId`, `collectionItemId`), FOREIGN KEY(`dratetecAccountId`, `collectionId`) REFERENCES `CollectionEntity`(`dratetecAccountId`, `collectionId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Keyed like CollectionEntity, but holds only displayAction, which may be NULL, so a row
        // can exist with no action set. A lookup by account and collection id goes straight
        // through the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `displayAction` TEXT, PRIMARY KEY(`dratetecAccountId`, `collectionId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Repeats the columns of CollectionEntity, adds itemIconUrls, and stores an owner account
        // in owner_-prefixed columns within the same row. Every owner_ column is nullable, so a
        // row with no owner leaves them all NULL. owner_limited has the bare word false as its
        // default, and owner_roles and owner_pronouns default to an empty string. No key links
        // these rows to CollectionEntity, so the two tables can hold different values for the same
        // collectionId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineCollectionEntity` (`dratetecAccountId` INTEGER NOT NULL, `collectionId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `local` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `discoverable` INTEGER NOT NULL, `hashtag` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `items` TEXT NOT NULL, `itemIconUrls` TEXT NOT NULL, `owner_dratetecAccountId` INTEGER, `owner_accountId` TEXT, `owner_localUsername` TEXT, `owner_username` TEXT, `owner_displayName` TEXT, `owner_url` TEXT, `owner_avatar` TEXT, `owner_emojis` TEXT, `owner_bot` INTEGER, `owner_createdAt` INTEGER, `owner_limited` INTEGER DEFAULT false, `owner_roles` TEXT DEFAULT '', `owner_pronouns` TEXT DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `collectionId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // AUTOINCREMENT makes SQLite record the highest draftId ever issued in sqlite_sequence and
        // never issue a lower one again, so the id of a deleted draft is not reused.
        // cursorPosition defaults to 0 and state to the text DEFAULT, so inserts that omit them
        // still meet NOT NULL. dratetecAccountId is not part of the key, which is why the next
        // statement builds a separate index on it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DraftEntity` (`draftId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dratetecAccountId` INTEGER NOT NULL, `inReplyToId` TEXT, `content` TEXT, `contentWarning` TEXT, `sensitive` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT NOT NULL, `poll` TEXT, `failureMessage` TEXT, `scheduledAt` INTEGER, `language` TEXT, `statusId` TEXT, `quotePolicy` TEXT, `quotedStatusId` TEXT, `cursorPosition` INTEGER NOT NULL DEFAULT 0, `state` TEXT NOT NULL DEFAULT 'DEFAULT', FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_DraftEntity_dratetecAccountId` ON `DraftEntity` (`dratetecAccountId`)")
        // Every column is NOT NULL and none has a default, so each insert must supply all of them.
        // dratetecAccountId uses AUTOINCREMENT, so an account added after another was removed
        // never receives the removed account's id. Rows left behind in the tables without a
        // foreign key to this one therefore never match a newly added account.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DratetecAccountEntity` (`dratetecAccountId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `notificationsEnabled` INTEGER NOT NULL, `notificationsMentioned` INTEGER NOT NULL, `notificationsFollowed` INTEGER NOT NULL, `notificationsFollowRequested` INTEGER NOT NULL, `notificationsReblogged` INTEGER NOT NULL, `notificationsFavorited` INTEGER NOT NULL, `notificationsPolls` INTEGER NOT NULL, `notificationsSubscriptions` INTEGER NOT NULL, `notificationsSignUps` INTEGER NOT NULL, `notificationsUpdates` INTEGER NOT NULL, `notificationsReports` INTEGER NOT NULL, `notificationsSeveredRelationships` INTEGER NOT NULL, `notificationsModerationWarnings` INTEGER NOT NULL, `notificationsQuotes` INTEGER NOT NULL, `notificationsQuotedUpdates` INTEGER NOT NULL, `notificationsCollectionAdd` INTEGER NOT NULL, `notificationsCollectionUpdate` INTEGER NOT NULL, `notificationSound` INTEGER NOT NULL, `notificationVibration` INTEGER NOT NULL, `notificationLight` INTEGER NOT NULL, `defaultPostPrivacy` INTEGER NOT NULL, `defaultMediaSensitivity` INTEGER NOT NULL, `defaultPostLanguage` TEXT NOT NULL, `defaultQuotePolicy` TEXT NOT NULL, `alwaysShowSensitiveMedia` INTEGER NOT NULL, `alwaysOpenSpoiler` INTEGER NOT NULL, `mediaPreviewEnabled` INTEGER NOT NULL, `notificationMarkerId` TEXT NOT NULL, `tabPreferences` TEXT NOT NULL, `notificationsFilter` TEXT NOT NULL, `oauthScopes` TEXT NOT NULL, `unifiedPushUrl` TEXT NOT NULL, `pushPubKey` TEXT NOT NULL, `pushPrivKey` TEXT NOT NULL, `pushAuth` TEXT NOT NULL, `pushServerKey` TEXT NOT NULL, `notificationAccountFilterNotFollowed` TEXT NOT NULL, `notificationAccountFilterYounger30d` TEXT NOT NULL, `notificationAccountFilterLimitedByServer` TEXT NOT NULL, `conversationAccountFilterNotFollowed` TEXT NOT NULL, `conversationAccountFilterYounger30d` TEXT NOT NULL, `conversationAccountFilterLimitedByServer` TEXT NOT NULL)")
        // Rejects a second row with the same domain and accountId pair: a plain insert of a
        // duplicate fails with a constraint error. domain is the index's first column, so queries
        // that filter on domain alone can also use it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DratetecAccountEntity_domain_accountId` ON `DratetecAccountEntity` (`domain`, `accountId`)")
        // Holds one row per status per local account. reblogStatusId, inReplyToId and
        // quoteStatusId hold other status ids with no foreign key, so they may name statuses that
        // are not stored. The ReferencedStatusId view follows exactly these three columns.
        // quoteApproval defaults to a JSON object literal. The backslashes belong to the Kotlin
        // string, so SQLite receives plain double quotes inside single quotes. quotesCount and
        // taggedCollections also have defaults, so inserts that omit them still meet NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StatusEntity` (`dratetecAccountId` INTEGER NOT NULL, `statusId` TEXT NOT NULL, `url` TEXT, `accountId` TEXT NOT NULL, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT NOT NULL, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `quotesCount` INTEGER NOT NULL DEFAULT 0, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT NOT NULL, `application` TEXT, `reblogStatusId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `card` TEXT, `quoteState` TEXT, `quoteStatusId` TEXT, `quoteApproval` TEXT NOT NULL DEFAULT '{\"automatic\":[], \"manual\":[], \"currentUser\":\"UNKNOWN\"}', `language` TEXT, `filtered` TEXT NOT NULL, `taggedCollections` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`dratetecAccountId`, `statusId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`dratetecAccountId`, `accountId`) REFERENCES `TimelineAccountEntity`(`dratetecAccountId`, `accountId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_dratetecAccountId_accountId` ON `StatusEntity` (`dratetecAccountId`, `accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_dratetecAccountId` ON `StatusEntity` (`dratetecAccountId`)")
        // A shorter account record than AccountEntity, keyed the same way. The
        // TimelineStatusWithAccount view joins it three times: by accountId, by reblogAccountId
        // and by inReplyToAccountId. StatusEntity and NotificationEntity reference this key, so by
        // the time a transaction commits, a row must exist here for every accountId they hold.
        // limited defaults to false. roles and pronouns default to an empty string but stay
        // nullable, so an explicit NULL is kept.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineAccountEntity` (`dratetecAccountId` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `localUsername` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `url` TEXT NOT NULL, `avatar` TEXT NOT NULL, `emojis` TEXT NOT NULL, `bot` INTEGER NOT NULL, `createdAt` INTEGER, `limited` INTEGER NOT NULL DEFAULT false, `roles` TEXT DEFAULT '', `pronouns` TEXT DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `accountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_TimelineAccountEntity_dratetecAccountId` ON `TimelineAccountEntity` (`dratetecAccountId`)")
        // Holds one row per conversation per local account. lastStatusId and isConversationStarter
        // are NOT NULL with defaults of '' and 1, so inserts that omit them still succeed.
        // lastStatusId has no foreign key to StatusEntity. It is one of the sources from which
        // ReferencedStatusId starts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`dratetecAccountId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `accounts` TEXT NOT NULL, `unread` INTEGER NOT NULL, `lastStatusId` TEXT NOT NULL DEFAULT '', `isConversationStarter` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`dratetecAccountId`, `conversationId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationEntity_dratetecAccountId` ON `ConversationEntity` (`dratetecAccountId`)")
        // A local account can hold many timelines here, each with one row per kind. A plain INSERT
        // for an account, timeline and kind that already exist fails on the primary key. Storing a
        // new key for that slot needs an update or a conflict clause.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeyEntity` (`dratetecAccountId` INTEGER NOT NULL, `timelineId` TEXT NOT NULL, `kind` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`dratetecAccountId`, `timelineId`, `kind`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Display state is stored apart from StatusEntity, with no key to it, so replacing or
        // deleting a status row leaves this row untouched. expanded and contentCollapsed are
        // nullable INTEGER columns, which allows three states each: NULL, 0 and 1.
        // translationState defaults to SHOW_ORIGINAL. The view matches these rows against both a
        // status's own id and its reblogStatusId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StatusViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `statusId` TEXT NOT NULL, `expanded` INTEGER, `contentCollapsed` INTEGER, `translationState` TEXT NOT NULL DEFAULT 'SHOW_ORIGINAL', `attachmentDisplayAction` TEXT, PRIMARY KEY(`dratetecAccountId`, `statusId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusViewDataEntity_dratetecAccountId` ON `StatusViewDataEntity` (`dratetecAccountId`)")
        // provider is not part of the key, so each local account keeps at most one translation per
        // statusId. Storing a second translation for the same status needs an update or a replace
        // of the first. detectedSourceLanguage defaults to an empty string, so inserts that omit
        // it still meet NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TranslatedStatusEntity` (`statusId` TEXT NOT NULL, `dratetecAccountId` INTEGER NOT NULL, `content` TEXT NOT NULL, `spoilerText` TEXT NOT NULL, `poll` TEXT, `attachments` TEXT NOT NULL, `provider` TEXT NOT NULL, `detectedSourceLanguage` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `statusId`))")
        // Stores entries with no dratetecAccountId and no foreign key, so removing accounts never
        // clears this table. id uses AUTOINCREMENT, so ids only grow, even after old entries are
        // deleted. Besides id, only instant and message are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LogEntryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `instant` INTEGER NOT NULL, `priority` INTEGER, `tag` TEXT, `message` TEXT NOT NULL, `t` TEXT)")
        // Holds one row per list per local account. title, repliesPolicy and exclusive are
        // required and have no defaults, so every insert must supply them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `MastodonListEntity` (`dratetecAccountId` INTEGER NOT NULL, `listId` TEXT NOT NULL, `title` TEXT NOT NULL, `repliesPolicy` TEXT NOT NULL, `exclusive` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `listId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // rawVersion, limits and emojis have SQL string literal defaults. A row inserted without
        // them gets an empty string, the text of an empty JSON object and the text of an empty
        // JSON array, so NOT NULL still holds. serverKind, version and capabilities have no
        // default and must be supplied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ServerEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverKind` TEXT NOT NULL, `version` TEXT NOT NULL, `rawVersion` TEXT NOT NULL DEFAULT '', `capabilities` TEXT NOT NULL, `limits` TEXT NOT NULL DEFAULT '{}', `emojis` TEXT NOT NULL DEFAULT '[]', PRIMARY KEY(`dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // All of an account's filters sit in the single required TEXT value contentFilters, next
        // to a required version. Neither has a default.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ContentFiltersEntity` (`dratetecAccountId` INTEGER NOT NULL, `version` TEXT NOT NULL, `contentFilters` TEXT NOT NULL, PRIMARY KEY(`dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AnnouncementEntity` (`dratetecAccountId` INTEGER NOT NULL, `announcementId` TEXT NOT NULL, `announcement` TEXT NOT NULL, PRIMARY KEY(`dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // The key is (dratetecAccountId, accountId), so an accountId appears at most once per
        // local account, whatever its domain. domain defaults to an empty string when an insert
        // omits it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FollowingAccountEntity` (`dratetecAccountId` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `domain` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `accountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Each notification is one row. Its optional parts are stored in the same row under column
        // prefixes: report_, report_target_, rse_ and warn_. Every prefixed column is nullable, so
        // a notification without that part leaves the whole group NULL. The defaults on some
        // report_target_ and rse_ columns apply only when an insert omits them. Like StatusEntity,
        // the table references TimelineAccountEntity through dratetecAccountId and accountId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`dratetecAccountId` INTEGER NOT NULL, `notificationId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `statusId` TEXT, `note` TEXT, `collectionId` TEXT, `report_reportId` TEXT, `report_actionTaken` INTEGER, `report_actionTakenAt` INTEGER, `report_category` TEXT, `report_comment` TEXT, `report_forwarded` INTEGER, `report_createdAt` INTEGER, `report_statusIds` TEXT, `report_ruleIds` TEXT, `report_target_dratetecAccountId` INTEGER, `report_target_accountId` TEXT, `report_target_localUsername` TEXT, `report_target_username` TEXT, `report_target_displayName` TEXT, `report_target_createdAt` INTEGER, `report_target_url` TEXT, `report_target_avatar` TEXT, `report_target_note` TEXT, `report_target_header` TEXT DEFAULT '', `report_target_locked` INTEGER DEFAULT 0, `report_target_lastStatusAt` INTEGER, `report_target_followersCount` INTEGER DEFAULT 0, `report_target_followingCount` INTEGER DEFAULT 0, `report_target_statusesCount` INTEGER DEFAULT 0, `report_target_bot` INTEGER, `report_target_emojis` TEXT, `report_target_fields` TEXT DEFAULT '', `report_target_movedAccount` TEXT, `report_target_limited` INTEGER, `report_target_roles` TEXT, `report_target_pronouns` TEXT, `rse_eventId` TEXT, `rse_type` TEXT, `rse_purged` INTEGER, `rse_targetName` TEXT DEFAULT '', `rse_followersCount` INTEGER, `rse_followingCount` INTEGER, `rse_createdAt` INTEGER, `warn_accountWarningId` TEXT, `warn_text` TEXT, `warn_action` TEXT, `warn_createdAt` INTEGER, PRIMARY KEY(`dratetecAccountId`, `notificationId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`dratetecAccountId`, `accountId`) REFERENCES `TimelineAccountEntity`(`dratetecAccountId`, `accountId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_NotificationEntity_dratetecAccountId_accountId` ON `NotificationEntity` (`dratetecAccountId`, `accountId`)")
        // Keyed by account and notificationId with no key to NotificationEntity, so a row here is
        // not removed when its notification is deleted. Only the account cascade clears it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NotificationViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `notificationId` TEXT NOT NULL, `accountFilterDecision` TEXT, PRIMARY KEY(`dratetecAccountId`, `notificationId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Stores only which statuses belong to which timeline kind for an account. There is no
        // ordering column and no foreign key. Every row is a starting point of ReferencedStatusId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TimelineStatusEntity` (`kind` TEXT NOT NULL, `dratetecAccountId` INTEGER NOT NULL, `statusId` TEXT NOT NULL, PRIMARY KEY(`kind`, `dratetecAccountId`, `statusId`))")
        // Holds two nullable values per conversation. As with the other view-data tables, the only
        // foreign key is to the account, so deleting a ConversationEntity row leaves it in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `conversationId` TEXT NOT NULL, `contentFilterAction` TEXT, `accountFilterDecision` TEXT, PRIMARY KEY(`dratetecAccountId`, `conversationId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Keyed by tag name within an account. The key uses SQLite's default BINARY collation, so
        // names that differ only in letter case are separate rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `HashtagEntity` (`dratetecAccountId` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `history` TEXT NOT NULL, `following` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `name`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `DratetecAccountEntity`(`dratetecAccountId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
        // Creates a view that returns each StatusEntity row with its author, reblog account, reply
        // account, view data and translation columns beside it. SQLite stores this exact text in
        // sqlite_master, and onValidateSchema2 compares it with its own copy, so the two strings
        // must stay identical character for character. A view stores no rows, so it always
        // reflects the current table contents.
        connection.execSQL("CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.statusId,\n    s.url,\n    s.dratetecAccountId,\n    s.accountId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogStatusId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteStatusId,\n    s.quoteApproval,\n    s.taggedCollections,\n    a.accountId AS 'a_accountId',\n    a.dratetecAccountId AS 'a_dratetecAccountId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.accountId AS 'rb_accountId',\n    rb.dratetecAccountId AS 'rb_dratetecAccountId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.statusId AS 'svd_statusId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.statusId AS 't_statusId',\n    tr.dratetecAccountId AS 't_dratetecAccountId',\n    tr.detectedSourceLanguage AS 't_detectedSourceLanguage',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.accountId AS 'reply_accountId',\n    reply.dratetecAccountId AS 'reply_dratetecAccountId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.dratetecAccountId = a.dratetecAccountId AND s.accountId = a.accountId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.dratetecAccountId = rb.dratetecAccountId AND s.reblogAccountId = rb.accountId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.dratetecAccountId = svd.dratetecAccountId AND (s.statusId = svd.statusId OR s.reblogStatusId = svd.statusId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.dratetecAccountId = tr.dratetecAccountId AND (s.statusId = tr.statusId OR s.reblogStatusId = tr.statusId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.dratetecAccountId = reply.dratetecAccountId AND s.inReplyToAccountId = reply.accountId)")
        // Creates the recursive view. SQLite keeps the SQL comment lines inside the stored text. A
        // StatusEntity row whose dratetecAccountId and statusId do not appear in this view cannot
        // be reached from any timeline row, notification, conversation or draft.
        connection.execSQL("CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM NotificationEntity\n    WHERE statusId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `reblogStatusId`, `inReplyToId`, or `quoteStatusId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.reblogStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.quoteStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId")
        // room_master_table does not belong to the app's tables. Room reads identity_hash from it
        // when opening the file and compares it with the hashes passed to the RoomOpenDelegate
        // constructor. A mismatch makes the open fail.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id keeps exactly one row and overwrites any earlier hash.
        // The literal here must equal the two constructor arguments; if they differ, every later
        // open of this file fails the comparison.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18eabebaeeb75534ca47e217794e6cac')")
    }

    /**
     * Room calls this when it rebuilds the database instead of migrating it, and then runs
     * createAllTables. IF EXISTS keeps each statement from failing when a table is already gone.
     * Dropping a table also drops its indices, so no index is dropped separately.
     * room_master_table is left in place, and createAllTables overwrites its single row.
     */
    override suspend fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionItemEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionViewDataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TimelineCollectionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DraftEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DratetecAccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `StatusEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TimelineAccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `RemoteKeyEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `StatusViewDataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TranslatedStatusEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `LogEntryEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `MastodonListEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ServerEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ContentFiltersEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `AnnouncementEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FollowingAccountEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `NotificationViewDataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TimelineStatusEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationViewDataEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `HashtagEntity`")
        // SQLite does not remove a view along with the tables it reads, so each view needs its own
        // DROP. Without these, the CREATE VIEW statements in createAllTables would find the names
        // already taken.
        connection.execSQL("DROP VIEW IF EXISTS `TimelineStatusWithAccount`")
        connection.execSQL("DROP VIEW IF EXISTS `ReferencedStatusId`")
    }

    /**
     * Nothing else runs after first creation. createAllTables has already built the schema and
     * written the hash.
     */
    override suspend fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * Removes the triggers Room uses to keep FTS tables in sync, so migration statements do not
     * fire them. None of the tables created above is an FTS table.
     */
    override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Nothing runs here. By this point Room has applied the migrations, and onValidateSchema has
     * accepted the result.
     */
    override suspend fun onPostMigrate(connection: SQLiteConnection) {
    }

    override suspend fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps foreign-key enforcement per connection and starts with it off, so it has to
        // be switched on for every connection that opens. Without it, every ON DELETE CASCADE
        // checked below is ignored. Deleting a DratetecAccountEntity row would then leave that
        // account's statuses, drafts, notifications and other rows behind. The NO ACTION
        // references from StatusEntity and NotificationEntity to TimelineAccountEntity would not
        // be enforced either.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up, on this connection, the change tracking that Room uses to notice which tables
        // were written and to rerun queries that observe them. The tracker belongs to
        // AppDatabase_Impl, which is why the constructor keeps that instance.
        database.initInvalidationTracker(connection)
    }

    /**
     * Builds an expected description of each table, in the same order createAllTables creates
     * them, and compares it with the description read from the file. It stops at the first
     * difference and returns a failed result. Room turns that result into an error that aborts the
     * open. When every table here matches, it hands over to onValidateSchema2 for the remaining
     * tables and both views.
     */
    override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Each column is given as its name, declared type, NOT NULL flag, position in the primary
        // key, default value as SQL text or null, and a marker that the description comes from the
        // entity rather than from the file. Position 0 means the column is outside the key; 1, 2
        // and so on give each key column's place in a composite key. The map is keyed by column
        // name and compared as a whole with the columns read from the file, so a column missing on
        // either side fails.
        val _columnsAccountEntity = mutableMapOf<String, TableInfo.Column>()
        // With dratetecAccountId at position 1 and accountId at 2, the key is (dratetecAccountId,
        // accountId), so the same remote account can be stored once per local account. Because
        // dratetecAccountId leads the key, the key's own index also serves the cascade from
        // DratetecAccountEntity.
        _columnsAccountEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("localUsername", TableInfo.Column("localUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // An empty-string default is written as two single quotes, the way SQLite reports a
        // DEFAULT '' clause, so the quotes are part of the compared text.
        _columnsAccountEntity.put("header", TableInfo.Column("header", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("lastStatusAt", TableInfo.Column("lastStatusAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("followersCount", TableInfo.Column("followersCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("followingCount", TableInfo.Column("followingCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("statusesCount", TableInfo.Column("statusesCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("bot", TableInfo.Column("bot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("emojis", TableInfo.Column("emojis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("fields", TableInfo.Column("fields", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("movedAccount", TableInfo.Column("movedAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("limited", TableInfo.Column("limited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEntity.put("pronouns", TableInfo.Column("pronouns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountEntity = mutableSetOf<TableInfo.ForeignKey>()
        // A foreign key is given as parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns. CASCADE on delete removes these rows when their
        // DratetecAccountEntity row is deleted. NO ACTION on update means changing a parent
        // dratetecAccountId that still has children is rejected.
        _foreignKeysAccountEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        // No index is expected for AccountEntity. The primary key is checked through the key
        // positions of the columns above, not through this set. A CREATE INDEX added to this table
        // must also be added here, or the index read from the file makes the sets differ.
        val _indicesAccountEntity = mutableSetOf<TableInfo.Index>()
        val _infoAccountEntity = TableInfo("AccountEntity", _columnsAccountEntity, _foreignKeysAccountEntity, _indicesAccountEntity)
        val _existingAccountEntity = TableInfo.read(connection, "AccountEntity")
        // The expected description is on the left, so its equals decides. Columns match on name,
        // type affinity, NOT NULL flag and key position. A default is compared only when the
        // expected column gives one, and a null default here accepts whatever the file holds.
        // Foreign keys must match in parent table, both actions and both column lists, and the
        // index sets must match as well.
        if (_infoAccountEntity != _existingAccountEntity) {
            // Returning here skips every later table, so a file with several differences reports
            // only the first one in this order. The message names AccountEntity and its model
            // class and prints both descriptions, so the failing open shows which column, key or
            // index differs.
            return RoomOpenDelegate.ValidationResult(false, "AccountEntity(app.dratetec.core.database.model.AccountEntity).\n Expected:\n" + _infoAccountEntity + "\n Found:\n" + _existingAccountEntity)
        }
        // None of CollectionEntity's columns has a default, so for this table only names,
        // affinity, NOT NULL flags and key positions take part in the comparison.
        val _columnsCollectionEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsCollectionEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("local", TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("sensitive", TableInfo.Column("sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("discoverable", TableInfo.Column("discoverable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("hashtag", TableInfo.Column("hashtag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionEntity.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysCollectionEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesCollectionEntity = mutableSetOf<TableInfo.Index>()
        val _infoCollectionEntity = TableInfo("CollectionEntity", _columnsCollectionEntity, _foreignKeysCollectionEntity, _indicesCollectionEntity)
        val _existingCollectionEntity = TableInfo.read(connection, "CollectionEntity")
        if (_infoCollectionEntity != _existingCollectionEntity) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionEntity(app.dratetec.core.database.model.CollectionEntity).\n Expected:\n" + _infoCollectionEntity + "\n Found:\n" + _existingCollectionEntity)
        }
        // The three key positions give the key order dratetecAccountId, collectionId,
        // collectionItemId. accountId's false flag matches the nullable column in the table.
        val _columnsCollectionItemEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsCollectionItemEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionItemEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionItemEntity.put("collectionItemId", TableInfo.Column("collectionItemId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionItemEntity.put("accountId", TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionItemEntity.put("state", TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionItemEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionItemEntity = mutableSetOf<TableInfo.ForeignKey>()
        // Composite reference to CollectionEntity, whose key is exactly (dratetecAccountId,
        // collectionId) in that order, as SQLite requires of a parent key. Deleting a collection
        // deletes its items. Deleting a DratetecAccountEntity row removes them through two cascades,
        // account to collection and then collection to item. An item can only be inserted once its
        // collection exists.
        _foreignKeysCollectionItemEntity.add(TableInfo.ForeignKey("CollectionEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId", "collectionId"), listOf("dratetecAccountId", "collectionId")))
        val _indicesCollectionItemEntity = mutableSetOf<TableInfo.Index>()
        val _infoCollectionItemEntity = TableInfo("CollectionItemEntity", _columnsCollectionItemEntity, _foreignKeysCollectionItemEntity, _indicesCollectionItemEntity)
        val _existingCollectionItemEntity = TableInfo.read(connection, "CollectionItemEntity")
        if (_infoCollectionItemEntity != _existingCollectionItemEntity) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionItemEntity(app.dratetec.core.database.model.CollectionItemEntity).\n Expected:\n" + _infoCollectionItemEntity + "\n Found:\n" + _existingCollectionItemEntity)
        }
        val _columnsCollectionViewDataEntity = mutableMapOf<String, TableInfo.Column>()
        // References only DratetecAccountEntity, not CollectionEntity, so these rows stay when a
        // collection is deleted and may exist for a collection that is not stored.
        _columnsCollectionViewDataEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionViewDataEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionViewDataEntity.put("displayAction", TableInfo.Column("displayAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionViewDataEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysCollectionViewDataEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesCollectionViewDataEntity = mutableSetOf<TableInfo.Index>()
        val _infoCollectionViewDataEntity = TableInfo("CollectionViewDataEntity", _columnsCollectionViewDataEntity, _foreignKeysCollectionViewDataEntity, _indicesCollectionViewDataEntity)
        val _existingCollectionViewDataEntity = TableInfo.read(connection, "CollectionViewDataEntity")
        if (_infoCollectionViewDataEntity != _existingCollectionViewDataEntity) {
            return RoomOpenDelegate.ValidationResult(false, "CollectionViewDataEntity(app.dratetec.core.database.model.CollectionViewDataEntity).\n Expected:\n" + _infoCollectionViewDataEntity + "\n Found:\n" + _existingCollectionViewDataEntity)
        }
        // The first twelve columns repeat CollectionEntity's with the same types, flags and key
        // positions. itemIconUrls and the owner_ columns follow.
        val _columnsTimelineCollectionEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsTimelineCollectionEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("local", TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("sensitive", TableInfo.Column("sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("discoverable", TableInfo.Column("discoverable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("hashtag", TableInfo.Column("hashtag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("items", TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("itemIconUrls", TableInfo.Column("itemIconUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Every owner_ column is nullable and outside the key. owner_dratetecAccountId is a plain
        // column with no foreign key, so SQLite never checks it against DratetecAccountEntity.
        _columnsTimelineCollectionEntity.put("owner_dratetecAccountId", TableInfo.Column("owner_dratetecAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_accountId", TableInfo.Column("owner_accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_localUsername", TableInfo.Column("owner_localUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_username", TableInfo.Column("owner_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_displayName", TableInfo.Column("owner_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_url", TableInfo.Column("owner_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_avatar", TableInfo.Column("owner_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_emojis", TableInfo.Column("owner_emojis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_bot", TableInfo.Column("owner_bot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_createdAt", TableInfo.Column("owner_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the bare word false, matching the DEFAULT false clause in the
        // table. A given default is compared as text, so a table declared with DEFAULT 0 would
        // fail this check.
        _columnsTimelineCollectionEntity.put("owner_limited", TableInfo.Column("owner_limited", "INTEGER", false, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_roles", TableInfo.Column("owner_roles", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineCollectionEntity.put("owner_pronouns", TableInfo.Column("owner_pronouns", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimelineCollectionEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysTimelineCollectionEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesTimelineCollectionEntity = mutableSetOf<TableInfo.Index>()
        val _infoTimelineCollectionEntity = TableInfo("TimelineCollectionEntity", _columnsTimelineCollectionEntity, _foreignKeysTimelineCollectionEntity, _indicesTimelineCollectionEntity)
        val _existingTimelineCollectionEntity = TableInfo.read(connection, "TimelineCollectionEntity")
        if (_infoTimelineCollectionEntity != _existingTimelineCollectionEntity) {
            return RoomOpenDelegate.ValidationResult(false, "TimelineCollectionEntity(app.dratetec.core.database.model.TimelineCollectionEntity).\n Expected:\n" + _infoTimelineCollectionEntity + "\n Found:\n" + _existingTimelineCollectionEntity)
        }
        val _columnsDraftEntity = mutableMapOf<String, TableInfo.Column>()
        // draftId alone has key position 1, and with INTEGER type it is the rowid alias. The
        // compared description has no field for AUTOINCREMENT, so only the column's shape is
        // checked, not that keyword.
        _columnsDraftEntity.put("draftId", TableInfo.Column("draftId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("inReplyToId", TableInfo.Column("inReplyToId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("contentWarning", TableInfo.Column("contentWarning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("sensitive", TableInfo.Column("sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("visibility", TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("attachments", TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("poll", TableInfo.Column("poll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("failureMessage", TableInfo.Column("failureMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("scheduledAt", TableInfo.Column("scheduledAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("statusId", TableInfo.Column("statusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("quotePolicy", TableInfo.Column("quotePolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("quotedStatusId", TableInfo.Column("quotedStatusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Numeric defaults such as 0 are given without quotes and string defaults such as
        // 'DEFAULT' with them, each exactly as written in the CREATE TABLE statement.
        _columnsDraftEntity.put("cursorPosition", TableInfo.Column("cursorPosition", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsDraftEntity.put("state", TableInfo.Column("state", "TEXT", true, 0, "'DEFAULT'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDraftEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysDraftEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesDraftEntity = mutableSetOf<TableInfo.Index>()
        // dratetecAccountId is not a key column here, since draftId alone is the key. This index is
        // what lets the cascade from DratetecAccountEntity and per-account queries find drafts
        // without scanning the table.
        _indicesDraftEntity.add(TableInfo.Index("index_DraftEntity_dratetecAccountId", false, listOf("dratetecAccountId"), listOf("ASC")))
        val _infoDraftEntity = TableInfo("DraftEntity", _columnsDraftEntity, _foreignKeysDraftEntity, _indicesDraftEntity)
        val _existingDraftEntity = TableInfo.read(connection, "DraftEntity")
        if (_infoDraftEntity != _existingDraftEntity) {
            return RoomOpenDelegate.ValidationResult(false, "DraftEntity(app.dratetec.core.database.model.DraftEntity).\n Expected:\n" + _infoDraftEntity + "\n Found:\n" + _existingDraftEntity)
        }
        val _columnsDratetecAccountEntity = mutableMapOf<String, TableInfo.Column>()
        // Root of the per-account tables. It has no foreign keys, and most other tables reference
        // its dratetecAccountId with ON DELETE CASCADE, so deleting one row here clears that
        // account's data in those tables. TranslatedStatusEntity, LogEntryEntity and
        // TimelineStatusEntity declare no foreign key and are not cleared this way. A lone INTEGER
        // primary key is an alias for the SQLite rowid.
        _columnsDratetecAccountEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("domain", TableInfo.Column("domain", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("accessToken", TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("clientId", TableInfo.Column("clientId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("clientSecret", TableInfo.Column("clientSecret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsEnabled", TableInfo.Column("notificationsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsMentioned", TableInfo.Column("notificationsMentioned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsFollowed", TableInfo.Column("notificationsFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsFollowRequested", TableInfo.Column("notificationsFollowRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsReblogged", TableInfo.Column("notificationsReblogged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsFavorited", TableInfo.Column("notificationsFavorited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsPolls", TableInfo.Column("notificationsPolls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsSubscriptions", TableInfo.Column("notificationsSubscriptions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsSignUps", TableInfo.Column("notificationsSignUps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsUpdates", TableInfo.Column("notificationsUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsReports", TableInfo.Column("notificationsReports", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsSeveredRelationships", TableInfo.Column("notificationsSeveredRelationships", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsModerationWarnings", TableInfo.Column("notificationsModerationWarnings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsQuotes", TableInfo.Column("notificationsQuotes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsQuotedUpdates", TableInfo.Column("notificationsQuotedUpdates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsCollectionAdd", TableInfo.Column("notificationsCollectionAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsCollectionUpdate", TableInfo.Column("notificationsCollectionUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationSound", TableInfo.Column("notificationSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationVibration", TableInfo.Column("notificationVibration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationLight", TableInfo.Column("notificationLight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("defaultPostPrivacy", TableInfo.Column("defaultPostPrivacy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("defaultMediaSensitivity", TableInfo.Column("defaultMediaSensitivity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("defaultPostLanguage", TableInfo.Column("defaultPostLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("defaultQuotePolicy", TableInfo.Column("defaultQuotePolicy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("alwaysShowSensitiveMedia", TableInfo.Column("alwaysShowSensitiveMedia", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("alwaysOpenSpoiler", TableInfo.Column("alwaysOpenSpoiler", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("mediaPreviewEnabled", TableInfo.Column("mediaPreviewEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationMarkerId", TableInfo.Column("notificationMarkerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("tabPreferences", TableInfo.Column("tabPreferences", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationsFilter", TableInfo.Column("notificationsFilter", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("oauthScopes", TableInfo.Column("oauthScopes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("unifiedPushUrl", TableInfo.Column("unifiedPushUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("pushPubKey", TableInfo.Column("pushPubKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("pushPrivKey", TableInfo.Column("pushPrivKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("pushAuth", TableInfo.Column("pushAuth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("pushServerKey", TableInfo.Column("pushServerKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationAccountFilterNotFollowed", TableInfo.Column("notificationAccountFilterNotFollowed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationAccountFilterYounger30d", TableInfo.Column("notificationAccountFilterYounger30d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("notificationAccountFilterLimitedByServer", TableInfo.Column("notificationAccountFilterLimitedByServer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("conversationAccountFilterNotFollowed", TableInfo.Column("conversationAccountFilterNotFollowed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("conversationAccountFilterYounger30d", TableInfo.Column("conversationAccountFilterYounger30d", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDratetecAccountEntity.put("conversationAccountFilterLimitedByServer", TableInfo.Column("conversationAccountFilterLimitedByServer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDratetecAccountEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesDratetecAccountEntity = mutableSetOf<TableInfo.Index>()
        // true marks the index unique. The columns domain then accountId and the two ASC orders
        // must match the CREATE UNIQUE INDEX statement in createAllTables, so reordering the
        // columns in one place and not the other fails validation.
        _indicesDratetecAccountEntity.add(TableInfo.Index("index_DratetecAccountEntity_domain_accountId", true, listOf("domain", "accountId"), listOf("ASC", "ASC")))
        val _infoDratetecAccountEntity = TableInfo("DratetecAccountEntity", _columnsDratetecAccountEntity, _foreignKeysDratetecAccountEntity, _indicesDratetecAccountEntity)
        val _existingDratetecAccountEntity = TableInfo.read(connection, "DratetecAccountEntity")
        if (_infoDratetecAccountEntity != _existingDratetecAccountEntity) {
            return RoomOpenDelegate.ValidationResult(false, "DratetecAccountEntity(app.dratetec.core.database.model.DratetecAccountEntity).\n Expected:\n" + _infoDratetecAccountEntity + "\n Found:\n" + _existingDratetecAccountEntity)
        }
        val _columnsStatusEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsStatusEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("statusId", TableInfo.Column("statusId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("inReplyToId", TableInfo.Column("inReplyToId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("inReplyToAccountId", TableInfo.Column("inReplyToAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("content", TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("editedAt", TableInfo.Column("editedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("emojis", TableInfo.Column("emojis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("reblogsCount", TableInfo.Column("reblogsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("favouritesCount", TableInfo.Column("favouritesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("repliesCount", TableInfo.Column("repliesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("quotesCount", TableInfo.Column("quotesCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("reblogged", TableInfo.Column("reblogged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("bookmarked", TableInfo.Column("bookmarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("favourited", TableInfo.Column("favourited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("sensitive", TableInfo.Column("sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("spoilerText", TableInfo.Column("spoilerText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("visibility", TableInfo.Column("visibility", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("attachments", TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("mentions", TableInfo.Column("mentions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("application", TableInfo.Column("application", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("reblogStatusId", TableInfo.Column("reblogStatusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("reblogAccountId", TableInfo.Column("reblogAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("poll", TableInfo.Column("poll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("muted", TableInfo.Column("muted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("pinned", TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("card", TableInfo.Column("card", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("quoteState", TableInfo.Column("quoteState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("quoteStatusId", TableInfo.Column("quoteStatusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The expected default is the whole JSON literal, including its single quotes. SQLite
        // reports the default text as it was written in CREATE TABLE, so spacing inside the
        // literal counts too.
        _columnsStatusEntity.put("quoteApproval", TableInfo.Column("quoteApproval", "TEXT", true, 0, "'{\"automatic\":[], \"manual\":[], \"currentUser\":\"UNKNOWN\"}'", TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("filtered", TableInfo.Column("filtered", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusEntity.put("taggedCollections", TableInfo.Column("taggedCollections", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatusEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysStatusEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        // Each status points at its author in TimelineAccountEntity for the same local account.
        // With NO ACTION on delete, an author row cannot be removed while a status still names it.
        // The author row also has to be written before the status that refers to it. Both tables
        // cascade from DratetecAccountEntity, so deleting the local account removes them together in
        // one statement.
        _foreignKeysStatusEntity.add(TableInfo.ForeignKey("TimelineAccountEntity", "NO ACTION", "NO ACTION", listOf("dratetecAccountId", "accountId"), listOf("dratetecAccountId", "accountId")))
        val _indicesStatusEntity = mutableSetOf<TableInfo.Index>()
        // Covers the (dratetecAccountId, accountId) foreign key, so deleting a TimelineAccountEntity
        // row can find the statuses that reference it through this index.
        _indicesStatusEntity.add(TableInfo.Index("index_StatusEntity_dratetecAccountId_accountId", false, listOf("dratetecAccountId", "accountId"), listOf("ASC", "ASC")))
        _indicesStatusEntity.add(TableInfo.Index("index_StatusEntity_dratetecAccountId", false, listOf("dratetecAccountId"), listOf("ASC")))
        val _infoStatusEntity = TableInfo("StatusEntity", _columnsStatusEntity, _foreignKeysStatusEntity, _indicesStatusEntity)
        val _existingStatusEntity = TableInfo.read(connection, "StatusEntity")
        if (_infoStatusEntity != _existingStatusEntity) {
            return RoomOpenDelegate.ValidationResult(false, "StatusEntity(app.dratetec.core.database.model.StatusEntity).\n Expected:\n" + _infoStatusEntity + "\n Found:\n" + _existingStatusEntity)
        }
        // TimelineAccountEntity is checked after StatusEntity even though StatusEntity references
        // it. The check only compares descriptions, so the order here decides nothing except which
        // mismatch is reported first.
        val _columnsTimelineAccountEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsTimelineAccountEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("localUsername", TableInfo.Column("localUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("username", TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("emojis", TableInfo.Column("emojis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("bot", TableInfo.Column("bot", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // limited is NOT NULL with default false, while roles and pronouns below are nullable with
        // '' defaults, matching the table statement. A NULL written explicitly into roles is kept;
        // the default applies only when an insert omits the column.
        _columnsTimelineAccountEntity.put("limited", TableInfo.Column("limited", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("roles", TableInfo.Column("roles", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineAccountEntity.put("pronouns", TableInfo.Column("pronouns", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimelineAccountEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysTimelineAccountEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesTimelineAccountEntity = mutableSetOf<TableInfo.Index>()
        _indicesTimelineAccountEntity.add(TableInfo.Index("index_TimelineAccountEntity_dratetecAccountId", false, listOf("dratetecAccountId"), listOf("ASC")))
        val _infoTimelineAccountEntity = TableInfo("TimelineAccountEntity", _columnsTimelineAccountEntity, _foreignKeysTimelineAccountEntity, _indicesTimelineAccountEntity)
        val _existingTimelineAccountEntity = TableInfo.read(connection, "TimelineAccountEntity")
        if (_infoTimelineAccountEntity != _existingTimelineAccountEntity) {
            return RoomOpenDelegate.ValidationResult(false, "TimelineAccountEntity(app.dratetec.core.database.model.TimelineAccountEntity).\n Expected:\n" + _infoTimelineAccountEntity + "\n Found:\n" + _existingTimelineAccountEntity)
        }
        val _columnsConversationEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsConversationEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEntity.put("conversationId", TableInfo.Column("conversationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEntity.put("accounts", TableInfo.Column("accounts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEntity.put("unread", TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The defaults '' and 1 take part in the comparison because they are given here. A file
        // whose lastStatusId column had no default would fail validation even if its stored rows
        // looked the same.
        _columnsConversationEntity.put("lastStatusId", TableInfo.Column("lastStatusId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationEntity.put("isConversationStarter", TableInfo.Column("isConversationStarter", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConversationEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysConversationEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesConversationEntity = mutableSetOf<TableInfo.Index>()
        _indicesConversationEntity.add(TableInfo.Index("index_ConversationEntity_dratetecAccountId", false, listOf("dratetecAccountId"), listOf("ASC")))
        val _infoConversationEntity = TableInfo("ConversationEntity", _columnsConversationEntity, _foreignKeysConversationEntity, _indicesConversationEntity)
        val _existingConversationEntity = TableInfo.read(connection, "ConversationEntity")
        if (_infoConversationEntity != _existingConversationEntity) {
            return RoomOpenDelegate.ValidationResult(false, "ConversationEntity(app.dratetec.core.database.model.ConversationEntity).\n Expected:\n" + _infoConversationEntity + "\n Found:\n" + _existingConversationEntity)
        }
        val _columnsRemoteKeyEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsRemoteKeyEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKeyEntity.put("timelineId", TableInfo.Column("timelineId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // Key (dratetecAccountId, timelineId, kind) allows one remote key of each kind per timeline
        // and account. The key value itself may be NULL.
        _columnsRemoteKeyEntity.put("kind", TableInfo.Column("kind", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemoteKeyEntity.put("key", TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemoteKeyEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysRemoteKeyEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesRemoteKeyEntity = mutableSetOf<TableInfo.Index>()
        val _infoRemoteKeyEntity = TableInfo("RemoteKeyEntity", _columnsRemoteKeyEntity, _foreignKeysRemoteKeyEntity, _indicesRemoteKeyEntity)
        val _existingRemoteKeyEntity = TableInfo.read(connection, "RemoteKeyEntity")
        if (_infoRemoteKeyEntity != _existingRemoteKeyEntity) {
            return RoomOpenDelegate.ValidationResult(false, "RemoteKeyEntity(app.dratetec.core.database.model.RemoteKeyEntity).\n Expected:\n" + _infoRemoteKeyEntity + "\n Found:\n" + _existingRemoteKeyEntity)
        }
        val _columnsStatusViewDataEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsStatusViewDataEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusViewDataEntity.put("statusId", TableInfo.Column("statusId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusViewDataEntity.put("expanded", TableInfo.Column("expanded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusViewDataEntity.put("contentCollapsed", TableInfo.Column("contentCollapsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The quoted default 'SHOW_ORIGINAL' must match the table's DEFAULT clause as text, quotes
        // included.
        _columnsStatusViewDataEntity.put("translationState", TableInfo.Column("translationState", "TEXT", true, 0, "'SHOW_ORIGINAL'", TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusViewDataEntity.put("attachmentDisplayAction", TableInfo.Column("attachmentDisplayAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatusViewDataEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysStatusViewDataEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesStatusViewDataEntity = mutableSetOf<TableInfo.Index>()
        _indicesStatusViewDataEntity.add(TableInfo.Index("index_StatusViewDataEntity_dratetecAccountId", false, listOf("dratetecAccountId"), listOf("ASC")))
        val _infoStatusViewDataEntity = TableInfo("StatusViewDataEntity", _columnsStatusViewDataEntity, _foreignKeysStatusViewDataEntity, _indicesStatusViewDataEntity)
        val _existingStatusViewDataEntity = TableInfo.read(connection, "StatusViewDataEntity")
        if (_infoStatusViewDataEntity != _existingStatusViewDataEntity) {
            return RoomOpenDelegate.ValidationResult(false, "StatusViewDataEntity(app.dratetec.core.database.model.StatusViewDataEntity).\n Expected:\n" + _infoStatusViewDataEntity + "\n Found:\n" + _existingStatusViewDataEntity)
        }
        val _columnsTranslatedStatusEntity = mutableMapOf<String, TableInfo.Column>()
        // Put into the map before dratetecAccountId, but the positions still make the key
        // (dratetecAccountId, statusId). Map order plays no part in the comparison.
        _columnsTranslatedStatusEntity.put("statusId", TableInfo.Column("statusId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("detectedSourceLanguage", TableInfo.Column("detectedSourceLanguage", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("spoilerText", TableInfo.Column("spoilerText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("poll", TableInfo.Column("poll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("attachments", TableInfo.Column("attachments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranslatedStatusEntity.put("provider", TableInfo.Column("provider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys, so deleting a DratetecAccountEntity row does not remove translations
        // through SQLite. A translation may also exist for a status that StatusEntity does not
        // hold.
        val _foreignKeysTranslatedStatusEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTranslatedStatusEntity = mutableSetOf<TableInfo.Index>()
        val _infoTranslatedStatusEntity = TableInfo("TranslatedStatusEntity", _columnsTranslatedStatusEntity, _foreignKeysTranslatedStatusEntity, _indicesTranslatedStatusEntity)
        val _existingTranslatedStatusEntity = TableInfo.read(connection, "TranslatedStatusEntity")
        if (_infoTranslatedStatusEntity != _existingTranslatedStatusEntity) {
            return RoomOpenDelegate.ValidationResult(false, "TranslatedStatusEntity(app.dratetec.core.database.model.TranslatedStatusEntity).\n Expected:\n" + _infoTranslatedStatusEntity + "\n Found:\n" + _existingTranslatedStatusEntity)
        }
        val _columnsLogEntryEntity = mutableMapOf<String, TableInfo.Column>()
        // As the rowid alias with AUTOINCREMENT in the table, id is checked like draftId: the
        // keyword itself is not part of the comparison.
        _columnsLogEntryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntryEntity.put("instant", TableInfo.Column("instant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntryEntity.put("priority", TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntryEntity.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntryEntity.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogEntryEntity.put("t", TableInfo.Column("t", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogEntryEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesLogEntryEntity = mutableSetOf<TableInfo.Index>()
        val _infoLogEntryEntity = TableInfo("LogEntryEntity", _columnsLogEntryEntity, _foreignKeysLogEntryEntity, _indicesLogEntryEntity)
        val _existingLogEntryEntity = TableInfo.read(connection, "LogEntryEntity")
        if (_infoLogEntryEntity != _existingLogEntryEntity) {
            return RoomOpenDelegate.ValidationResult(false, "LogEntryEntity(app.dratetec.core.database.model.LogEntryEntity).\n Expected:\n" + _infoLogEntryEntity + "\n Found:\n" + _existingLogEntryEntity)
        }
        val _columnsMastodonListEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsMastodonListEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMastodonListEntity.put("listId", TableInfo.Column("listId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMastodonListEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMastodonListEntity.put("repliesPolicy", TableInfo.Column("repliesPolicy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMastodonListEntity.put("exclusive", TableInfo.Column("exclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMastodonListEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysMastodonListEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesMastodonListEntity = mutableSetOf<TableInfo.Index>()
        val _infoMastodonListEntity = TableInfo("MastodonListEntity", _columnsMastodonListEntity, _foreignKeysMastodonListEntity, _indicesMastodonListEntity)
        val _existingMastodonListEntity = TableInfo.read(connection, "MastodonListEntity")
        if (_infoMastodonListEntity != _existingMastodonListEntity) {
            return RoomOpenDelegate.ValidationResult(false, "MastodonListEntity(app.dratetec.core.database.model.MastodonListEntity).\n Expected:\n" + _infoMastodonListEntity + "\n Found:\n" + _existingMastodonListEntity)
        }
        val _columnsServerEntity = mutableMapOf<String, TableInfo.Column>()
        // dratetecAccountId is the whole key, so each local account has at most one ServerEntity
        // row.
        _columnsServerEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("serverKind", TableInfo.Column("serverKind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("rawVersion", TableInfo.Column("rawVersion", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("capabilities", TableInfo.Column("capabilities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("limits", TableInfo.Column("limits", "TEXT", true, 0, "'{}'", TableInfo.CREATED_FROM_ENTITY))
        _columnsServerEntity.put("emojis", TableInfo.Column("emojis", "TEXT", true, 0, "'[]'", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServerEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysServerEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesServerEntity = mutableSetOf<TableInfo.Index>()
        val _infoServerEntity = TableInfo("ServerEntity", _columnsServerEntity, _foreignKeysServerEntity, _indicesServerEntity)
        val _existingServerEntity = TableInfo.read(connection, "ServerEntity")
        if (_infoServerEntity != _existingServerEntity) {
            return RoomOpenDelegate.ValidationResult(false, "ServerEntity(app.dratetec.core.database.model.ServerEntity).\n Expected:\n" + _infoServerEntity + "\n Found:\n" + _existingServerEntity)
        }
        val _columnsContentFiltersEntity = mutableMapOf<String, TableInfo.Column>()
        // dratetecAccountId is the whole key, so each local account has one set of content filters
        // at most.
        _columnsContentFiltersEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentFiltersEntity.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentFiltersEntity.put("contentFilters", TableInfo.Column("contentFilters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentFiltersEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysContentFiltersEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesContentFiltersEntity = mutableSetOf<TableInfo.Index>()
        val _infoContentFiltersEntity = TableInfo("ContentFiltersEntity", _columnsContentFiltersEntity, _foreignKeysContentFiltersEntity, _indicesContentFiltersEntity)
        val _existingContentFiltersEntity = TableInfo.read(connection, "ContentFiltersEntity")
        if (_infoContentFiltersEntity != _existingContentFiltersEntity) {
            return RoomOpenDelegate.ValidationResult(false, "ContentFiltersEntity(app.dratetec.core.database.model.ContentFiltersEntity).\n Expected:\n" + _infoContentFiltersEntity + "\n Found:\n" + _existingContentFiltersEntity)
        }
        val _columnsAnnouncementEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsAnnouncementEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // announcementId sits at position 0, so dratetecAccountId alone is the key and the table
        // holds at most one row per local account. A second announcement for the same account
        // conflicts with the first.
        _columnsAnnouncementEntity.put("announcementId", TableInfo.Column("announcementId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnnouncementEntity.put("announcement", TableInfo.Column("announcement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnnouncementEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysAnnouncementEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesAnnouncementEntity = mutableSetOf<TableInfo.Index>()
        val _infoAnnouncementEntity = TableInfo("AnnouncementEntity", _columnsAnnouncementEntity, _foreignKeysAnnouncementEntity, _indicesAnnouncementEntity)
        val _existingAnnouncementEntity = TableInfo.read(connection, "AnnouncementEntity")
        if (_infoAnnouncementEntity != _existingAnnouncementEntity) {
            return RoomOpenDelegate.ValidationResult(false, "AnnouncementEntity(app.dratetec.core.database.model.AnnouncementEntity).\n Expected:\n" + _infoAnnouncementEntity + "\n Found:\n" + _existingAnnouncementEntity)
        }
        val _columnsFollowingAccountEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsFollowingAccountEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowingAccountEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        // domain is NOT NULL with '' as its default, so rows written without a domain store an
        // empty string rather than NULL.
        _columnsFollowingAccountEntity.put("domain", TableInfo.Column("domain", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowingAccountEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysFollowingAccountEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        val _indicesFollowingAccountEntity = mutableSetOf<TableInfo.Index>()
        val _infoFollowingAccountEntity = TableInfo("FollowingAccountEntity", _columnsFollowingAccountEntity, _foreignKeysFollowingAccountEntity, _indicesFollowingAccountEntity)
        val _existingFollowingAccountEntity = TableInfo.read(connection, "FollowingAccountEntity")
        if (_infoFollowingAccountEntity != _existingFollowingAccountEntity) {
            return RoomOpenDelegate.ValidationResult(false, "FollowingAccountEntity(app.dratetec.core.database.model.FollowingAccountEntity).\n Expected:\n" + _infoFollowingAccountEntity + "\n Found:\n" + _existingFollowingAccountEntity)
        }
        val _columnsNotificationEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsNotificationEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("notificationId", TableInfo.Column("notificationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // accountId is NOT NULL, so every notification names an account. The second foreign key
        // below then requires that account to be in TimelineAccountEntity by commit.
        _columnsNotificationEntity.put("accountId", TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("statusId", TableInfo.Column("statusId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("collectionId", TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The report_ group starts here and runs through the report_target_ columns. All of them
        // are nullable with key position 0, so they play no part in identifying a row.
        _columnsNotificationEntity.put("report_reportId", TableInfo.Column("report_reportId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_actionTaken", TableInfo.Column("report_actionTaken", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_actionTakenAt", TableInfo.Column("report_actionTakenAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_category", TableInfo.Column("report_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_comment", TableInfo.Column("report_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_forwarded", TableInfo.Column("report_forwarded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_createdAt", TableInfo.Column("report_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_statusIds", TableInfo.Column("report_statusIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_ruleIds", TableInfo.Column("report_ruleIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_dratetecAccountId", TableInfo.Column("report_target_dratetecAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_accountId", TableInfo.Column("report_target_accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_localUsername", TableInfo.Column("report_target_localUsername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_username", TableInfo.Column("report_target_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_displayName", TableInfo.Column("report_target_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_createdAt", TableInfo.Column("report_target_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_url", TableInfo.Column("report_target_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_avatar", TableInfo.Column("report_target_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_note", TableInfo.Column("report_target_note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_header", TableInfo.Column("report_target_header", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_locked", TableInfo.Column("report_target_locked", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_lastStatusAt", TableInfo.Column("report_target_lastStatusAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_followersCount", TableInfo.Column("report_target_followersCount", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_followingCount", TableInfo.Column("report_target_followingCount", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_statusesCount", TableInfo.Column("report_target_statusesCount", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_bot", TableInfo.Column("report_target_bot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_emojis", TableInfo.Column("report_target_emojis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_fields", TableInfo.Column("report_target_fields", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_movedAccount", TableInfo.Column("report_target_movedAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_limited", TableInfo.Column("report_target_limited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_roles", TableInfo.Column("report_target_roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("report_target_pronouns", TableInfo.Column("report_target_pronouns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The rse_ group is nullable like the report_ columns. Only rse_targetName carries a
        // default, the empty string.
        _columnsNotificationEntity.put("rse_eventId", TableInfo.Column("rse_eventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_type", TableInfo.Column("rse_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_purged", TableInfo.Column("rse_purged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_targetName", TableInfo.Column("rse_targetName", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_followersCount", TableInfo.Column("rse_followersCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_followingCount", TableInfo.Column("rse_followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("rse_createdAt", TableInfo.Column("rse_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The warn_ group closes the table's columns. All four columns are nullable and none has a
        // default.
        _columnsNotificationEntity.put("warn_accountWarningId", TableInfo.Column("warn_accountWarningId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("warn_text", TableInfo.Column("warn_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("warn_action", TableInfo.Column("warn_action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationEntity.put("warn_createdAt", TableInfo.Column("warn_createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysNotificationEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", listOf("dratetecAccountId"), listOf("dratetecAccountId")))
        // The same (dratetecAccountId, accountId) reference as in StatusEntity, with NO ACTION for
        // both delete and update. The foreign key set must hold both entries for the comparison to
        // pass.
        _foreignKeysNotificationEntity.add(TableInfo.ForeignKey("TimelineAccountEntity", "NO ACTION", "NO ACTION", listOf("dratetecAccountId", "accountId"), listOf("dratetecAccountId", "accountId")))
        val _indicesNotificationEntity = mutableSetOf<TableInfo.Index>()
        // Covers the (dratetecAccountId, accountId) foreign key, so deleting a TimelineAccountEntity
        // row can find the notifications that reference it through this index.
        _indicesNotificationEntity.add(TableInfo.Index("index_NotificationEntity_dratetecAccountId_accountId", false, listOf("dratetecAccountId", "accountId"), listOf("ASC", "ASC")))
        val _infoNotificationEntity = TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity)
        val _existingNotificationEntity = TableInfo.read(connection, "NotificationEntity")
        if (_infoNotificationEntity != _existingNotificationEntity) {
            return RoomOpenDelegate.ValidationResult(false, "NotificationEntity(app.dratetec.core.database.model.NotificationEntity).\n Expected:\n" + _infoNotificationEntity + "\n Found:\n" + _existingNotificationEntity)
        }
        // The remaining checks run only after every table above has matched. A failure there is
        // returned unchanged, so its message names the table or view that differs.
        val _onValidateSchema2 = onValidateSchema2(connection)
        if (!_onValidateSchema2.isValid) {
            return _onValidateSchema2
        }
        // Reached only when every table and both views match. Room then opens the database with
        // the schema as it stands.
        return RoomOpenDelegate.ValidationResult(true, null)
    }

    /**
     * Continues the checks from onValidateSchema in the same order as createAllTables. It covers
     * the last four tables, then both views, and returns the first mismatch.
     */
    suspend fun onValidateSchema2(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsNotificationViewDataEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsNotificationViewDataEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationViewDataEntity.put("notificationId", TableInfo.Column("notificationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationViewDataEntity.put("accountFilterDecision", TableInfo.Column("accountFilterDecision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationViewDataEntity = mutableSetOf<TableInfo.ForeignKey>()
        // Collections.singletonList and listOf both produce lists that compare by element under
        // the List equals contract. Either form matches the one-column list read from the file.
        _foreignKeysNotificationViewDataEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", Collections.singletonList("dratetecAccountId"), Collections.singletonList("dratetecAccountId")))
        val _indicesNotificationViewDataEntity = mutableSetOf<TableInfo.Index>()
        val _infoNotificationViewDataEntity = TableInfo("NotificationViewDataEntity", _columnsNotificationViewDataEntity, _foreignKeysNotificationViewDataEntity, _indicesNotificationViewDataEntity)
        val _existingNotificationViewDataEntity = TableInfo.read(connection, "NotificationViewDataEntity")
        if (_infoNotificationViewDataEntity != _existingNotificationViewDataEntity) {
            return RoomOpenDelegate.ValidationResult(false, "NotificationViewDataEntity(app.dratetec.core.database.model.NotificationViewDataEntity).\n Expected:\n" + _infoNotificationViewDataEntity + "\n Found:\n" + _existingNotificationViewDataEntity)
        }
        val _columnsTimelineStatusEntity = mutableMapOf<String, TableInfo.Column>()
        // kind leads the key (kind, dratetecAccountId, statusId). One status can therefore appear in
        // several timeline kinds for the same account, but only once per kind. The key's index
        // starts with kind, so a lookup by dratetecAccountId alone cannot use it.
        _columnsTimelineStatusEntity.put("kind", TableInfo.Column("kind", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineStatusEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTimelineStatusEntity.put("statusId", TableInfo.Column("statusId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTimelineStatusEntity = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesTimelineStatusEntity = mutableSetOf<TableInfo.Index>()
        val _infoTimelineStatusEntity = TableInfo("TimelineStatusEntity", _columnsTimelineStatusEntity, _foreignKeysTimelineStatusEntity, _indicesTimelineStatusEntity)
        val _existingTimelineStatusEntity = TableInfo.read(connection, "TimelineStatusEntity")
        if (_infoTimelineStatusEntity != _existingTimelineStatusEntity) {
            return RoomOpenDelegate.ValidationResult(false, "TimelineStatusEntity(app.dratetec.core.database.model.TimelineStatusEntity).\n Expected:\n" + _infoTimelineStatusEntity + "\n Found:\n" + _existingTimelineStatusEntity)
        }
        val _columnsConversationViewDataEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsConversationViewDataEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationViewDataEntity.put("conversationId", TableInfo.Column("conversationId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationViewDataEntity.put("contentFilterAction", TableInfo.Column("contentFilterAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConversationViewDataEntity.put("accountFilterDecision", TableInfo.Column("accountFilterDecision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConversationViewDataEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysConversationViewDataEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", Collections.singletonList("dratetecAccountId"), Collections.singletonList("dratetecAccountId")))
        val _indicesConversationViewDataEntity = mutableSetOf<TableInfo.Index>()
        val _infoConversationViewDataEntity = TableInfo("ConversationViewDataEntity", _columnsConversationViewDataEntity, _foreignKeysConversationViewDataEntity, _indicesConversationViewDataEntity)
        val _existingConversationViewDataEntity = TableInfo.read(connection, "ConversationViewDataEntity")
        if (_infoConversationViewDataEntity != _existingConversationViewDataEntity) {
            return RoomOpenDelegate.ValidationResult(false, "ConversationViewDataEntity(app.dratetec.core.database.model.ConversationViewDataEntity).\n Expected:\n" + _infoConversationViewDataEntity + "\n Found:\n" + _existingConversationViewDataEntity)
        }
        val _columnsHashtagEntity = mutableMapOf<String, TableInfo.Column>()
        _columnsHashtagEntity.put("dratetecAccountId", TableInfo.Column("dratetecAccountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHashtagEntity.put("name", TableInfo.Column("name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHashtagEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHashtagEntity.put("history", TableInfo.Column("history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHashtagEntity.put("following", TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHashtagEntity = mutableSetOf<TableInfo.ForeignKey>()
        _foreignKeysHashtagEntity.add(TableInfo.ForeignKey("DratetecAccountEntity", "CASCADE", "NO ACTION", Collections.singletonList("dratetecAccountId"), Collections.singletonList("dratetecAccountId")))
        val _indicesHashtagEntity = mutableSetOf<TableInfo.Index>()
        val _infoHashtagEntity = TableInfo("HashtagEntity", _columnsHashtagEntity, _foreignKeysHashtagEntity, _indicesHashtagEntity)
        val _existingHashtagEntity = TableInfo.read(connection, "HashtagEntity")
        if (_infoHashtagEntity != _existingHashtagEntity) {
            return RoomOpenDelegate.ValidationResult(false, "HashtagEntity(app.dratetec.core.database.model.HashtagEntity).\n Expected:\n" + _infoHashtagEntity + "\n Found:\n" + _existingHashtagEntity)
        }
        // A view is compared by its name and its full SQL text against what the database stored,
        // not by the columns it returns. Any edit to this string, including whitespace or line
        // breaks, needs the view dropped and recreated in a migration or the open fails. Every
        // join is a LEFT JOIN, so a status is kept even when its author, reblog author, view data,
        // translation or reply author is missing; those columns then read NULL. Each join also
        // matches on dratetecAccountId, so rows from different local accounts never pair up. View
        // data and translations match either the status's own id or its reblogStatusId, so values
        // stored under either id apply. If both match, the status appears once per matching row.
        // Translation columns are aliased with the t_ prefix, not tr_, and readers of the view
        // must use those names.
        val _viewTimelineStatusWithAccount = ViewInfo("TimelineStatusWithAccount", "CREATE VIEW `TimelineStatusWithAccount` AS SELECT\n    s.statusId,\n    s.url,\n    s.dratetecAccountId,\n    s.accountId,\n    s.inReplyToId,\n    s.inReplyToAccountId,\n    s.createdAt,\n    s.editedAt,\n    s.emojis,\n    s.reblogsCount,\n    s.favouritesCount,\n    s.repliesCount,\n    s.quotesCount,\n    s.reblogged,\n    s.favourited,\n    s.bookmarked,\n    s.sensitive,\n    s.spoilerText,\n    s.visibility,\n    s.mentions,\n    s.tags,\n    s.application,\n    s.reblogStatusId,\n    s.reblogAccountId,\n    s.content,\n    s.attachments,\n    s.poll,\n    s.card,\n    s.muted,\n    s.pinned,\n    s.language,\n    s.filtered,\n    s.quoteState,\n    s.quoteStatusId,\n    s.quoteApproval,\n    s.taggedCollections,\n    a.accountId AS 'a_accountId',\n    a.dratetecAccountId AS 'a_dratetecAccountId',\n    a.localUsername AS 'a_localUsername',\n    a.username AS 'a_username',\n    a.displayName AS 'a_displayName',\n    a.url AS 'a_url',\n    a.avatar AS 'a_avatar',\n    a.emojis AS 'a_emojis',\n    a.bot AS 'a_bot',\n    a.createdAt AS 'a_createdAt',\n    a.limited AS 'a_limited',\n    a.roles AS 'a_roles',\n    a.pronouns AS 'a_pronouns',\n    rb.accountId AS 'rb_accountId',\n    rb.dratetecAccountId AS 'rb_dratetecAccountId',\n    rb.localUsername AS 'rb_localUsername',\n    rb.username AS 'rb_username',\n    rb.displayName AS 'rb_displayName',\n    rb.url AS 'rb_url',\n    rb.avatar AS 'rb_avatar',\n    rb.emojis AS 'rb_emojis',\n    rb.bot AS 'rb_bot',\n    rb.createdAt AS 'rb_createdAt',\n    rb.limited AS 'rb_limited',\n    rb.roles AS 'rb_roles',\n    rb.pronouns AS 'rb_pronouns',\n    svd.statusId AS 'svd_statusId',\n    svd.dratetecAccountId AS 'svd_dratetecAccountId',\n    svd.expanded AS 'svd_expanded',\n    svd.contentCollapsed AS 'svd_contentCollapsed',\n    svd.translationState AS 'svd_translationState',\n    svd.attachmentDisplayAction AS 'svd_attachmentDisplayAction',\n    tr.statusId AS 't_statusId',\n    tr.dratetecAccountId AS 't_dratetecAccountId',\n    tr.detectedSourceLanguage AS 't_detectedSourceLanguage',\n    tr.content AS 't_content',\n    tr.spoilerText AS 't_spoilerText',\n    tr.poll AS 't_poll',\n    tr.attachments AS 't_attachments',\n    tr.provider AS 't_provider',\n    reply.accountId AS 'reply_accountId',\n    reply.dratetecAccountId AS 'reply_dratetecAccountId',\n    reply.localUsername AS 'reply_localUsername',\n    reply.username AS 'reply_username',\n    reply.displayName AS 'reply_displayName',\n    reply.url AS 'reply_url',\n    reply.avatar AS 'reply_avatar',\n    reply.emojis AS 'reply_emojis',\n    reply.bot AS 'reply_bot',\n    reply.createdAt AS 'reply_createdAt',\n    reply.limited AS 'reply_limited',\n    reply.roles AS 'reply_roles',\n    reply.pronouns AS 'reply_pronouns'\nFROM StatusEntity AS s\nLEFT JOIN TimelineAccountEntity AS a ON (s.dratetecAccountId = a.dratetecAccountId AND s.accountId = a.accountId)\nLEFT JOIN TimelineAccountEntity AS rb ON (s.dratetecAccountId = rb.dratetecAccountId AND s.reblogAccountId = rb.accountId)\nLEFT JOIN\n    StatusViewDataEntity AS svd\n    ON (s.dratetecAccountId = svd.dratetecAccountId AND (s.statusId = svd.statusId OR s.reblogStatusId = svd.statusId))\nLEFT JOIN\n    TranslatedStatusEntity AS tr\n    ON (s.dratetecAccountId = tr.dratetecAccountId AND (s.statusId = tr.statusId OR s.reblogStatusId = tr.statusId))\nLEFT JOIN TimelineAccountEntity AS reply ON (s.dratetecAccountId = reply.dratetecAccountId AND s.inReplyToAccountId = reply.accountId)")
        // Reads the view's name and the stored CREATE VIEW text from sqlite_master. If the file
        // has no view of that name, the text is missing and the comparison below fails.
        val _existingTimelineStatusWithAccount = ViewInfo.read(connection, "TimelineStatusWithAccount")
        // The comparison covers only the name and the SQL text, so a view whose text matches
        // passes even if the tables it reads were changed.
        if (_viewTimelineStatusWithAccount != _existingTimelineStatusWithAccount) {
            return RoomOpenDelegate.ValidationResult(false, "TimelineStatusWithAccount(app.dratetec.core.database.dao.TimelineStatusWithAccount).\n Expected:\n" + _viewTimelineStatusWithAccount + "\n Found:\n" + _existingTimelineStatusWithAccount)
        }
        // Recursive view that lists every (dratetecAccountId, statusId) reachable from the tables
        // holding per-account references. The roots are timeline rows, notification statuses, each
        // conversation's lastStatusId and each draft's inReplyToId. Each step then adds the
        // reblog, reply-parent and quote targets of statuses already found. A target is only
        // followed further if it is itself stored in StatusEntity, because each step joins
        // StatusEntity on an id already in refId. UNION, not UNION ALL, discards rows already
        // produced, and that is also what ends the recursion when references form a loop. Example:
        // a timeline row for status 10 that reblogs 11, where 11 replies to 12, yields 10, 11 and
        // 12 for that account. If 12 also quotes 10, no new row appears and the recursion stops.
        // The SQL comments inside the string are part of the compared text, so editing them counts
        // as a schema change.
        val _viewReferencedStatusId = ViewInfo("ReferencedStatusId", "CREATE VIEW `ReferencedStatusId` AS WITH RECURSIVE\n-- CTEs to normalise the column names and restrict to just rows with\n-- non-null references to status IDs, for use in the refId CTE.\ntimelineStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM TimelineStatusEntity\n),\n\nnotificationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM NotificationEntity\n    WHERE statusId IS NOT NULL\n),\n\nconversationStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId,\n        lastStatusId AS statusId\n    FROM ConversationEntity\n    WHERE lastStatusId IS NOT NULL\n),\n\ndraftStatusId(dratetecAccountId, statusId) AS (\n    SELECT\n        dratetecAccountId AS dratetecAccountId,\n        inReplyToId AS statusId\n    FROM DraftEntity\n    WHERE inReplyToId IS NOT NULL\n),\n\n--\n-- refId is a table of all referenced statusIds. A statusId is referenced\n-- if it is either (a) directly referenced by one of the CTEs above, or\n-- (b) referenced by a reply, reblog, or quote in any of the statuses\n-- from \"a\".\n--\nrefId(dratetecAccountId, statusId) AS (\n    --\n    -- Find all the \"root\" statusId. These are the IDs that\n    -- are referenced by tables containing \"live\" data.\n    --\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM timelineStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM notificationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM conversationStatusId\n    UNION\n    SELECT\n        dratetecAccountId,\n        statusId\n    FROM draftStatusId\n\n    -- Recursively chase down all the references to replies, reblogs, and\n    -- quotes, emitting the `reblogStatusId`, `inReplyToId`, or `quoteStatusId`\n    -- columns renamed to `statusId` as extra rows.\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.reblogStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.reblogStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.inReplyToId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.inReplyToId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n\n    UNION\n    SELECT\n        s.dratetecAccountId AS dratetecAccountId,\n        s.quoteStatusId AS statusId\n    FROM StatusEntity AS s, refId AS r\n    WHERE\n        s.quoteStatusId IS NOT NULL\n        AND s.dratetecAccountId = r.dratetecAccountId\n        AND s.statusId = r.statusId\n)\n\nSELECT\n    dratetecAccountId,\n    statusId\nFROM refId")
        // Reads the stored text of the recursive view the same way. The expected string above
        // includes its SQL comment lines, so the stored text must include them too.
        val _existingReferencedStatusId = ViewInfo.read(connection, "ReferencedStatusId")
        // The failure message prints both the expected and the stored SQL in full, which shows
        // exactly where the two texts differ.
        if (_viewReferencedStatusId != _existingReferencedStatusId) {
            return RoomOpenDelegate.ValidationResult(false, "ReferencedStatusId(app.dratetec.core.database.model.ReferencedStatusId).\n Expected:\n" + _viewReferencedStatusId + "\n Found:\n" + _existingReferencedStatusId)
        }
        // Reached only when NotificationViewDataEntity, TimelineStatusEntity,
        // ConversationViewDataEntity, HashtagEntity and both views all match. onValidateSchema
        // then returns its own success.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
