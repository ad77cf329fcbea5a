/*
 * Moves status rows from `TimelineStatusEntity` into a table named `StatusEntity`, as the Room
 * migration from version 14 to 15. `migrate` builds `_new_StatusEntity`, copies the same 31
 * columns across by name, drops the source, renames the copy, creates its index and then checks
 * foreign keys. The steps must run in that order.
 */
package app.dratetec.core.database

import androidx.room3.migration.Migration
import androidx.room3.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_14_15_Impl : Migration {
  /**
   * Created with this migration and only read through `javaClass` at the end of `migrate`. None of
   * its methods run there.
   */
  public val migration: AppDatabase.MIGRATE_14_15 = AppDatabase.MIGRATE_14_15()

  public constructor() : super(14, 15)

  public override suspend fun migrate(connection: SQLiteConnection) {
    // A status is stored once per (`serverId`, `timelineUserId`) pair. Its author must match a
    // `TimelineAccountEntity` row on the same pair, and because that key is deferred it is
    // enforced only at commit or by the check below.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_StatusEntity` (`serverId` TEXT NOT NULL, `url` TEXT, `timelineUserId` INTEGER NOT NULL, `authorServerId` TEXT NOT NULL, `inReplyToId` TEXT, `inReplyToAccountId` TEXT, `content` TEXT, `createdAt` INTEGER NOT NULL, `editedAt` INTEGER, `emojis` TEXT, `reblogsCount` INTEGER NOT NULL, `favouritesCount` INTEGER NOT NULL, `repliesCount` INTEGER NOT NULL, `reblogged` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL, `favourited` INTEGER NOT NULL, `sensitive` INTEGER NOT NULL, `spoilerText` TEXT NOT NULL, `visibility` INTEGER NOT NULL, `attachments` TEXT, `mentions` TEXT, `tags` TEXT, `application` TEXT, `reblogServerId` TEXT, `reblogAccountId` TEXT, `poll` TEXT, `muted` INTEGER, `pinned` INTEGER NOT NULL, `card` TEXT, `language` TEXT, `filtered` TEXT, PRIMARY KEY(`serverId`, `timelineUserId`), FOREIGN KEY(`authorServerId`, `timelineUserId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)")
    // A duplicate key pair in the source makes this insert fail, which stops the migration.
    connection.execSQL("INSERT INTO `_new_StatusEntity` (`serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`language`,`filtered`) SELECT `serverId`,`url`,`timelineUserId`,`authorServerId`,`inReplyToId`,`inReplyToAccountId`,`content`,`createdAt`,`editedAt`,`emojis`,`reblogsCount`,`favouritesCount`,`repliesCount`,`reblogged`,`bookmarked`,`favourited`,`sensitive`,`spoilerText`,`visibility`,`attachments`,`mentions`,`tags`,`application`,`reblogServerId`,`reblogAccountId`,`poll`,`muted`,`pinned`,`card`,`language`,`filtered` FROM `TimelineStatusEntity`")
    connection.execSQL("DROP TABLE `TimelineStatusEntity`")
    connection.execSQL("ALTER TABLE `_new_StatusEntity` RENAME TO `StatusEntity`")
    // Created after the rename so that it is defined on the final `StatusEntity` name.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusEntity_authorServerId_timelineUserId` ON `StatusEntity` (`authorServerId`, `timelineUserId`)")
    // Any status whose author pair is missing from `TimelineAccountEntity` fails the migration
    // here.
    foreignKeyCheck(connection, "StatusEntity")
    migration.javaClass
  }
}
