/*
 * Implements AppDatabase for Room: each DAO accessor returns a DAO built lazily on its first call.
 * createOpenDelegate hands opening to AppDatabaseOpenDelegate, which calls back into
 * initInvalidationTracker. The invalidation tracker watches the listed tables and views so
 * observed queries rerun after writes. The class also names the tables wiped by clearAllTables,
 * the DAOs that need the Converters class, and the ordered auto-migration steps applied when an
 * older database is opened.
 */
package app.dratetec.core.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.dao.AccountDao
import app.dratetec.core.database.dao.TranslatedStatusDao
import app.dratetec.core.database.dao.TranslatedStatusDao_Impl
import app.dratetec.core.database.dao.HashtagsDao
import app.dratetec.core.database.dao.HashtagsDao_Impl
import app.dratetec.core.database.dao.FollowingAccountDao
import app.dratetec.core.database.dao.FollowingAccountDao_Impl
import app.dratetec.core.database.dao.ContentFiltersDao
import app.dratetec.core.database.dao.ContentFiltersDao_Impl
import app.dratetec.core.database.dao.AnnouncementsDao
import app.dratetec.core.database.dao.AnnouncementsDao_Impl
import app.dratetec.core.database.dao.ListsDao
import app.dratetec.core.database.dao.ListsDao_Impl
import app.dratetec.core.database.dao.TimelineDao
import app.dratetec.core.database.dao.TimelineDao_Impl
import app.dratetec.core.database.dao.NotificationDao
import app.dratetec.core.database.dao.NotificationDao_Impl
import app.dratetec.core.database.dao.DebugDao
import app.dratetec.core.database.dao.DebugDao_Impl
import app.dratetec.core.database.dao.AccountDao_Impl
import app.dratetec.core.database.dao.DraftDao
import app.dratetec.core.database.dao.DraftDao_Impl
import app.dratetec.core.database.dao.LogEntryDao
import app.dratetec.core.database.dao.LogEntryDao_Impl
import app.dratetec.core.database.dao.StatusDao
import app.dratetec.core.database.dao.StatusDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "ClassName")
public class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build a single
     * DAO; each DAO receives this database.
     */
    private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

    private val _translatedStatusDao: Lazy<TranslatedStatusDao> = lazy { TranslatedStatusDao_Impl(this) }

    private val _hashtagsDao: Lazy<HashtagsDao> = lazy { HashtagsDao_Impl(this) }

    private val _followingAccountDao: Lazy<FollowingAccountDao> = lazy { FollowingAccountDao_Impl(this) }

    private val _contentFiltersDao: Lazy<ContentFiltersDao> = lazy { ContentFiltersDao_Impl(this) }

    private val _announcementsDao: Lazy<AnnouncementsDao> = lazy { AnnouncementsDao_Impl(this) }

    private val _listsDao: Lazy<ListsDao> = lazy { ListsDao_Impl(this) }

    private val _timelineDao: Lazy<TimelineDao> = lazy { TimelineDao_Impl(this) }

    private val _notificationDao: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }

    private val _debugDao: Lazy<DebugDao> = lazy { DebugDao_Impl(this) }

    private val _draftDao: Lazy<DraftDao> = lazy { DraftDao_Impl(this) }

    private val _logEntryDao: Lazy<LogEntryDao> = lazy { LogEntryDao_Impl(this) }

    private val _statusDao: Lazy<StatusDao> = lazy { StatusDao_Impl(this) }

    /**
     * Room asks for this delegate when it opens the database. The delegate is given this instance
     * so it can reach initInvalidationTracker.
     */
    protected override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    /** Lets [AppDatabaseOpenDelegate], a separate class here, start the tracker on open. */
    internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // A view maps to the tables it reads, so a write to StatusEntity, for example, also
        // invalidates queries on timelinestatuswithaccount.
        _viewTables.put("timelinestatuswithaccount", setOf("StatusEntity", "TimelineAccountEntity", "StatusViewDataEntity", "TranslatedStatusEntity"))
        // A write to DraftEntity, for example, notifies queries on referencedstatusid, so this set
        // must name every table the view reads.
        _viewTables.put("referencedstatusid", setOf("TimelineStatusEntity", "NotificationEntity", "ConversationEntity", "DraftEntity", "StatusEntity"))
        // The shadow map stays empty. The names after it are the tables whose writes the tracker
        // reports, and they match the list in clearAllTables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity", "CollectionEntity", "CollectionItemEntity", "CollectionViewDataEntity", "TimelineCollectionEntity", "DraftEntity", "DratetecAccountEntity", "StatusEntity", "TimelineAccountEntity", "ConversationEntity", "RemoteKeyEntity", "StatusViewDataEntity", "TranslatedStatusEntity", "LogEntryEntity", "MastodonListEntity", "ServerEntity", "ContentFiltersEntity", "AnnouncementEntity", "FollowingAccountEntity", "NotificationEntity", "NotificationViewDataEntity", "TimelineStatusEntity", "ConversationViewDataEntity", "HashtagEntity")
    }

    public override suspend fun clearAllTables() {
        // Deletes rows from the same tables the tracker watches, so a new entity table must be
        // added to both lists.
        performClear(this, true, "AccountEntity", "CollectionEntity", "CollectionItemEntity", "CollectionViewDataEntity", "TimelineCollectionEntity", "DraftEntity", "DratetecAccountEntity", "StatusEntity", "TimelineAccountEntity", "ConversationEntity", "RemoteKeyEntity", "StatusViewDataEntity", "TranslatedStatusEntity", "LogEntryEntity", "MastodonListEntity", "ServerEntity", "ContentFiltersEntity", "AnnouncementEntity", "FollowingAccountEntity", "NotificationEntity", "NotificationViewDataEntity", "TimelineStatusEntity", "ConversationViewDataEntity", "HashtagEntity")
    }

    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Only the DAOs listed here get Converters; ListsDao, NotificationDao and DebugDao have no
        // entry.
        _typeConvertersMap.put(AccountDao::class, listOf(Converters::class))
        _typeConvertersMap.put(TranslatedStatusDao::class, listOf(Converters::class))
        _typeConvertersMap.put(HashtagsDao::class, listOf(Converters::class))
        _typeConvertersMap.put(FollowingAccountDao::class, listOf(Converters::class))
        _typeConvertersMap.put(ContentFiltersDao::class, listOf(Converters::class))
        _typeConvertersMap.put(AnnouncementsDao::class, listOf(Converters::class))
        _typeConvertersMap.put(DraftDao::class, listOf(Converters::class))
        _typeConvertersMap.put(LogEntryDao::class, listOf(Converters::class))
        _typeConvertersMap.put(StatusDao::class, listOf(Converters::class))
        _typeConvertersMap.put(TimelineDao::class, listOf(Converters::class))
        return _typeConvertersMap
    }

    /**
     * No spec class is required, so the map passed to createAutoMigrations is not read there.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        // Steps run in ascending version order as needed. For example, a database at version 49
        // opened at 52 takes 49 to 50, 50 to 51 and 51 to 52.
        _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_13_14_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_14_15_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_15_16_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_16_17_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_17_18_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_19_20_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_33_34_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_34_35_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_37_38_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_38_39_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_39_40_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_40_41_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_41_42_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_43_44_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_44_45_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_46_47_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_47_48_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_49_50_Impl())
        _autoMigrations.add(AppDatabase_AutoMigration_50_51_Impl())
        // The last step ends at 52, the schema version stated on AppDatabase.
        _autoMigrations.add(AppDatabase_AutoMigration_51_52_Impl())
        return _autoMigrations
    }

    /**
     * Returns the one lazily built AccountDao; the accessors below work the same way for their
     * DAOs.
     */
    public override fun accountDao(): AccountDao = _accountDao.value

    public override fun translatedStatusDao(): TranslatedStatusDao = _translatedStatusDao.value

    public override fun hashtagsDao(): HashtagsDao = _hashtagsDao.value

    public override fun followingAccountDao(): FollowingAccountDao = _followingAccountDao.value

    public override fun contentFiltersDao(): ContentFiltersDao = _contentFiltersDao.value

    public override fun announcementsDao(): AnnouncementsDao = _announcementsDao.value

    public override fun listsDao(): ListsDao = _listsDao.value

    public override fun timelineDao(): TimelineDao = _timelineDao.value

    public override fun notificationDao(): NotificationDao = _notificationDao.value

    public override fun debugDao(): DebugDao = _debugDao.value

    public override fun draftDao(): DraftDao = _draftDao.value

    public override fun logEntryDao(): LogEntryDao = _logEntryDao.value

    /**
     * Repeated calls return the same StatusDao instance, built on the first call.
     */
    public override fun statusDao(): StatusDao = _statusDao.value
}
