package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.room3.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * <p>Changed:
 *
 * <ul>
 *   <li><code>NotificationEntity</code>: Rebuilt with a foreign key from
 *       <code>(accountServerId, dratetecAccountId)</code> to
 *       <code>TimelineAccountEntity(serverId, timelineUserId)</code>.
 * </ul>
 */
@SuppressWarnings("ClassName")
public final class AppDatabase_AutoMigration_16_17_Impl extends Migration {
  public AppDatabase_AutoMigration_16_17_Impl() {
    super(16, 17);
  }

  @Override
  public Object migrate(SQLiteConnection sqliteConnection,
      Continuation<? super Unit> completion) {
    // SQLite cannot add a foreign key to an existing table, so NotificationEntity is rebuilt. The
    // new key pairs accountServerId with serverId and dratetecAccountId with timelineUserId. With ON
    // DELETE NO ACTION and enforcement on, deleting a still-referenced timeline account is
    // rejected at commit.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `_new_NotificationEntity` (`dratetecAccountId` INTEGER NOT NULL, `serverId` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `accountServerId` TEXT NOT NULL, `statusServerId` TEXT, PRIMARY KEY(`dratetecAccountId`, `serverId`), FOREIGN KEY(`dratetecAccountId`) REFERENCES `AccountEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`accountServerId`, `dratetecAccountId`) REFERENCES `TimelineAccountEntity`(`serverId`, `timelineUserId`) ON UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
    SQLite.execSQL(sqliteConnection, "INSERT INTO `_new_NotificationEntity` (`dratetecAccountId`,`serverId`,`type`,`createdAt`,`accountServerId`,`statusServerId`) SELECT `dratetecAccountId`,`serverId`,`type`,`createdAt`,`accountServerId`,`statusServerId` FROM `NotificationEntity`");
    SQLite.execSQL(sqliteConnection, "DROP TABLE `NotificationEntity`");
    SQLite.execSQL(sqliteConnection, "ALTER TABLE `_new_NotificationEntity` RENAME TO `NotificationEntity`");
    // Indexes the child columns of the new key, in the same order as the key.
    SQLite.execSQL(sqliteConnection, "CREATE INDEX IF NOT EXISTS `index_NotificationEntity_accountServerId_dratetecAccountId` ON `NotificationEntity` (`accountServerId`, `dratetecAccountId`)");
    // Verifies that the copied rows satisfy the new key, since the copy itself ran no check.
    Object result = DBUtil.foreignKeyCheck(sqliteConnection, "NotificationEntity", completion);
    // If the check suspends, the marker is handed back so the coroutine resumes later instead of
    // finishing early.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
