/*
 * Creates TimelineStatusEntity for the step from version 15 to 16. The table has no foreign keys,
 * so deleting an account removes none of its rows.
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
 *   <li><code>TimelineStatusEntity</code>: New table.
 * </ul>
 */
@SuppressWarnings("ClassName")
public final class AppDatabase_AutoMigration_15_16_Impl extends Migration {
  public AppDatabase_AutoMigration_15_16_Impl() {
    super(15, 16);
  }

  @Override
  public Object migrate(SQLiteConnection sqliteConnection,
      Continuation<? super Unit> completion) {
    // The three-column key allows a statusId once per kind and account, so inserting the same
    // triple again fails.
    SQLite.execSQL(sqliteConnection, "CREATE TABLE IF NOT EXISTS `TimelineStatusEntity` (`kind` TEXT NOT NULL, `dratetecAccountId` INTEGER NOT NULL, `statusId` TEXT NOT NULL, PRIMARY KEY(`kind`, `dratetecAccountId`, `statusId`))");
    return Unit.INSTANCE;
  }
}
