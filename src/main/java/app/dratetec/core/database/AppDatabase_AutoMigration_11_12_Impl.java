/*
 * Upgrades the database from schema 11 to 12 by running fixed SQL statements in order on one
 * connection. It adds two columns to TimelineAccountEntity and creates four notification tables.
 * It then rebuilds AccountEntity in a fixed order: create a new table, copy the rows, drop the old
 * table, rename, and re-index. Dropping before copying would lose the rows, and renaming before
 * dropping would clash with the existing name.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * <p>Added:
 *
 * <ul>
 *   <li><code>TimelineAccountEntity</code>: Add <code>limited</code>.
 *   <li><code>TimelineAccountEntity</code>: Add <code>note</code>.
 *   <li><code>NotificationEntity</code>: New table.
 *   <li><code>NotificationReportEntity</code>: New table.
 *   <li><code>NotificationViewDataEntity</code>: New table.
 *   <li><code>NotificationRelationshipSeveranceEventEntity</code>: New table.
 * </ul>
 */
@SuppressWarnings("ClassName")
public final class AppDatabase_AutoMigration_11_12_Impl extends Migration {
  /**
   * Set once by the constructor; migrate only calls getClass on it, which is final on Object, so
   * none of the callback type's own methods run during the migration.
   */
  public final AppDatabase.MIGRATE_11_12 migrationCallback;

  /**
   * Passing 11 and 12 ties this step to the move from version 11 to 12, which Room may apply as
   * one link in a longer upgrade chain.
   */
  public AppDatabase_AutoMigration_11_12_Impl() {
    super(11, 12);
    this.migrationCallback = new AppDatabase.MIGRATE_11_12();
  }

