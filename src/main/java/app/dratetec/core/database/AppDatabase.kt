package app.dratetec.core.database

import androidx.room3.RoomDatabase
import androidx.room3.migration.AutoMigrationSpec
import app.dratetec.core.database.dao.AccountDao
import app.dratetec.core.database.dao.DraftDao
import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.dao.StatusDao

/** The app's local store, schema version 52. Room's generated [AppDatabase_Impl] implements it. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun accountDao(): AccountDao

    abstract fun draftDao(): DraftDao

    abstract fun logEntryDao(): LogEntryDao

    abstract fun statusDao(): StatusDao

    class MIGRATE_11_12 : AutoMigrationSpec
    class MIGRATE_13_14 : AutoMigrationSpec
    class MIGRATE_14_15 : AutoMigrationSpec
    class MIGRATE_17_18 : AutoMigrationSpec
    class MIGRATE_19_20 : AutoMigrationSpec
    class MIGRATE_37_38 : AutoMigrationSpec
    class MIGRATE_39_40 : AutoMigrationSpec
    class MIGRATE_40_41 : AutoMigrationSpec
    class MIGRATE_41_42 : AutoMigrationSpec
    class MIGRATE_46_47 : AutoMigrationSpec
    class MIGRATE_49_50 : AutoMigrationSpec
}
