/*
 * Moves the schema from version 3 to 4 by adding the LogEntryEntity table in a single statement,
 * then reports completion without suspending.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public Object migrate(SQLiteConnection connection, Continuation $completion) {
    // AUTOINCREMENT keeps ids rising and never reuses an id freed by a deleted row. Only instant
    // and message must be non-null.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LogEntryEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `instant` INTEGER NOT NULL, `priority` INTEGER, `tag` TEXT, `message` TEXT NOT NULL, `t` TEXT)");
    return Unit.INSTANCE;
  }
}