  /**
   * Each execSQL runs to completion before the next, and an SQL error escapes as an exception that
   * stops the remaining statements.
   */
  @Override
  public Object migrate(SQLiteConnection sqliteConnection,
      Continuation<? super Unit> completion) {
    // SQLite only accepts NOT NULL on ADD COLUMN when a default is given, so every existing row
    // receives false, stored as the integer 0.
    SQLite.execSQL(sqliteConnection, "ALTER TABLE `TimelineAccountEntity` ADD COLUMN `limited` INTEGER NOT NULL DEFAULT false");
    // Existing rows get an empty string, not null, so the NOT NULL rule holds for them.
    SQLite.execSQL(sqliteConnection, "ALTER TABLE `TimelineAccountEntity` ADD COLUMN `note` TEXT NOT NULL DEFAULT ''");
    // Notifications are keyed by local account id plus the server's id, so one server id may
    // appear once per local account. For example, deleting account 7 removes its rows here, and
    // that in turn removes report and severance rows with the same (7, serverId) pair.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `accountServerId` TEXT NOT NULL, `statusServerId` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Report rows hang off a notification by (dratetecAccountId, serverId) and are deleted with it.
    // The target_limited and target_note defaults match the columns added to TimelineAccountEntity
    // above.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `NotificationReportEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `reportId` TEXT NOT NULL, `actionTaken` INTEGER NOT NULL, `actionTakenAt` INTEGER, `category` TEXT NOT NULL, `comment` TEXT NOT NULL, `forwarded` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `statusIds` TEXT, `ruleIds` TEXT, `target_serverId` TEXT NOT NULL, `target_timelineUserId` INTEGER NOT NULL, `target_localUsername` TEXT NOT NULL, `target_username` TEXT NOT NULL, `target_displayName` TEXT NOT NULL, `target_url` TEXT NOT NULL, `target_avatar` TEXT NOT NULL, `target_emojis` TEXT NOT NULL, `target_bot` INTEGER NOT NULL, `target_createdAt` INTEGER, `target_limited` INTEGER NOT NULL DEFAULT false, `target_note` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`, `serverId`) REFERENCES `NotificationEntity`(`dratetecAccountId`, `serverId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Keyed like a notification, but its foreign key points at AccountEntity, so these rows go
    // with the account, not with a single notification row.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `NotificationViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `contentFilterAction` TEXT, `accountFilterDecision` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // Because eventId is part of the key, one notification may hold several severance events.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `NotificationRelationshipSeveranceEventEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `type` TEXT NOT NULL, `purged` INTEGER NOT NULL, `followersCount` INTEGER NOT NULL, `followingCount` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`dratetecAccountId`, `serverId`, `eventId`), FOREIGN KEY(`dratetecAccountId`, `serverId`) REFERENCES `NotificationEntity`(`dratetecAccountId`, `serverId`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
    // The new table needs a temporary name because the old AccountEntity still holds the data.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `_new_AccountEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `domain` TEXT NOT NULL, `accessToken` TEXT NOT NULL, `clientId` TEXT NOT NULL, `clientSecret` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `accountId` TEXT NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `profileHeaderPictureUrl` TEXT NOT NULL DEFAULT '', `notificationsEnabled` INTEGER NOT NULL, `notificationsMentioned` INTEGER NOT NULL, `notificationsFollowed` INTEGER NOT NULL, `notificationsFollowRequested` INTEGER NOT NULL, `notificationsReblogged` INTEGER NOT NULL, `notificationsFavorited` INTEGER NOT NULL, `notificationsPolls` INTEGER NOT NULL, `notificationsSubscriptions` INTEGER NOT NULL, `notificationsSignUps` INTEGER NOT NULL, `notificationsUpdates` INTEGER NOT NULL, `notificationsReports` INTEGER NOT NULL, `notificationsSeveredRelationships` INTEGER NOT NULL DEFAULT true, `notificationSound` INTEGER NOT NULL, `notificationVibration` INTEGER NOT NULL, `notificationLight` INTEGER NOT NULL, `defaultPostPrivacy` INTEGER NOT NULL, `defaultMediaSensitivity` INTEGER NOT NULL, `defaultPostLanguage` TEXT NOT NULL, `alwaysShowSensitiveMedia` INTEGER NOT NULL, `alwaysOpenSpoiler` INTEGER NOT NULL, `mediaPreviewEnabled` INTEGER NOT NULL, `notificationMarkerId` TEXT NOT NULL DEFAULT '0', `emojis` TEXT NOT NULL, `tabPreferences` TEXT NOT NULL, `notificationsFilter` TEXT NOT NULL, `oauthScopes` TEXT NOT NULL, `unifiedPushUrl` TEXT NOT NULL, `pushPubKey` TEXT NOT NULL, `pushPrivKey` TEXT NOT NULL, `pushAuth` TEXT NOT NULL, `pushServerKey` TEXT NOT NULL, `lastVisibleHomeTimelineStatusId` TEXT, `locked` INTEGER NOT NULL DEFAULT 0, `notificationAccountFilterNotFollowed` TEXT NOT NULL DEFAULT 'NONE', `notificationAccountFilterYounger30d` TEXT NOT NULL DEFAULT 'NONE', `notificationAccountFilterLimitedByServer` TEXT NOT NULL DEFAULT 'NONE')");
    // Columns are copied by name, so each one listed must exist in the old table or the statement
    // fails. Ids are copied unchanged, so rows that point at AccountEntity(id) still match after
    // the rename.
    SQLite.execSQL(sqliteConnection, "INSERT INTO `_new_AccountEntity` (`id`,`domain`,`accessToken`,`clientId`,`clientSecret`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`profileHeaderPictureUrl`,`notificationsEnabled`,`notificationsMentioned`,`notificationsFollowed`,`notificationsFollowRequested`,`notificationsReblogged`,`notificationsFavorited`,`notificationsPolls`,`notificationsSubscriptions`,`notificationsSignUps`,`notificationsUpdates`,`notificationsReports`,`notificationsSeveredRelationships`,`notificationSound`,`notificationVibration`,`notificationLight`,`defaultPostPrivacy`,`defaultMediaSensitivity`,`defaultPostLanguage`,`alwaysShowSensitiveMedia`,`alwaysOpenSpoiler`,`mediaPreviewEnabled`,`notificationMarkerId`,`emojis`,`tabPreferences`,`notificationsFilter`,`oauthScopes`,`unifiedPushUrl`,`pushPubKey`,`pushPrivKey`,`pushAuth`,`pushServerKey`,`lastVisibleHomeTimelineStatusId`,`locked`,`notificationAccountFilterNotFollowed`,`notificationAccountFilterYounger30d`,`notificationAccountFilterLimitedByServer`) SELECT `id`,`domain`,`accessToken`,`clientId`,`clientSecret`,`isActive`,`accountId`,`username`,`displayName`,`profilePictureUrl`,`profileHeaderPictureUrl`,`notificationsEnabled`,`notificationsMentioned`,`notificationsFollowed`,`notificationsFollowRequested`,`notificationsReblogged`,`notificationsFavorited`,`notificationsPolls`,`notificationsSubscriptions`,`notificationsSignUps`,`notificationsUpdates`,`notificationsReports`,`notificationsSeveredRelationships`,`notificationSound`,`notificationVibration`,`notificationLight`,`defaultPostPrivacy`,`defaultMediaSensitivity`,`defaultPostLanguage`,`alwaysShowSensitiveMedia`,`alwaysOpenSpoiler`,`mediaPreviewEnabled`,`notificationMarkerId`,`emojis`,`tabPreferences`,`notificationsFilter`,`oauthScopes`,`unifiedPushUrl`,`pushPubKey`,`pushPrivKey`,`pushAuth`,`pushServerKey`,`lastVisibleHomeTimelineStatusId`,`locked`,`notificationAccountFilterNotFollowed`,`notificationAccountFilterYounger30d`,`notificationAccountFilterLimitedByServer` FROM `AccountEntity`");
    SQLite.execSQL(sqliteConnection, "DROP TABLE `AccountEntity`");
    // The rebuilt table takes the name that the notification tables' foreign keys refer to.
    SQLite.execSQL(sqliteConnection, "ALTER TABLE `_new_AccountEntity` RENAME TO `AccountEntity`");
    // The old index was dropped with its table, so it is rebuilt here. This statement fails if two
    // copied rows share a (domain, accountId) pair.
    SQLite.execSQL(sqliteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_AccountEntity_domain_accountId` ON `AccountEntity` (`domain`, `accountId`)");
    migrationCallback.getClass();
    // Returning Unit rather than the suspended marker tells the coroutine machinery the migration
    // has already completed.
    return Unit.INSTANCE;
  }
}
