package app.dratetec.core.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import app.dratetec.core.database.dao.AccountDao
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
    private val _accountDao: Lazy<AccountDao> = lazy { AccountDao_Impl(this) }

    private val _draftDao: Lazy<DraftDao> = lazy { DraftDao_Impl(this) }

    private val _logEntryDao: Lazy<LogEntryDao> = lazy { LogEntryDao_Impl(this) }

    private val _statusDao: Lazy<StatusDao> = lazy { StatusDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    /** Lets [AppDatabaseOpenDelegate], a separate class here, start the tracker on open. */
    internal suspend fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        _viewTables.put("timelinestatuswithaccount", setOf("StatusEntity", "TimelineAccountEntity", "StatusViewDataEntity", "TranslatedStatusEntity"))
        _viewTables.put("referencedstatusid", setOf("TimelineStatusEntity", "NotificationEntity", "ConversationEntity", "DraftEntity", "StatusEntity"))
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountEntity", "CollectionEntity", "CollectionItemEntity", "CollectionViewDataEntity", "TimelineCollectionEntity", "DraftEntity", "DratetecAccountEntity", "StatusEntity", "TimelineAccountEntity", "ConversationEntity", "RemoteKeyEntity", "StatusViewDataEntity", "TranslatedStatusEntity", "LogEntryEntity", "MastodonListEntity", "ServerEntity", "ContentFiltersEntity", "AnnouncementEntity", "FollowingAccountEntity", "NotificationEntity", "NotificationViewDataEntity", "TimelineStatusEntity", "ConversationViewDataEntity", "HashtagEntity")
    }

    public override suspend fun clearAllTables() {
        performClear(this, true, "AccountEntity", "CollectionEntity", "CollectionItemEntity", "CollectionViewDataEntity", "TimelineCollectionEntity", "DraftEntity", "DratetecAccountEntity", "StatusEntity", "TimelineAccountEntity", "ConversationEntity", "RemoteKeyEntity", "StatusViewDataEntity", "TranslatedStatusEntity", "LogEntryEntity", "MastodonListEntity", "ServerEntity", "ContentFiltersEntity", "AnnouncementEntity", "FollowingAccountEntity", "NotificationEntity", "NotificationViewDataEntity", "TimelineStatusEntity", "ConversationViewDataEntity", "HashtagEntity")
    }

    protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AccountDao::class, listOf(Converters::class))
        _typeConvertersMap.put(DraftDao::class, listOf(Converters::class))
        _typeConvertersMap.put(LogEntryDao::class, listOf(Converters::class))
        _typeConvertersMap.put(StatusDao::class, listOf(Converters::class))
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = emptySet()

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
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
        _autoMigrations.add(AppDatabase_AutoMigration_51_52_Impl())
        return _autoMigrations
    }

    public override fun accountDao(): AccountDao = _accountDao.value

    public override fun draftDao(): DraftDao = _draftDao.value

    public override fun logEntryDao(): LogEntryDao = _logEntryDao.value

    public override fun statusDao(): StatusDao = _statusDao.value
}
