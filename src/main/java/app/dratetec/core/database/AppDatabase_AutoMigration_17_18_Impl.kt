/*
 * Rebuilds `StatusViewDataEntity` as the Room migration from version 17 to 18, so that its account
 * column links to `AccountEntity` with cascading deletes. The steps run as create, copy, drop,
 * rename, index and then the foreign key check. The index needs the final table name, and the
 * check must come last so that it sees the copied rows.
 */
package app.dratetec.core.database

import androidx.room3.migration.Migration
import androidx.room3.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

public class AppDatabase_AutoMigration_17_18_Impl : Migration {
  public val migration: AppDatabase.MIGRATE_17_18 = AppDatabase.MIGRATE_17_18()

  public constructor() : super(17, 18)

  public override suspend fun migrate(connection: SQLiteConnection) {
    // Deleting an `AccountEntity` row also deletes that account's view-data rows.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_StatusViewDataEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `expanded` INTEGER, `contentShowing` INTEGER, `contentCollapsed` INTEGER, `translationState` TEXT NOT NULL DEFAULT 'SHOW_ORIGINAL', PRIMARY KEY(`serverId`, `dratetecAccountId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)")
    // `timelineUserId` becomes `dratetecAccountId`. Each value must be an `AccountEntity` id, or the
    // check below fails. `translationState` is copied, so its default only fills rows inserted
    // later.
    connection.execSQL("INSERT INTO `_new_StatusViewDataEntity` (`dratetecAccountId`,`serverId`,`expanded`,`contentShowing`,`contentCollapsed`,`translationState`) SELECT `timelineUserId`,`serverId`,`expanded`,`contentShowing`,`contentCollapsed`,`translationState` FROM `StatusViewDataEntity`")
    connection.execSQL("DROP TABLE `StatusViewDataEntity`")
    connection.execSQL("ALTER TABLE `_new_StatusViewDataEntity` RENAME TO `StatusViewDataEntity`")
    // Indexes `dratetecAccountId` on its own. The primary key leads with `serverId`, so it does
    // not serve lookups by account.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_StatusViewDataEntity_dratetecAccountId` ON `StatusViewDataEntity` (`dratetecAccountId`)")
    foreignKeyCheck(connection, "StatusViewDataEntity")
    migration.javaClass
  }
}
