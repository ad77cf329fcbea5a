package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline

/** Room's implementation of [AccountDao]; its adapters, blocks and statements live in the AccountDao_Impl* and Set* files. */
@Suppress("UNCHECKED_CAST", "ClassName")
public class AccountDao_Impl(
    private val __db: RoomDatabase,
) : AccountDao {
    internal val __converters: Converters by lazy { __db.getColumnTypeConverter(Converters::class) }

    private val __insertAdapterOfDratetecAccountEntity: EntityInsertAdapter<DratetecAccountEntity> = AccountDao_ImplInsertAdapter(this)

    internal val __updateAdapterOfDratetecAccountEntity: EntityDeleteOrUpdateAdapter<DratetecAccountEntity> = AccountDao_ImplUpdateOrAbortAdapter(this)

    private val __deleteAdapterOfDratetecAccountEntity: EntityDeleteOrUpdateAdapter<DratetecAccountEntity> = AccountDao_ImplDeleteAdapter()

    internal val upsertAdapter: EntityUpsertAdapter<DratetecAccountEntity> = EntityUpsertAdapter(__insertAdapterOfDratetecAccountEntity, AccountDao_ImplUpdateAdapter(this))

    public override suspend fun upsert(account: DratetecAccountEntity): Long = performSuspending(__db, false, true, AccountDaoImplUpsertBlock(this, account))

    public override suspend fun update(account: DratetecAccountEntity): Unit = performSuspending(__db, false, true, AccountDaoImplUpdateBlock(this, account))

    public override suspend fun delete(account: DratetecAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfDratetecAccountEntity.handle(_connection, account)
    }

    public override suspend fun clearActiveAccount(): Unit = performSuspending(__db, false, true) { clearActiveAccountStatement(it) }

    public override suspend fun deleteAccountById(accountId: Long): Unit = performSuspending(__db, false, true) { deleteAccountByIdStatement(it, accountId) }

    public override suspend fun setDefaultMediaSensitivity(accountId: Long, mediaSensitive: Boolean): Unit = performSuspending(__db, false, true, SetDefaultMediaSensitivity(accountId, mediaSensitive))

    public override suspend fun setDefaultPostLanguage(accountId: Long, language: String): Unit = performSuspending(__db, false, true, SetDefaultPostLanguage(accountId, language))

    public override suspend fun setDefaultPostPrivacy(accountId: Long, visibility: Status.Visibility): Unit = performSuspending(__db, false, true, SetDefaultPostPrivacy(this, visibility, accountId))

    public override suspend fun setDefaultQuotePolicy(accountId: Long, quotePolicy: AccountSource.QuotePolicy): Unit = performSuspending(__db, false, true, SetDefaultQuotePolicy(this, quotePolicy, accountId))

    public override suspend fun setMediaPreviewEnabled(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true, SetMediaPreviewEnabled(accountId, enabled))

    public override suspend fun setNotificationAccountFilterLimitedByServer(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterLimitedByServer(this, action, accountId))

    public override suspend fun setNotificationAccountFilterNotFollowed(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterNotFollowed(this, action, accountId))

    public override suspend fun setNotificationAccountFilterYounger30d(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterYounger30d(this, action, accountId))

    public override suspend fun setNotificationLight(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true, SetNotificationLight(accountId, enabled))

    public override suspend fun setNotificationMarkerId(accountId: Long, markerId: String): Unit = performSuspending(__db, false, true, SetNotificationMarkerId(accountId, markerId))

    public override suspend fun setNotificationsQuotedUpdate(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsQuotedUpdate(it, accountId, enabled) }

    public override suspend fun setNotificationsQuotes(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsQuotes(it, accountId, enabled) }

    public override suspend fun setNotificationsReblogged(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsReblogged(it, accountId, enabled) }

    public override suspend fun setNotificationsReports(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsReports(it, accountId, enabled) }

    public override suspend fun setNotificationsSeveredRelationships(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsSeveredRelationships(it, accountId, enabled) }

    public override suspend fun setNotificationsSignUps(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsSignUps(it, accountId, enabled) }

    public override suspend fun setNotificationsSubscriptions(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsSubscriptions(it, accountId, enabled) }

    public override suspend fun setNotificationsUpdates(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { setNotificationsUpdates(it, accountId, enabled) }

    public override suspend fun setPushNotificationData(accountId: Long, unifiedPushUrl: String, pushServerKey: String, pushAuth: String, pushPrivKey: String, pushPubKey: String): Unit = performSuspending(__db, false, true) { setPushNotificationData(it, accountId, unifiedPushUrl, pushServerKey, pushAuth, pushPrivKey, pushPubKey) }

    public override suspend fun setTabPreferences(accountId: Long, tabs: List<Timeline>): Unit = performSuspending(__db, false, true) { setTabPreferences(it, this, tabs, accountId) }

    public override suspend fun setNotificationSound(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationSound = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationVibration(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationVibration = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsEnabled(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsEnabled = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsFavorited(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsFavorited = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsFollowRequested(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsFollowRequested = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsFollowed(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsFollowed = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsMentioned(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsMentioned = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsModerationWarnings(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsModerationWarnings = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun setNotificationsPolls(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    notificationsPolls = ?\nWHERE dratetecAccountId = ?\n")
        try {
            _stmt.bindLong(1, if (enabled) 1L else 0L)
            _stmt.bindLong(2, accountId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        internal fun quotePolicyToString(_value: AccountSource.QuotePolicy): String = _value.name

        internal fun stringToQuotePolicy(_value: String): AccountSource.QuotePolicy = AccountSource.QuotePolicy.valueOf(_value)

        internal fun filterActionToString(_value: FilterAction): String = _value.name

        internal fun stringToFilterAction(_value: String): FilterAction = FilterAction.valueOf(_value)
    }
}
