/*
 * Loads the account row that has isActive = 1, together with its related rows, from an open SQLite
 * connection in one call. A first pass over every matching row records that row's keys in one map
 * per relation. The dao's fetch helpers then load related rows for those keys. The statement is
 * rewound, and the first row is read again column by column into a DratetecAccountEntity, which is
 * joined with its relations from the maps. The maps are the only state shared between these steps,
 * so the key pass must finish before the fetches, and the fetches before the second read. The
 * result is null when no row is active, and the call throws when a required value or relation is
 * missing.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.AnnouncementEntity
import app.dratetec.core.database.model.ContentFiltersEntity
import app.dratetec.core.database.model.FollowingAccountEntity
import app.dratetec.core.database.model.HashtagEntity
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.DratetecAccountWithRelations
import app.dratetec.core.database.model.ServerEntity
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Notification
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline

/**
 * Keeps the AccountDao_Impl that supplies the type converters, the static text helpers and the
 * relation fetch helpers. The class itself is a suspending function from a connection to the
 * account, so a caller runs it by invoking it with a connection.
 */
internal class ActiveDratetecAccountFlowQuery(private val dao: AccountDao_Impl) : suspend (SQLiteConnection) -> DratetecAccountWithRelations? {
    /**
     * Runs the select, fills the relation maps and builds at most one result. The prepared
     * statement goes through the try, so the finally block closes it whether the method returns or
     * throws.
     */
    override suspend fun invoke(connection: SQLiteConnection): DratetecAccountWithRelations? {
        // Selects all columns of every row with isActive = 1. Nothing in the query limits it to
        // one row, so if two rows are active, both feed the key pass, while only the first row the
        // statement yields after the reset becomes the result.
        val sql = "\nSELECT *\nFROM DratetecAccountEntity\nWHERE isActive = 1\n"
        // Prepared on the connection the caller passes in, which is also the connection handed to
        // every fetch helper below.
        val _stmt: SQLiteStatement = connection.prepare(sql)
        try {
            // Column positions are looked up by name once, before any row is read, because SELECT
            // * fixes no column order here. If a named column is absent, the lookup throws at this
            // point and the finally block still closes the statement.
            val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
            val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
            val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
            val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
            val _columnIndexOfClientSecret: Int = getColumnIndexOrThrow(_stmt, "clientSecret")
            val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
            // accountId is the second half of the account relation key, next to dratetecAccountId.
            // Both are read again in the second pass to find the fetched AccountEntity.
            val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
            val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
            val _columnIndexOfNotificationsEnabled: Int = getColumnIndexOrThrow(_stmt, "notificationsEnabled")
            val _columnIndexOfNotificationsMentioned: Int = getColumnIndexOrThrow(_stmt, "notificationsMentioned")
            val _columnIndexOfNotificationsFollowed: Int = getColumnIndexOrThrow(_stmt, "notificationsFollowed")
            val _columnIndexOfNotificationsFollowRequested: Int = getColumnIndexOrThrow(_stmt, "notificationsFollowRequested")
            val _columnIndexOfNotificationsReblogged: Int = getColumnIndexOrThrow(_stmt, "notificationsReblogged")
            val _columnIndexOfNotificationsFavorited: Int = getColumnIndexOrThrow(_stmt, "notificationsFavorited")
            val _columnIndexOfNotificationsPolls: Int = getColumnIndexOrThrow(_stmt, "notificationsPolls")
            val _columnIndexOfNotificationsSubscriptions: Int = getColumnIndexOrThrow(_stmt, "notificationsSubscriptions")
            val _columnIndexOfNotificationsSignUps: Int = getColumnIndexOrThrow(_stmt, "notificationsSignUps")
            val _columnIndexOfNotificationsUpdates: Int = getColumnIndexOrThrow(_stmt, "notificationsUpdates")
            val _columnIndexOfNotificationsReports: Int = getColumnIndexOrThrow(_stmt, "notificationsReports")
            val _columnIndexOfNotificationsSeveredRelationships: Int = getColumnIndexOrThrow(_stmt, "notificationsSeveredRelationships")
            val _columnIndexOfNotificationsModerationWarnings: Int = getColumnIndexOrThrow(_stmt, "notificationsModerationWarnings")
            val _columnIndexOfNotificationsQuotes: Int = getColumnIndexOrThrow(_stmt, "notificationsQuotes")
            // The column is named notificationsQuotedUpdates, and the constructor below passes
            // this index's value to notificationsQuotedUpdates, so the shorter variable name
            // changes nothing.
            val _columnIndexOfNotificationsQuotedUpdate: Int = getColumnIndexOrThrow(_stmt, "notificationsQuotedUpdates")
            val _columnIndexOfNotificationsCollectionAdd: Int = getColumnIndexOrThrow(_stmt, "notificationsCollectionAdd")
            val _columnIndexOfNotificationsCollectionUpdate: Int = getColumnIndexOrThrow(_stmt, "notificationsCollectionUpdate")
            val _columnIndexOfNotificationSound: Int = getColumnIndexOrThrow(_stmt, "notificationSound")
            val _columnIndexOfNotificationVibration: Int = getColumnIndexOrThrow(_stmt, "notificationVibration")
            val _columnIndexOfNotificationLight: Int = getColumnIndexOrThrow(_stmt, "notificationLight")
            val _columnIndexOfDefaultPostPrivacy: Int = getColumnIndexOrThrow(_stmt, "defaultPostPrivacy")
            val _columnIndexOfDefaultMediaSensitivity: Int = getColumnIndexOrThrow(_stmt, "defaultMediaSensitivity")
            val _columnIndexOfDefaultPostLanguage: Int = getColumnIndexOrThrow(_stmt, "defaultPostLanguage")
            val _columnIndexOfDefaultQuotePolicy: Int = getColumnIndexOrThrow(_stmt, "defaultQuotePolicy")
            val _columnIndexOfAlwaysShowSensitiveMedia: Int = getColumnIndexOrThrow(_stmt, "alwaysShowSensitiveMedia")
            val _columnIndexOfAlwaysOpenSpoiler: Int = getColumnIndexOrThrow(_stmt, "alwaysOpenSpoiler")
            val _columnIndexOfMediaPreviewEnabled: Int = getColumnIndexOrThrow(_stmt, "mediaPreviewEnabled")
            val _columnIndexOfNotificationMarkerId: Int = getColumnIndexOrThrow(_stmt, "notificationMarkerId")
            // tabPreferences and notificationsFilter are each one text column that the converters
            // expand into a list and a set in the second pass.
            val _columnIndexOfTabPreferences: Int = getColumnIndexOrThrow(_stmt, "tabPreferences")
            val _columnIndexOfNotificationsFilter: Int = getColumnIndexOrThrow(_stmt, "notificationsFilter")
            val _columnIndexOfOauthScopes: Int = getColumnIndexOrThrow(_stmt, "oauthScopes")
            val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
            val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
            val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
            val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
            val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
            // The six account filter columns, three for notifications and three for conversations,
            // are stored as text and each is converted with the same helper.
            val _columnIndexOfNotificationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterNotFollowed")
            val _columnIndexOfNotificationAccountFilterYounger30d: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterYounger30d")
            val _columnIndexOfNotificationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterLimitedByServer")
            val _columnIndexOfConversationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterNotFollowed")
            val _columnIndexOfConversationAccountFilterYounger30d: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterYounger30d")
            val _columnIndexOfConversationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterLimitedByServer")
            // The account relation matches on two columns, so its map is keyed by the pair
            // (dratetecAccountId, accountId). For example, account 3 with remote id "109" becomes
            // the key Pair(3, "109"). The null value is a placeholder that the fetch replaces when
            // a matching row exists.
            val _collectionAccount: MutableMap<Pair<Long, String>, AccountEntity?> = mutableMapOf()
            // The list-valued relations are keyed by dratetecAccountId alone. Each key starts with
            // an empty list, so an account with no related rows still ends up with an empty list
            // rather than a missing entry.
            val _collectionLists: LongSparseArray<MutableList<MastodonListEntity>> = LongSparseArray()
            // Single-valued relations get a null placeholder per id. An id for which the fetch
            // finds no row keeps null, and the result then carries a null server or content
            // filters instead of failing.
            val _collectionServer: LongSparseArray<ServerEntity?> = LongSparseArray()
            val _collectionContentFilters: LongSparseArray<ContentFiltersEntity?> = LongSparseArray()
            val _collectionAnnouncements: LongSparseArray<MutableList<AnnouncementEntity>> = LongSparseArray()
            val _collectionFollowingAccounts: LongSparseArray<MutableList<FollowingAccountEntity>> = LongSparseArray()
            val _collectionHashtags: LongSparseArray<MutableList<HashtagEntity>> = LongSparseArray()
            // Collect the keys of every relation first, then load the related rows in bulk.
            while (_stmt.step()) {
                // While the statement stays on this row, every getLong on this column returns the
                // same value, so the repeated reads below all give this row's id. For example, a
                // row with id 5 and accountId "42" adds Pair(5, "42") to the account map and key 5
                // to each of the six id-keyed maps.
                val _item: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                val _tmpKey: String = _stmt.getText(_columnIndexOfAccountId)
                // put overwrites any existing entry, so a repeated key still leaves exactly one
                // null placeholder for the fetch to fill.
                _collectionAccount.put(Pair(_item, _tmpKey), null)
                val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // Only the first row with a given id creates its list. Later rows with the same id
                // skip the put, so each id maps to exactly one list for the fetch to fill.
                if (!_collectionLists.containsKey(_tmpKey_1)) {
                    _collectionLists.put(_tmpKey_1, mutableListOf())
                }
                val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // Written for every row whether or not the key is already present. For the
                // single-valued maps that simply leaves the same null placeholder.
                _collectionServer.put(_tmpKey_2, null)
                val _tmpKey_3: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                _collectionContentFilters.put(_tmpKey_3, null)
                val _tmpKey_4: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                if (!_collectionAnnouncements.containsKey(_tmpKey_4)) {
                    _collectionAnnouncements.put(_tmpKey_4, mutableListOf())
                }
                val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                if (!_collectionFollowingAccounts.containsKey(_tmpKey_5)) {
                    _collectionFollowingAccounts.put(_tmpKey_5, mutableListOf())
                }
                val _tmpKey_6: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                if (!_collectionHashtags.containsKey(_tmpKey_6)) {
                    _collectionHashtags.put(_tmpKey_6, mutableListOf())
                }
            }
            // Rewinds the statement so that the next step() starts again at the first matching
            // row. The column indexes found earlier stay valid because the same prepared statement
            // is reused rather than a new query being prepared.
            _stmt.reset()
            // The maps are read only after these seven calls, so these helpers are what replace
            // the placeholders and fill the lists before the second pass. Each one gets the same
            // connection as the parent query. When no row was active, all the maps passed here are
            // empty.
            this.dao.fetchRelationshipAccountEntity(connection, _collectionAccount)
            this.dao.fetchRelationshipMastodonListEntity(connection, _collectionLists)
            this.dao.fetchRelationshipServerEntity(connection, _collectionServer)
            this.dao.fetchRelationshipContentFiltersEntity(connection, _collectionContentFilters)
            this.dao.fetchRelationshipAnnouncementEntity(connection, _collectionAnnouncements)
            this.dao.fetchRelationshipFollowingAccountEntity(connection, _collectionFollowingAccounts)
            this.dao.fetchRelationshipHashtagEntity(connection, _collectionHashtags)
            // Assigned exactly once on each branch of the if below, which lets it be a val.
            val _result: DratetecAccountWithRelations?
            if (_stmt.step()) {
                val _tmpAccount: DratetecAccountWithRelations
                val _tmp: DratetecAccountEntity
                val _tmpDratetecAccountId: Long
                _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
                val _tmpDomain: String
                _tmpDomain = _stmt.getText(_columnIndexOfDomain)
                val _tmpAccessToken: String
                _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
                val _tmpClientId: String
                _tmpClientId = _stmt.getText(_columnIndexOfClientId)
                val _tmpClientSecret: String
                _tmpClientSecret = _stmt.getText(_columnIndexOfClientSecret)
                val _tmpIsActive: Boolean
                val _tmp_1: Int
                // Booleans are stored as integers, and any nonzero value counts as true: a stored
                // 1 or 2 gives true and 0 gives false. Every flag below uses the same conversion.
                // Since the query selects only isActive = 1, this one reads back as true.
                _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
                _tmpIsActive = _tmp_1 != 0
                val _tmpAccountId: String
                _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                val _tmpUsername: String
                _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                val _tmpNotificationsEnabled: Boolean
                val _tmp_2: Int
                _tmp_2 = _stmt.getLong(_columnIndexOfNotificationsEnabled).toInt()
                _tmpNotificationsEnabled = _tmp_2 != 0
                val _tmpNotificationsMentioned: Boolean
                val _tmp_3: Int
                _tmp_3 = _stmt.getLong(_columnIndexOfNotificationsMentioned).toInt()
                _tmpNotificationsMentioned = _tmp_3 != 0
                val _tmpNotificationsFollowed: Boolean
                val _tmp_4: Int
                _tmp_4 = _stmt.getLong(_columnIndexOfNotificationsFollowed).toInt()
                _tmpNotificationsFollowed = _tmp_4 != 0
                val _tmpNotificationsFollowRequested: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfNotificationsFollowRequested).toInt()
                _tmpNotificationsFollowRequested = _tmp_5 != 0
                val _tmpNotificationsReblogged: Boolean
                val _tmp_6: Int
                _tmp_6 = _stmt.getLong(_columnIndexOfNotificationsReblogged).toInt()
                _tmpNotificationsReblogged = _tmp_6 != 0
                val _tmpNotificationsFavorited: Boolean
                val _tmp_7: Int
                _tmp_7 = _stmt.getLong(_columnIndexOfNotificationsFavorited).toInt()
                _tmpNotificationsFavorited = _tmp_7 != 0
                val _tmpNotificationsPolls: Boolean
                val _tmp_8: Int
                _tmp_8 = _stmt.getLong(_columnIndexOfNotificationsPolls).toInt()
                _tmpNotificationsPolls = _tmp_8 != 0
                val _tmpNotificationsSubscriptions: Boolean
                val _tmp_9: Int
                _tmp_9 = _stmt.getLong(_columnIndexOfNotificationsSubscriptions).toInt()
                _tmpNotificationsSubscriptions = _tmp_9 != 0
                val _tmpNotificationsSignUps: Boolean
                val _tmp_10: Int
                _tmp_10 = _stmt.getLong(_columnIndexOfNotificationsSignUps).toInt()
                _tmpNotificationsSignUps = _tmp_10 != 0
                val _tmpNotificationsUpdates: Boolean
                val _tmp_11: Int
                _tmp_11 = _stmt.getLong(_columnIndexOfNotificationsUpdates).toInt()
                _tmpNotificationsUpdates = _tmp_11 != 0
                val _tmpNotificationsReports: Boolean
                val _tmp_12: Int
                _tmp_12 = _stmt.getLong(_columnIndexOfNotificationsReports).toInt()
                _tmpNotificationsReports = _tmp_12 != 0
                val _tmpNotificationsSeveredRelationships: Boolean
                val _tmp_13: Int
                _tmp_13 = _stmt.getLong(_columnIndexOfNotificationsSeveredRelationships).toInt()
                _tmpNotificationsSeveredRelationships = _tmp_13 != 0
                val _tmpNotificationsModerationWarnings: Boolean
                val _tmp_14: Int
                _tmp_14 = _stmt.getLong(_columnIndexOfNotificationsModerationWarnings).toInt()
                _tmpNotificationsModerationWarnings = _tmp_14 != 0
                val _tmpNotificationsQuotes: Boolean
                val _tmp_15: Int
                _tmp_15 = _stmt.getLong(_columnIndexOfNotificationsQuotes).toInt()
                _tmpNotificationsQuotes = _tmp_15 != 0
                val _tmpNotificationsQuotedUpdate: Boolean
                val _tmp_16: Int
                _tmp_16 = _stmt.getLong(_columnIndexOfNotificationsQuotedUpdate).toInt()
                _tmpNotificationsQuotedUpdate = _tmp_16 != 0
                val _tmpNotificationsCollectionAdd: Boolean
                val _tmp_17: Int
                _tmp_17 = _stmt.getLong(_columnIndexOfNotificationsCollectionAdd).toInt()
                _tmpNotificationsCollectionAdd = _tmp_17 != 0
                val _tmpNotificationsCollectionUpdate: Boolean
                val _tmp_18: Int
                _tmp_18 = _stmt.getLong(_columnIndexOfNotificationsCollectionUpdate).toInt()
                _tmpNotificationsCollectionUpdate = _tmp_18 != 0
                val _tmpNotificationSound: Boolean
                val _tmp_19: Int
                _tmp_19 = _stmt.getLong(_columnIndexOfNotificationSound).toInt()
                _tmpNotificationSound = _tmp_19 != 0
                val _tmpNotificationVibration: Boolean
                val _tmp_20: Int
                _tmp_20 = _stmt.getLong(_columnIndexOfNotificationVibration).toInt()
                _tmpNotificationVibration = _tmp_20 != 0
                val _tmpNotificationLight: Boolean
                val _tmp_21: Int
                _tmp_21 = _stmt.getLong(_columnIndexOfNotificationLight).toInt()
                _tmpNotificationLight = _tmp_21 != 0
                val _tmpDefaultPostPrivacy: Status.Visibility
                val _tmp_22: Int
                _tmp_22 = _stmt.getLong(_columnIndexOfDefaultPostPrivacy).toInt()
                // The stored integer goes to the dao's converters object to become a
                // Status.Visibility. Which number maps to which visibility is decided there, not
                // here.
                _tmpDefaultPostPrivacy = this.dao.__converters.intToVisibility(_tmp_22)
                val _tmpDefaultMediaSensitivity: Boolean
                val _tmp_23: Int
                _tmp_23 = _stmt.getLong(_columnIndexOfDefaultMediaSensitivity).toInt()
                _tmpDefaultMediaSensitivity = _tmp_23 != 0
                val _tmpDefaultPostLanguage: String
                _tmpDefaultPostLanguage = _stmt.getText(_columnIndexOfDefaultPostLanguage)
                val _tmpDefaultQuotePolicy: AccountSource.QuotePolicy
                val _tmp_24: String
                _tmp_24 = _stmt.getText(_columnIndexOfDefaultQuotePolicy)
                // Unlike visibility, the quote policy is stored as text and converted by a static
                // helper on AccountDao_Impl instead of the converters object.
                _tmpDefaultQuotePolicy = AccountDao_Impl.stringToQuotePolicy(_tmp_24)
                val _tmpAlwaysShowSensitiveMedia: Boolean
                val _tmp_25: Int
                _tmp_25 = _stmt.getLong(_columnIndexOfAlwaysShowSensitiveMedia).toInt()
                _tmpAlwaysShowSensitiveMedia = _tmp_25 != 0
                val _tmpAlwaysOpenSpoiler: Boolean
                val _tmp_26: Int
                _tmp_26 = _stmt.getLong(_columnIndexOfAlwaysOpenSpoiler).toInt()
                _tmpAlwaysOpenSpoiler = _tmp_26 != 0
                val _tmpMediaPreviewEnabled: Boolean
                val _tmp_27: Int
                _tmp_27 = _stmt.getLong(_columnIndexOfMediaPreviewEnabled).toInt()
                _tmpMediaPreviewEnabled = _tmp_27 != 0
                val _tmpNotificationMarkerId: String
                _tmpNotificationMarkerId = _stmt.getText(_columnIndexOfNotificationMarkerId)
                val _tmpTabPreferences: List<Timeline>
                val _tmp_28: String
                _tmp_28 = _stmt.getText(_columnIndexOfTabPreferences)
                val _tmp_29: List<Timeline>?
                _tmp_29 = this.dao.__converters.stringToTimelines(_tmp_28)
                // The converter's return type allows null, but the entity field is non-null. A
                // null result therefore throws IllegalStateException through error(), and the
                // whole query fails instead of returning an account without tab preferences.
                if (_tmp_29 == null) {
                    error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Timeline>', but it was NULL.")
                } else {
                    _tmpTabPreferences = _tmp_29
                }
                val _tmpNotificationsFilter: Set<Notification.Type>
                val _tmp_30: String
                _tmp_30 = _stmt.getText(_columnIndexOfNotificationsFilter)
                val _tmp_31: Set<Notification.Type>?
                _tmp_31 = this.dao.__converters.stringToNotificationTypes(_tmp_30)
                // Same rule as for tab preferences: if the converter returns a null set, the query
                // aborts with IllegalStateException, and the finally block still closes the
                // statement.
                if (_tmp_31 == null) {
                    error("Expected NON-NULL 'kotlin.collections.Set<app.dratetec.core.model.Notification.Type>', but it was NULL.")
                } else {
                    _tmpNotificationsFilter = _tmp_31
                }
                val _tmpOauthScopes: String
                _tmpOauthScopes = _stmt.getText(_columnIndexOfOauthScopes)
                val _tmpUnifiedPushUrl: String
                _tmpUnifiedPushUrl = _stmt.getText(_columnIndexOfUnifiedPushUrl)
                val _tmpPushPubKey: String
                _tmpPushPubKey = _stmt.getText(_columnIndexOfPushPubKey)
                val _tmpPushPrivKey: String
                _tmpPushPrivKey = _stmt.getText(_columnIndexOfPushPrivKey)
                val _tmpPushAuth: String
                _tmpPushAuth = _stmt.getText(_columnIndexOfPushAuth)
                val _tmpPushServerKey: String
                _tmpPushServerKey = _stmt.getText(_columnIndexOfPushServerKey)
                val _tmpNotificationAccountFilterNotFollowed: FilterAction
                val _tmp_32: String
                _tmp_32 = _stmt.getText(_columnIndexOfNotificationAccountFilterNotFollowed)
                // Each filter column's text is turned into a FilterAction by the same static
                // helper. The two groups differ only in which column they read.
                _tmpNotificationAccountFilterNotFollowed = AccountDao_Impl.stringToFilterAction(_tmp_32)
                val _tmpNotificationAccountFilterYounger30d: FilterAction
                val _tmp_33: String
                _tmp_33 = _stmt.getText(_columnIndexOfNotificationAccountFilterYounger30d)
                _tmpNotificationAccountFilterYounger30d = AccountDao_Impl.stringToFilterAction(_tmp_33)
                val _tmpNotificationAccountFilterLimitedByServer: FilterAction
                val _tmp_34: String
                _tmp_34 = _stmt.getText(_columnIndexOfNotificationAccountFilterLimitedByServer)
                _tmpNotificationAccountFilterLimitedByServer = AccountDao_Impl.stringToFilterAction(_tmp_34)
                val _tmpConversationAccountFilterNotFollowed: FilterAction
                val _tmp_35: String
                _tmp_35 = _stmt.getText(_columnIndexOfConversationAccountFilterNotFollowed)
                _tmpConversationAccountFilterNotFollowed = AccountDao_Impl.stringToFilterAction(_tmp_35)
                val _tmpConversationAccountFilterYounger30d: FilterAction
                val _tmp_36: String
                _tmp_36 = _stmt.getText(_columnIndexOfConversationAccountFilterYounger30d)
                _tmpConversationAccountFilterYounger30d = AccountDao_Impl.stringToFilterAction(_tmp_36)
                val _tmpConversationAccountFilterLimitedByServer: FilterAction
                val _tmp_37: String
                _tmp_37 = _stmt.getText(_columnIndexOfConversationAccountFilterLimitedByServer)
                _tmpConversationAccountFilterLimitedByServer = AccountDao_Impl.stringToFilterAction(_tmp_37)
                // Arguments are passed by name, so this call does not depend on the order of the
                // DratetecAccountEntity parameters, unlike the positional relations constructor
                // below.
                _tmp = DratetecAccountEntity(dratetecAccountId = _tmpDratetecAccountId, domain = _tmpDomain,
                        accessToken = _tmpAccessToken, clientId = _tmpClientId,
                        clientSecret = _tmpClientSecret, isActive = _tmpIsActive,
                        accountId = _tmpAccountId, username = _tmpUsername,
                        notificationsEnabled = _tmpNotificationsEnabled,
                        notificationsMentioned = _tmpNotificationsMentioned,
                        notificationsFollowed = _tmpNotificationsFollowed,
                        notificationsFollowRequested = _tmpNotificationsFollowRequested,
                        notificationsReblogged = _tmpNotificationsReblogged,
                        notificationsFavorited = _tmpNotificationsFavorited,
                        notificationsPolls = _tmpNotificationsPolls,
                        notificationsSubscriptions = _tmpNotificationsSubscriptions,
                        notificationsSignUps = _tmpNotificationsSignUps,
                        notificationsUpdates = _tmpNotificationsUpdates,
                        notificationsReports = _tmpNotificationsReports,
                        notificationsSeveredRelationships = _tmpNotificationsSeveredRelationships,
                        notificationsModerationWarnings = _tmpNotificationsModerationWarnings,
                        notificationsQuotes = _tmpNotificationsQuotes,
                        notificationsQuotedUpdates = _tmpNotificationsQuotedUpdate,
                        notificationsCollectionAdd = _tmpNotificationsCollectionAdd,
                        notificationsCollectionUpdate = _tmpNotificationsCollectionUpdate,
                        notificationSound = _tmpNotificationSound,
                        notificationVibration = _tmpNotificationVibration,
                        notificationLight = _tmpNotificationLight,
                        defaultPostPrivacy = _tmpDefaultPostPrivacy,
                        defaultMediaSensitivity = _tmpDefaultMediaSensitivity,
                        defaultPostLanguage = _tmpDefaultPostLanguage,
                        defaultQuotePolicy = _tmpDefaultQuotePolicy,
                        alwaysShowSensitiveMedia = _tmpAlwaysShowSensitiveMedia,
                        alwaysOpenSpoiler = _tmpAlwaysOpenSpoiler,
                        mediaPreviewEnabled = _tmpMediaPreviewEnabled,
                        notificationMarkerId = _tmpNotificationMarkerId,
                        tabPreferences = _tmpTabPreferences,
                        notificationsFilter = _tmpNotificationsFilter,
                        oauthScopes = _tmpOauthScopes, unifiedPushUrl = _tmpUnifiedPushUrl,
                        pushPubKey = _tmpPushPubKey, pushPrivKey = _tmpPushPrivKey,
                        pushAuth = _tmpPushAuth,
                        pushServerKey = _tmpPushServerKey,
                        notificationAccountFilterNotFollowed = _tmpNotificationAccountFilterNotFollowed,
                        notificationAccountFilterYounger30d = _tmpNotificationAccountFilterYounger30d,
                        notificationAccountFilterLimitedByServer = _tmpNotificationAccountFilterLimitedByServer,
                        conversationAccountFilterNotFollowed = _tmpConversationAccountFilterNotFollowed,
                        conversationAccountFilterYounger30d = _tmpConversationAccountFilterYounger30d,
                        conversationAccountFilterLimitedByServer = _tmpConversationAccountFilterLimitedByServer)
                val _tmp_38: AccountEntity?
                val _tmpKey_7: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // The key is rebuilt with the same types as in the first pass, a Long and a
                // String. Pair compares both parts by value, so this finds the entry created for
                // this row, for example Pair(5, "42").
                val _tmpKey_8: String = _stmt.getText(_columnIndexOfAccountId)
                _tmp_38 = _collectionAccount[Pair(first = _tmpKey_7, second = _tmpKey_8)]
                // The account relation is required. If no AccountEntity matches both
                // dratetecAccountId and accountId, the whole query throws instead of returning the
                // account without it. So an active DratetecAccountEntity whose AccountEntity row
                // does not exist yet makes this query fail.
                if (_tmp_38 == null) {
                    error("Relationship item 'account' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'dratetecAccountId', 'accountId' and entityColumns named 'dratetecAccountId', 'accountId''.")
                }
                // From here the account is known to be non-null, so it can fill the non-null
                // account field of the result.
                val __tmpAccount: AccountEntity = _tmp_38
                val _tmp_39: MutableList<MastodonListEntity>?
                val _tmpKey_9: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // The first pass put a list under every collected id, so this lookup finds one.
                // checkNotNull throws IllegalStateException only when no entry exists for the id.
                // An id with no fetched rows yields an empty list, not null.
                _tmp_39 = _collectionLists.get(_tmpKey_9)
                val __tmpLists: List<MastodonListEntity> = checkNotNull(_tmp_39)
                val __tmpServer: ServerEntity?
                val _tmpKey_10: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // LongSparseArray.get returns null both for a placeholder the fetch left empty and
                // for an absent key. The result accepts either as a null server.
                __tmpServer = _collectionServer.get(_tmpKey_10)
                val __tmpContentFilters: ContentFiltersEntity?
                val _tmpKey_11: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                // Same as the server: an id with no content filters row gives null here, and the
                // result keeps it as null.
                __tmpContentFilters = _collectionContentFilters.get(_tmpKey_11)
                val _tmp_43: MutableList<AnnouncementEntity>?
                val _tmpKey_12: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                _tmp_43 = _collectionAnnouncements.get(_tmpKey_12)
                // Announcements, following accounts and hashtags are checked in the same way as
                // the lists, so each one is present, possibly empty, for every id from the first
                // pass.
                val __tmpAnnouncements: List<AnnouncementEntity> = checkNotNull(_tmp_43)
                val _tmp_45: MutableList<FollowingAccountEntity>?
                val _tmpKey_13: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                _tmp_45 = _collectionFollowingAccounts.get(_tmpKey_13)
                val __tmpFollowingAccounts: List<FollowingAccountEntity> = checkNotNull(_tmp_45)
                val _tmp_47: MutableList<HashtagEntity>?
                val _tmpKey_14: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
                _tmp_47 = _collectionHashtags.get(_tmpKey_14)
                val __tmpHashtags: List<HashtagEntity> = checkNotNull(_tmp_47)
                // The relations are passed by position. Reordering the DratetecAccountWithRelations
                // constructor parameters without updating this call would put rows into the wrong
                // fields where the types allow it.
                _tmpAccount =
                    DratetecAccountWithRelations(_tmp, __tmpAccount, __tmpLists, __tmpServer,
                            __tmpContentFilters, __tmpAnnouncements,
                            __tmpFollowingAccounts, __tmpHashtags)
                // The built object, with the entity and all seven relations, becomes the only
                // value this call returns besides null.
                _result = _tmpAccount
            } else {
                // No active row was found. The maps were empty, and the caller gets null instead
                // of an exception.
                _result = null
            }
            // Returned from inside the try, so the finally block closes the statement after the
            // result is built and before the caller receives it.
            return _result
        } finally {
            // Runs on every exit, including the error() and checkNotNull throws above and any
            // exception from the fetch helpers, so the prepared statement is closed on all of
            // these paths.
            _stmt.close()
        }
    }
}
