/*
 * Upgrades the schema from version 4 to 5 by adding one non-null integer column to the
 * AccountEntity table.
 */
package app.dratetec.core.database;

import androidx.annotation.NonNull;
import androidx.room3.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  @NonNull
  public final Object migrate(@NonNull final SQLiteConnection connection,
      @NonNull final Continuation<? super Unit> $completion) {
    // The default lets the NOT NULL column be added to a table that already holds rows, since each
    // existing row takes that value.
    SQLite.execSQL(connection, "ALTER TABLE `AccountEntity` ADD COLUMN `notificationsSeveredRelationships` INTEGER NOT NULL DEFAULT true");
    // Returning Unit.INSTANCE finishes the suspend call at once, without suspending.
    return Unit.INSTANCE;
  }
}
