/*
 * Declares the Room database as one abstract accessor per DAO, which Room's implementing subclass
 * fills in, plus empty AutoMigrationSpec classes for the migration steps.
 */
package app.dratetec.core.database

import androidx.room3.RoomDatabase
import androidx.room3.migration.AutoMigrationSpec
import app.dratetec.core.database.dao.AccountDao
import app.dratetec.core.database.dao.HashtagsDao
import app.dratetec.core.database.dao.FollowingAccountDao
import app.dratetec.core.database.dao.ContentFiltersDao
import app.dratetec.core.database.dao.AnnouncementsDao
import app.dratetec.core.database.dao.DebugDao
import app.dratetec.core.database.dao.DraftDao
import app.dratetec.core.database.dao.ListsDao
import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.dao.NotificationDao
import app.dratetec.core.database.dao.StatusDao
import app.dratetec.core.database.dao.TimelineDao
import app.dratetec.core.database.dao.TranslatedStatusDao

/** The app's local store, schema version 52. Room's generated [AppDatabase_Impl] implements it. */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Callers get each DAO through these accessors. The subclass builds each one on first use and
     * returns the same instance afterwards.
     */
    abstract fun accountDao(): AccountDao

    abstract fun hashtagsDao(): HashtagsDao

    abstract fun followingAccountDao(): FollowingAccountDao

    abstract fun contentFiltersDao(): ContentFiltersDao

    abstract fun announcementsDao(): AnnouncementsDao

    abstract fun debugDao(): DebugDao

    abstract fun draftDao(): DraftDao

    abstract fun listsDao(): ListsDao

    abstract fun logEntryDao(): LogEntryDao

    abstract fun notificationDao(): NotificationDao

    abstract fun statusDao(): StatusDao

    abstract fun timelineDao(): TimelineDao

    abstract fun translatedStatusDao(): TranslatedStatusDao

    /**
     * These specs add no behavior of their own; the version numbers appear only in their names.
     */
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
