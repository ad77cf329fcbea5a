/*
 * A Room migration from schema version 5 to 6 whose migrate step issues no SQL statements.
 */
package app.dratetec.core.database;

import androidx.room3.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public Object migrate(SQLiteConnection connection, Continuation<? super Unit> continuation) {
    // Returning Unit directly completes the suspending call without suspending.
    return Unit.INSTANCE;
  }
}
