/*
 * Implements AccountDao on top of Room's SQLite runtime. Each write runs through performSuspending
 * as a write transaction and the one-shot read runs without one, while the two Flow queries re-run
 * whenever any table in __relationTables changes. Column values go through the shared Converters
 * instance, which is fetched lazily from the database, or through its Moshi for JSON columns. The
 * fetchRelationship* methods fill maps supplied by the caller and keyed by account id; all except
 * fetchRelationshipAccountEntity share __fetchByAccountId, which issues one IN query per table.
 * FilterAction and QuotePolicy are stored as constant names and read back with valueOf.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.collection.LongSparseArray
import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.Converters
import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.AnnouncementEntity
import app.dratetec.core.database.model.ContentFiltersEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.DratetecAccountWithRelations
import app.dratetec.core.database.model.FollowingAccountEntity
import app.dratetec.core.database.model.HashtagEntity
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.database.model.ServerEntity
import app.dratetec.core.model.Announcement
import app.dratetec.core.model.Field
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.Role
import app.dratetec.core.model.ContentFilterVersion
import app.dratetec.core.model.ServerLimits
import app.dratetec.core.model.UserListRepliesPolicy
import androidx.room3.coroutines.createFlow
import com.squareup.moshi.adapter
import io.github.z4kn4fein.semver.Version
import kotlinx.coroutines.flow.Flow
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline

/** Room's implementation of [AccountDao]; its adapters, blocks and statements live in the AccountDao_Impl* and Set* files. */
@Suppress("UNCHECKED_CAST", "ClassName")
public class AccountDao_Impl(
    private val __db: RoomDatabase,
) : AccountDao {
    /**
     * Resolved on first use rather than at construction. The database returns the instance it was
     * given for this provided converter, so every bind and every read here shares one Moshi.
     */
    internal val __converters: Converters by lazy { __db.getColumnTypeConverter(Converters::class) }

    private val __insertAdapterOfDratetecAccountEntity: EntityInsertAdapter<DratetecAccountEntity> = AccountDao_ImplInsertAdapter(this)

    /**
     * Internal so that helper classes given this DAO can reach it; on a constraint conflict the
     * statement aborts.
     */
    internal val __updateAdapterOfDratetecAccountEntity: EntityDeleteOrUpdateAdapter<DratetecAccountEntity> = AccountDao_ImplUpdateOrAbortAdapter(this)

    private val __deleteAdapterOfDratetecAccountEntity: EntityDeleteOrUpdateAdapter<DratetecAccountEntity> = AccountDao_ImplDeleteAdapter()

    /**
     * Room's upsert adapter tries the insert adapter first. If the insert hits a unique-key
     * conflict, it runs the plain update adapter, not the aborting one held in
     * __updateAdapterOfDratetecAccountEntity.
     */
    internal val upsertAdapter: EntityUpsertAdapter<DratetecAccountEntity> = EntityUpsertAdapter(__insertAdapterOfDratetecAccountEntity, AccountDao_ImplUpdateAdapter(this))

    /**
     * The flags mean not read-only and inside a transaction; every write method below passes the
     * same pair.
     */
    public override suspend fun upsert(account: DratetecAccountEntity): Long = performSuspending(__db, false, true, AccountDaoImplUpsertBlock(this, account))

    /**
     * INSERT OR REPLACE deletes any row whose key collides and then inserts the new one, so every
     * column is overwritten.
     */
    private val __insertAdapterOfAccountEntity: EntityInsertAdapter<AccountEntity> = object : EntityInsertAdapter<AccountEntity>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AccountEntity` (`dratetecAccountId`,`accountId`,`localUsername`,`username`,`displayName`,`createdAt`,`url`,`avatar`,`note`,`header`,`locked`,`lastStatusAt`,`followersCount`,`followingCount`,`statusesCount`,`bot`,`emojis`,`fields`,`movedAccount`,`limited`,`roles`,`pronouns`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder numbers follow the column list above. Adding a column means changing the
        // SQL, this binding order and the positional constructor call in
        // fetchRelationshipAccountEntity together.
        protected override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
            statement.bindLong(1, entity.dratetecAccountId)
            statement.bindText(2, entity.accountId)
            statement.bindText(3, entity.localUsername)
            statement.bindText(4, entity.username)
            statement.bindText(5, entity.displayName)
            // A null createdAt becomes SQL NULL; otherwise it is stored as epoch milliseconds,
            // which longToInstant reads back.
            __converters.instantToLong(entity.createdAt)?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)
            statement.bindText(7, entity.url)
            statement.bindText(8, entity.avatar)
            statement.bindText(9, entity.note)
            statement.bindText(10, entity.header)
            // Booleans are stored as 1 or 0 and read back with != 0, so any non-zero value reads
            // as true.
            statement.bindLong(11, if (entity.locked) 1L else 0L)
            __converters.dateToTimestamp(entity.lastStatusAt)?.let { statement.bindLong(12, it) } ?: statement.bindNull(12)
            // Counts come from Ints and are narrowed back with toInt on read, so they round-trip
            // exactly.
            statement.bindLong(13, entity.followersCount.toLong())
            statement.bindLong(14, entity.followingCount.toLong())
            statement.bindLong(15, entity.statusesCount.toLong())
            statement.bindLong(16, if (entity.bot) 1L else 0L)
            // Emojis use the converter pair, while fields, movedAccount and roles call Moshi
            // directly; jsonToFieldList, jsonToMovedAccount and jsonToRoleList read them back.
            statement.bindText(17, __converters.emojisToString(entity.emojis))
            statement.bindText(18, __converters.moshi.adapter<List<Field>>().toJson(entity.fields))
            // A missing moved account becomes SQL NULL, which textOrNull maps back to null on
            // read.
            entity.movedAccount?.let { statement.bindText(19, __converters.moshi.adapter<MovedAccount>().toJson(it)) } ?: statement.bindNull(19)
            statement.bindLong(20, if (entity.limited) 1L else 0L)
            statement.bindText(21, __converters.moshi.adapter<List<Role>>().toJson(entity.roles))
            entity.pronouns?.let { statement.bindText(22, it) } ?: statement.bindNull(22)
        }
    }

    /**
     * Uses INSERT OR REPLACE rather than an upsert adapter, so an existing profile row is replaced
     * as a whole.
     */
    public override suspend fun upsert(account: AccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAccountEntity.insert(_connection, account)
    }

    public override suspend fun update(account: DratetecAccountEntity): Unit = performSuspending(__db, false, true, AccountDaoImplUpdateBlock(this, account))

    public override suspend fun delete(account: DratetecAccountEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfDratetecAccountEntity.handle(_connection, account)
    }

    /**
     * Read-only and outside a transaction, the opposite flags to the writes.
     */
    public override suspend fun getDratetecAccount(accountId: Long): DratetecAccountWithRelations? = performSuspending(__db, true, false) { readDratetecAccountWithRelations(it, accountId) }

    /**
     * createFlow re-runs the query each time Room invalidates a table in __relationTables; the
     * false flag runs the query without a transaction.
     */
    public override fun activeDratetecAccountFlow(): Flow<DratetecAccountWithRelations?> = createFlow(__db, false, __relationTables, ActiveDratetecAccountFlowQuery(this))

    public override fun orderedByActiveFlow(): Flow<List<DratetecAccountWithRelations>> = createFlow(__db, false, __relationTables, OrderedByActiveFlowLambda(this))

    /**
     * Lists every table the relation readers touch. A relation whose table is missing here would
     * not make the flows re-emit. The array is initialised during construction, before either flow
     * can be collected.
     */
    private val __relationTables: Array<String> = arrayOf("AccountEntity", "MastodonListEntity", "ServerEntity", "ContentFiltersEntity", "AnnouncementEntity", "FollowingAccountEntity", "HashtagEntity", "DratetecAccountEntity")

    public override suspend fun clearActiveAccount(): Unit = performSuspending(__db, false, true) { clearActiveAccountStatement(it) }

    public override suspend fun deleteAccountById(accountId: Long): Unit = performSuspending(__db, false, true) { deleteAccountByIdStatement(it, accountId) }

    /**
     * Setters whose value needs converting also receive this DAO, as the visibility, quote policy
     * and account filter setters show. Plain Boolean and String setters get only their arguments.
     */
    public override suspend fun setDefaultMediaSensitivity(accountId: Long, mediaSensitive: Boolean): Unit = performSuspending(__db, false, true, SetDefaultMediaSensitivity(accountId, mediaSensitive))

    public override suspend fun setDefaultPostLanguage(accountId: Long, language: String): Unit = performSuspending(__db, false, true, SetDefaultPostLanguage(accountId, language))

    public override suspend fun setDefaultPostPrivacy(accountId: Long, visibility: Status.Visibility): Unit = performSuspending(__db, false, true, SetDefaultPostPrivacy(this, visibility, accountId))

    public override suspend fun setDefaultQuotePolicy(accountId: Long, quotePolicy: AccountSource.QuotePolicy): Unit = performSuspending(__db, false, true, SetDefaultQuotePolicy(this, quotePolicy, accountId))

    public override suspend fun setMediaPreviewEnabled(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true, SetMediaPreviewEnabled(accountId, enabled))

    public override suspend fun setNotificationAccountFilterLimitedByServer(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterLimitedByServer(this, action, accountId))

    public override suspend fun setNotificationAccountFilterNotFollowed(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterNotFollowed(this, action, accountId))

    public override suspend fun setNotificationAccountFilterYounger30d(accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true, SetNotificationAccountFilterYounger30d(this, action, accountId))

    /**
     * The three conversation filters differ only in their column, so they share one statement
     * builder.
     */
    public override suspend fun setConversationAccountFilterLimitedByServer(accountId: Long, action: FilterAction): Unit = setConversationAccountFilter("conversationAccountFilterLimitedByServer", accountId, action)

    public override suspend fun setConversationAccountFilterNotFollowed(accountId: Long, action: FilterAction): Unit = setConversationAccountFilter("conversationAccountFilterNotFollowed", accountId, action)

    public override suspend fun setConversationAccountFilterYounger30d(accountId: Long, action: FilterAction): Unit = setConversationAccountFilter("conversationAccountFilterYounger30d", accountId, action)

    /**
     * The column name is spliced into the SQL text rather than bound, so it must be a real
     * DratetecAccountEntity column; only the three literals above are passed in.
     */
    private suspend fun setConversationAccountFilter(column: String, accountId: Long, action: FilterAction): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("\nUPDATE DratetecAccountEntity\nSET\n    $column = ?\nWHERE dratetecAccountId = ?\n")
        try {
            // Stores the constant name; stringToFilterAction reads it back with valueOf, which
            // throws on an unknown name.
            _stmt.bindText(1, filterActionToString(action))
            _stmt.bindLong(2, accountId)
            // An id with no row updates nothing and raises no error.
            _stmt.step()
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            _stmt.close()
        }
    }

    public override suspend fun setNotificationLight(accountId: Long, enabled: Boolean): Unit = performSuspending(__db, false, true, SetNotificationLight(accountId, enabled))

    public override suspend fun setNotificationMarkerId(accountId: Long, markerId: String): Unit = performSuspending(__db, false, true, SetNotificationMarkerId(accountId, markerId))

    /**
     * This calls a different function of the same name that takes the connection first. Its extra
     * parameter separates it from this suspend override, so the call does not recurse; the setters
     * down to setTabPreferences follow the same pattern.
     */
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

    /**
     * Each notification toggle from here on prepares its own UPDATE, binds enabled as 1 or 0 and
     * the account id second, and closes the statement in finally. They differ only in the column.
     */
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

    /** Loads the rows keyed by dratetecAccountId for every key of [_map], in one query, passing each row to [onRow]. */
    private fun __fetchByAccountId(_connection: SQLiteConnection, _table: String, _map: LongSparseArray<*>, onRow: (SQLiteStatement) -> Unit) {
        // An empty map means there is nothing to load, so no query is prepared.
        if (_map.isEmpty()) return
        val _stringBuilder: StringBuilder = StringBuilder("SELECT * FROM `$_table` WHERE `dratetecAccountId` IN (")
        // Adds one placeholder per key: the keys {5, 9} give IN (?,?).
        appendPlaceholders(_stringBuilder, _map.size())
        _stringBuilder.append(")")
        val _stmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
        try {
            for (i in 0 until _map.size()) {
                // SQLite parameters start at 1, so key i binds to i + 1; for {5, 9}, 5 goes to
                // parameter 1 and 9 to parameter 2.
                _stmt.bindLong(i + 1, _map.keyAt(i))
            }
            // Rows come in no guaranteed order and one key can match several rows; onRow decides
            // whether to append or to overwrite.
            while (_stmt.step()) {
                onRow(_stmt)
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * These helpers read by column name, so they work with SELECT * whatever the column order;
     * getColumnIndexOrThrow throws when a name is absent.
     */
    private fun SQLiteStatement.text(name: String): String = getText(getColumnIndexOrThrow(this, name))

    /**
     * Checks isNull first so that nullable columns map to Kotlin null.
     */
    private fun SQLiteStatement.textOrNull(name: String): String? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getText(it) }

    private fun SQLiteStatement.long(name: String): Long = getLong(getColumnIndexOrThrow(this, name))

    private fun SQLiteStatement.longOrNull(name: String): Long? = getColumnIndexOrThrow(this, name).let { if (isNull(it)) null else getLong(it) }

    /**
     * The key has two parts, so each (local account id, remote account id) pair gets its own query
     * on one reused statement instead of a single IN query. Entries with no matching row keep
     * their current value.
     */
    internal fun fetchRelationshipAccountEntity(_connection: SQLiteConnection, _map: MutableMap<Pair<Long, String>, AccountEntity?>) {
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM `AccountEntity` WHERE `dratetecAccountId` = ? AND `accountId` = ?")
        try {
            for (_key in _map.keys) {
                _stmt.bindLong(1, _key.first)
                _stmt.bindText(2, _key.second)
                // Only the first matching row is used.
                if (_stmt.step()) {
                    // Arguments are positional, in the same order as the insert adapter's columns;
                    // locked, bot and limited read as true for any non-zero value.
                    _map[_key] = AccountEntity(
                        _stmt.long("dratetecAccountId"), _stmt.text("accountId"), _stmt.text("localUsername"), _stmt.text("username"),
                        _stmt.text("displayName"), __converters.longToInstant(_stmt.longOrNull("createdAt")), _stmt.text("url"),
                        _stmt.text("avatar"), _stmt.text("note"), _stmt.text("header"), _stmt.long("locked") != 0L,
                        __converters.timestampToDate(_stmt.longOrNull("lastStatusAt")), _stmt.long("followersCount").toInt(),
                        _stmt.long("followingCount").toInt(), _stmt.long("statusesCount").toInt(), _stmt.long("bot") != 0L,
                        __converters.stringToEmojis(_stmt.text("emojis")),
                        __converters.jsonToFieldList(_stmt.text("fields")).orEmpty(), __converters.jsonToMovedAccount(_stmt.textOrNull("movedAccount")),
                        _stmt.long("limited") != 0L, __converters.jsonToRoleList(_stmt.text("roles")).orEmpty(),
                        _stmt.textOrNull("pronouns"),
                    )
                }
                // reset lets the same statement be bound and stepped again for the next key.
                _stmt.reset()
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Rows are appended only where the caller already placed a list for that id; otherwise get
     * returns null and the row is skipped.
     */
    internal fun fetchRelationshipMastodonListEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<MastodonListEntity>>) =
        __fetchByAccountId(_connection, "MastodonListEntity", _map) {
            val _id = it.long("dratetecAccountId")
            // valueOf throws IllegalArgumentException if the stored policy name matches no
            // constant.
            _map.get(_id)?.add(MastodonListEntity(_id, it.text("listId"), it.text("title"), UserListRepliesPolicy.valueOf(it.text("repliesPolicy")), it.long("exclusive") != 0L))
        }

    /**
     * put overwrites, so if an account has several server rows, the last one read wins.
     */
    internal fun fetchRelationshipServerEntity(_connection: SQLiteConnection, _map: LongSparseArray<ServerEntity?>) =
        __fetchByAccountId(_connection, "ServerEntity", _map) {
            val _id = it.long("dratetecAccountId")
            _map.put(_id, ServerEntity(
                _id, it.text("serverKind"), Version.parse(it.text("version"), false), it.text("rawVersion"),
                __converters.moshi.adapter<Map<String, Version>>().fromJson(it.text("capabilities")).orEmpty(),
                __converters.moshi.adapter<ServerLimits>().fromJson(it.text("limits"))!!, __converters.stringToEmojis(it.text("emojis")),
            ))
        }

    internal fun fetchRelationshipContentFiltersEntity(_connection: SQLiteConnection, _map: LongSparseArray<ContentFiltersEntity?>) =
        __fetchByAccountId(_connection, "ContentFiltersEntity", _map) {
            val _id = it.long("dratetecAccountId")
            // ContentFilterVersion is stored by constant name and read back with valueOf; a JSON
            // null filter list becomes empty.
            _map.put(_id, ContentFiltersEntity(_id, ContentFilterVersion.valueOf(it.text("version")), __converters.jsonToContentFilterList(it.text("contentFilters")).orEmpty()))
        }

    internal fun fetchRelationshipAnnouncementEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<AnnouncementEntity>>) =
        __fetchByAccountId(_connection, "AnnouncementEntity", _map) {
            val _id = it.long("dratetecAccountId")
            // The !! throws when the announcement column holds JSON null, and that aborts the
            // whole read.
            _map.get(_id)?.add(AnnouncementEntity(_id, it.text("announcementId"), __converters.moshi.adapter<Announcement>().fromJson(it.text("announcement"))!!))
        }

    internal fun fetchRelationshipFollowingAccountEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<FollowingAccountEntity>>) =
        __fetchByAccountId(_connection, "FollowingAccountEntity", _map) {
            val _id = it.long("dratetecAccountId")
            _map.get(_id)?.add(FollowingAccountEntity(_id, it.text("accountId"), it.text("domain")))
        }

    internal fun fetchRelationshipHashtagEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<HashtagEntity>>) =
        __fetchByAccountId(_connection, "HashtagEntity", _map) {
            val _id = it.long("dratetecAccountId")
            // following is stored as 1 or 0, and a JSON null history becomes an empty list.
            _map.get(_id)?.add(HashtagEntity(_id, it.text("name"), it.text("url"), __converters.toHashtagHistoryList(it.text("history")).orEmpty(), it.long("following") != 0L))
        }

    /**
     * The enums converted here are stored as constant names, not positions. Reordering their
     * constants is harmless, but renaming one breaks reading existing rows.
     */
    public companion object {
        internal fun quotePolicyToString(_value: AccountSource.QuotePolicy): String = _value.name

        internal fun stringToQuotePolicy(_value: String): AccountSource.QuotePolicy = AccountSource.QuotePolicy.valueOf(_value)

        internal fun filterActionToString(_value: FilterAction): String = _value.name

        internal fun stringToFilterAction(_value: String): FilterAction = FilterAction.valueOf(_value)
    }
}
