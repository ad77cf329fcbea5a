/*
 * Rebuilds two tables in one Room migration from version 19 to 20. `StatusEntity` keeps its 31
 * columns but gains a foreign key from `timelineUserId` to `AccountEntity` with cascading deletes,
 * next to its existing author key. `ConversationEntity` renames `accountId` to
 * `dratetecAccountId`, links it to `AccountEntity` in the same way and adds `lastStatusServerId`.
 * Each table goes through create, copy, drop, rename and index. Both foreign key checks run only
 * after both rebuilds are done.
 */
package app.dratetec.core.database

import androidx.room3.migration.Migration
import androidx.room3.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_19_20_Impl : Migration {
  /**
   * Created with this migration and only read through `javaClass` at the end of `migrate`.
   */
  public val migration: AppDatabase.MIGRATE_19_20 = AppDatabase.MIGRATE_19_20()

  public constructor() : super(19, 20)

  public override suspend fun migrate(connection: SQLiteConnection) {
    // Both keys are deferred, so the insert does not reject orphaned rows when they are copied in.
    // The checks at the end catch them.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_StatusEntity` (`serverId` TEXT NOT NULL, `url` TEXT, `timelineUserId` INTEGER NOT NULL, `authorServerId` TEXT NOT NULL, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `application` TEXT, `reblogServerId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER, `pinned` INTEGER NOT NULL, `card` TEXT, `language` TEXT, `filtered` TEXT, PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`timelineUserId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`authorServerId`, `timelineUserId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
    connection.execSQL("INSERT INTO `_new_StatusEntity` (`serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`language`,`filtered`) SELECT `serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`language`,`filtered` FROM `StatusEntity`")
    // The old table must be dropped before the rename, because the copy takes over the same name.
    connection.execSQL("DROP TABLE `StatusEntity`")
    connection.execSQL("ALTER TABLE `_new_StatusEntity` RENAME TO `StatusEntity`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_authorServerId_timelineUserId` ON `StatusEntity` (`authorServerId`, `timelineUserId`)")
    // With the primary key on (`id`, `dratetecAccountId`), the same conversation id can be stored
    // once for each account.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ConversationEntity` (`dratetecAccountId` INTEGER NOT NULL, `id` TEXT NOT NULL, `accounts` TEXT NOT NULL, `unread` INTEGER NOT NULL, `lastStatusServerId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`, `dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
    // `lastStatusServerId` is not in the source table, so every copied row gets the default empty
    // string. `accountId` is stored as `dratetecAccountId`.
    connection.execSQL("INSERT INTO `_new_ConversationEntity` (`dratetecAccountId`,`id`,`accounts`,`unread`) SELECT `accountId`,`id`,`accounts`,`unread` FROM `ConversationEntity`")
    connection.execSQL("DROP TABLE `ConversationEntity`")
    connection.execSQL("ALTER TABLE `_new_ConversationEntity` RENAME TO `ConversationEntity`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationEntity_dratetecAccountId` ON `ConversationEntity` (`dratetecAccountId`)")
    // Fails the migration if a status's `timelineUserId` has no `AccountEntity` row, or if its
    // author pair has no `TimelineAccountEntity` row.
    foreignKeyCheck(connection, "StatusEntity")
    // A conversation whose `dratetecAccountId` has no `AccountEntity` row fails the migration here.
    foreignKeyCheck(connection, "ConversationEntity")
    migration.javaClass
  }
}
