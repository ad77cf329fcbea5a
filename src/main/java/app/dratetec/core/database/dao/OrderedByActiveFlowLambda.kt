/*
 * Reads the whole DratetecAccountEntity table on one SQLite connection and turns each row into a
 * DratetecAccountWithRelations holding the account row plus seven related values. A single
 * prepared statement is stepped twice. The first pass gathers each row's join keys into
 * per-relation maps, and the dao's fetchRelationship methods then fill those maps in bulk. After a
 * reset, the second pass decodes every column and looks the relations up by the same keys. Column
 * conversion uses the dao's shared converter instance and static helpers on AccountDao_Impl, and
 * all maps are local to one invoke call, so nothing is shared between calls.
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
 * Loads every account with all of its related rows, for use as a query block on one connection.
 * Accounts come back active first, then by ascending dratetecAccountId. The dao supplies the type
 * converters and the bulk relation loaders.
 */
internal class OrderedByActiveFlowLambda(
  private val dao: AccountDao_Impl,
) : suspend (SQLiteConnection) -> List<DratetecAccountWithRelations> {
  /**
   * Runs the query, both passes and the relation loads on the connection it is given, and returns
   * the accounts in query order. With an empty table both loops step zero times, the fetch calls
   * receive empty maps, and the result is an empty list. A missing column, a converter returning
   * null, or a missing required account relation throws, so no partial list is ever returned.
   */
  override suspend fun invoke(_connection: SQLiteConnection): List<DratetecAccountWithRelations> {
    // Sorting isActive descending puts rows storing 1 before rows storing 0. For example, ids 3
    // (active), 1 and 2 (inactive) come back as 3, 1, 2. The second key fixes the order among rows
    // with equal isActive.
    val _sql: String = "\nSELECT *\nFROM DratetecAccountEntity\nORDER BY isActive DESC, dratetecAccountId ASC\n"
    // The statement is prepared once and reused by both loops, so both passes read the rows in the
    // same order.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Everything after preparing runs inside try so the finally block closes the statement whether
    // the method returns or throws.
    try {
      // Each index is resolved by name once, before any stepping, and reused for every row in both
      // passes. getColumnIndexOrThrow throws if the result lacks the column, so a table missing
      // any of these columns fails here before a single row is read.
      val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
      val _columnIndexOfDomain: Int = getColumnIndexOrThrow(_stmt, "domain")
      val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
      val _columnIndexOfClientId: Int = getColumnIndexOrThrow(_stmt, "clientId")
      val _columnIndexOfClientSecret: Int = getColumnIndexOrThrow(_stmt, "clientSecret")
      val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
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
      val _columnIndexOfNotificationsQuotedUpdates: Int = getColumnIndexOrThrow(_stmt, "notificationsQuotedUpdates")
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
      val _columnIndexOfTabPreferences: Int = getColumnIndexOrThrow(_stmt, "tabPreferences")
      val _columnIndexOfNotificationsFilter: Int = getColumnIndexOrThrow(_stmt, "notificationsFilter")
      val _columnIndexOfOauthScopes: Int = getColumnIndexOrThrow(_stmt, "oauthScopes")
      val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(_stmt, "unifiedPushUrl")
      val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(_stmt, "pushPubKey")
      val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(_stmt, "pushPrivKey")
      val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(_stmt, "pushAuth")
      val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(_stmt, "pushServerKey")
      val _columnIndexOfNotificationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterNotFollowed")
      val _columnIndexOfNotificationAccountFilterYounger30d: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterYounger30d")
      val _columnIndexOfNotificationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(_stmt, "notificationAccountFilterLimitedByServer")
      val _columnIndexOfConversationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterNotFollowed")
      val _columnIndexOfConversationAccountFilterYounger30d: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterYounger30d")
      val _columnIndexOfConversationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(_stmt, "conversationAccountFilterLimitedByServer")
      // Relation placeholders, keyed by the parent's join columns. The account relation uses the
      // composite key (dratetecAccountId, accountId); the others use dratetecAccountId alone.
      // Single-valued relations start as null, and list relations start as empty lists.
      val _collectionAccount: MutableMap<Pair<Long, String>, AccountEntity?> = mutableMapOf()
      // LongSparseArray keys are primitive longs, so the single-column relations avoid boxing the
      // id. The account relation needs a two-part key and uses an ordinary map instead.
      val _collectionMastodonLists: LongSparseArray<MutableList<MastodonListEntity>> = LongSparseArray()
      val _collectionServer: LongSparseArray<ServerEntity?> = LongSparseArray()
      val _collectionContentFilters: LongSparseArray<ContentFiltersEntity?> = LongSparseArray()
      val _collectionAnnouncements: LongSparseArray<MutableList<AnnouncementEntity>> = LongSparseArray()
      val _collectionFollowingAccounts: LongSparseArray<MutableList<FollowingAccountEntity>> = LongSparseArray()
      val _collectionHashtags: LongSparseArray<MutableList<HashtagEntity>> = LongSparseArray()
      // First pass: collect the keys of every related row so the relations can be loaded in bulk.
      while (_stmt.step()) {
        // Both dratetecAccountId and accountId go into a Pair because the account relation matches
        // on both. Pair compares by its components, so the pair rebuilt in the second pass finds
        // this entry.
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfDratetecAccountId)
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_columnIndexOfAccountId)
        val _tmpPair: Pair<Long, String> = Pair(_tmpKey, _tmpKey_1)
        // Putting null registers the key without a value. A repeated pair just writes null again,
        // so each distinct pair appears once.
        _collectionAccount.put(_tmpPair, null)
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        // The containsKey check creates a list only the first time an id is seen, so each id maps
        // to exactly one list.
        if (!_collectionMastodonLists.containsKey(_tmpKey_2)) {
          _collectionMastodonLists.put(_tmpKey_2, mutableListOf())
        }
        val _tmpKey_3: Long
        _tmpKey_3 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        // Single-valued relations only need the key present. The second pass passes this entry on
        // unchanged, so if it is still null after loading, the account's server is null rather
        // than an error.
        _collectionServer.put(_tmpKey_3, null)
        val _tmpKey_4: Long
        _tmpKey_4 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        _collectionContentFilters.put(_tmpKey_4, null)
        val _tmpKey_5: Long
        _tmpKey_5 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionAnnouncements.containsKey(_tmpKey_5)) {
          _collectionAnnouncements.put(_tmpKey_5, mutableListOf())
        }
        val _tmpKey_6: Long
        _tmpKey_6 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionFollowingAccounts.containsKey(_tmpKey_6)) {
          _collectionFollowingAccounts.put(_tmpKey_6, mutableListOf())
        }
        val _tmpKey_7: Long
        _tmpKey_7 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionHashtags.containsKey(_tmpKey_7)) {
          _collectionHashtags.put(_tmpKey_7, mutableListOf())
        }
      }
      // Rewinds the statement to before its first row so the second loop can read the same rows
      // again. The column indices found earlier stay valid because the query is unchanged.
      _stmt.reset()
      // The relation loads sit between the two passes because the second pass only reads the maps.
      // All seven use this same connection while the statement is reset but still open, and each
      // call receives its own map built in the first pass.
      dao.fetchRelationshipAccountEntity(_connection, _collectionAccount)
      // For list relations, the second pass needs the key to still be present. An account with no
      // related rows keeps its empty list, which reaches the result as empty.
      dao.fetchRelationshipMastodonListEntity(_connection, _collectionMastodonLists)
      dao.fetchRelationshipServerEntity(_connection, _collectionServer)
      dao.fetchRelationshipContentFiltersEntity(_connection, _collectionContentFilters)
      dao.fetchRelationshipAnnouncementEntity(_connection, _collectionAnnouncements)
      dao.fetchRelationshipFollowingAccountEntity(_connection, _collectionFollowingAccounts)
      dao.fetchRelationshipHashtagEntity(_connection, _collectionHashtags)
      // Second pass: build each account together with its loaded relations.
      val _result: MutableList<DratetecAccountWithRelations> = mutableListOf()
      // Rows are appended in the order they are stepped, so the result keeps the ORDER BY of the
      // query.
      while (_stmt.step()) {
        val _item: DratetecAccountWithRelations
        val _tmpDratetecAccountEntity: DratetecAccountEntity
        val _tmpDratetecAccountId: Long
        // The second pass re-reads every column from the row. Nothing from the first pass is
        // reused except the relation keys held in the maps.
        _tmpDratetecAccountId = _stmt.getLong(_columnIndexOfDratetecAccountId)
        val _tmpDomain: String
        _tmpDomain = _stmt.getText(_columnIndexOfDomain)
        val _tmpAccessToken: String
        _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
        val _tmpClientId: String
        _tmpClientId = _stmt.getText(_columnIndexOfClientId)
        val _tmpClientSecret: String
        _tmpClientSecret = _stmt.getText(_columnIndexOfClientSecret)
        val _tmp: Int
        // Booleans are stored as integers: the column is read as Long, narrowed to Int, and any
        // nonzero value counts as true, so 1 gives true and 0 gives false. The same rule applies
        // to every Boolean column below.
        _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
        val _tmpIsActive: Boolean
        _tmpIsActive = _tmp != 0
        val _tmpAccountId: String
        _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
        val _tmpUsername: String
        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfNotificationsEnabled).toInt()
        val _tmpNotificationsEnabled: Boolean
        _tmpNotificationsEnabled = _tmp_1 != 0
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNotificationsMentioned).toInt()
        val _tmpNotificationsMentioned: Boolean
        _tmpNotificationsMentioned = _tmp_2 != 0
        val _tmp_3: Int
        _tmp_3 = _stmt.getLong(_columnIndexOfNotificationsFollowed).toInt()
        val _tmpNotificationsFollowed: Boolean
        _tmpNotificationsFollowed = _tmp_3 != 0
        val _tmp_4: Int
        _tmp_4 = _stmt.getLong(_columnIndexOfNotificationsFollowRequested).toInt()
        val _tmpNotificationsFollowRequested: Boolean
        _tmpNotificationsFollowRequested = _tmp_4 != 0
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfNotificationsReblogged).toInt()
        val _tmpNotificationsReblogged: Boolean
        _tmpNotificationsReblogged = _tmp_5 != 0
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfNotificationsFavorited).toInt()
        val _tmpNotificationsFavorited: Boolean
        _tmpNotificationsFavorited = _tmp_6 != 0
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfNotificationsPolls).toInt()
        val _tmpNotificationsPolls: Boolean
        _tmpNotificationsPolls = _tmp_7 != 0
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfNotificationsSubscriptions).toInt()
        val _tmpNotificationsSubscriptions: Boolean
        _tmpNotificationsSubscriptions = _tmp_8 != 0
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfNotificationsSignUps).toInt()
        val _tmpNotificationsSignUps: Boolean
        _tmpNotificationsSignUps = _tmp_9 != 0
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfNotificationsUpdates).toInt()
        val _tmpNotificationsUpdates: Boolean
        _tmpNotificationsUpdates = _tmp_10 != 0
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfNotificationsReports).toInt()
        val _tmpNotificationsReports: Boolean
        _tmpNotificationsReports = _tmp_11 != 0
        val _tmp_12: Int
        _tmp_12 = _stmt.getLong(_columnIndexOfNotificationsSeveredRelationships).toInt()
        val _tmpNotificationsSeveredRelationships: Boolean
        _tmpNotificationsSeveredRelationships = _tmp_12 != 0
        val _tmp_13: Int
        _tmp_13 = _stmt.getLong(_columnIndexOfNotificationsModerationWarnings).toInt()
        val _tmpNotificationsModerationWarnings: Boolean
        _tmpNotificationsModerationWarnings = _tmp_13 != 0
        val _tmp_14: Int
        _tmp_14 = _stmt.getLong(_columnIndexOfNotificationsQuotes).toInt()
        val _tmpNotificationsQuotes: Boolean
        _tmpNotificationsQuotes = _tmp_14 != 0
        val _tmp_15: Int
        _tmp_15 = _stmt.getLong(_columnIndexOfNotificationsQuotedUpdates).toInt()
        val _tmpNotificationsQuotedUpdates: Boolean
        _tmpNotificationsQuotedUpdates = _tmp_15 != 0
        val _tmp_16: Int
        _tmp_16 = _stmt.getLong(_columnIndexOfNotificationsCollectionAdd).toInt()
        val _tmpNotificationsCollectionAdd: Boolean
        _tmpNotificationsCollectionAdd = _tmp_16 != 0
        val _tmp_17: Int
        _tmp_17 = _stmt.getLong(_columnIndexOfNotificationsCollectionUpdate).toInt()
        val _tmpNotificationsCollectionUpdate: Boolean
        _tmpNotificationsCollectionUpdate = _tmp_17 != 0
        val _tmpNotificationSound: Boolean
        // Same integer-to-Boolean rule as the other flags, written inline without a temporary.
        _tmpNotificationSound = _stmt.getLong(_columnIndexOfNotificationSound).toInt() != 0
        val _tmp_18: Int
        _tmp_18 = _stmt.getLong(_columnIndexOfNotificationVibration).toInt()
        val _tmpNotificationVibration: Boolean
        _tmpNotificationVibration = _tmp_18 != 0
        val _tmp_19: Int
        _tmp_19 = _stmt.getLong(_columnIndexOfNotificationLight).toInt()
        val _tmpNotificationLight: Boolean
        _tmpNotificationLight = _tmp_19 != 0
        val _tmp_20: Int
        _tmp_20 = _stmt.getLong(_columnIndexOfDefaultPostPrivacy).toInt()
        val _tmpDefaultPostPrivacy: Status.Visibility
        // The stored integer goes through the dao's shared converter instance to become a
        // Status.Visibility. Which integers map to which visibility is decided there.
        _tmpDefaultPostPrivacy = dao.__converters.intToVisibility(_tmp_20)
        val _tmp_21: Int
        _tmp_21 = _stmt.getLong(_columnIndexOfDefaultMediaSensitivity).toInt()
        val _tmpDefaultMediaSensitivity: Boolean
        _tmpDefaultMediaSensitivity = _tmp_21 != 0
        val _tmpDefaultPostLanguage: String
        _tmpDefaultPostLanguage = _stmt.getText(_columnIndexOfDefaultPostLanguage)
        val _tmpDefaultQuotePolicy: AccountSource.QuotePolicy
        val _tmp_22: String
        _tmp_22 = _stmt.getText(_columnIndexOfDefaultQuotePolicy)
        // The quote policy, and below it the six filter actions, are stored as text and decoded by
        // static helpers on AccountDao_Impl rather than by the converter instance.
        _tmpDefaultQuotePolicy = AccountDao_Impl.stringToQuotePolicy(_tmp_22)
        val _tmp_23: Int
        _tmp_23 = _stmt.getLong(_columnIndexOfAlwaysShowSensitiveMedia).toInt()
        val _tmpAlwaysShowSensitiveMedia: Boolean
        _tmpAlwaysShowSensitiveMedia = _tmp_23 != 0
        val _tmp_24: Int
        _tmp_24 = _stmt.getLong(_columnIndexOfAlwaysOpenSpoiler).toInt()
        val _tmpAlwaysOpenSpoiler: Boolean
        _tmpAlwaysOpenSpoiler = _tmp_24 != 0
        val _tmp_25: Int
        _tmp_25 = _stmt.getLong(_columnIndexOfMediaPreviewEnabled).toInt()
        val _tmpMediaPreviewEnabled: Boolean
        _tmpMediaPreviewEnabled = _tmp_25 != 0
        val _tmpNotificationMarkerId: String
        _tmpNotificationMarkerId = _stmt.getText(_columnIndexOfNotificationMarkerId)
        val _tmpTabPreferences: List<Timeline>
        val _tmp_26: String
        _tmp_26 = _stmt.getText(_columnIndexOfTabPreferences)
        // The converter's result type is nullable although the entity field is not, so a null
        // result is turned into an exception here instead of reaching the entity.
        val _tmpConvertedTabPreferences: List<Timeline>? = dao.__converters.stringToTimelines(_tmp_26)
        if (_tmpConvertedTabPreferences == null) {
          // error throws IllegalStateException with this message, which ends the whole query. The
          // finally block still closes the statement.
          error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Timeline>', but it was NULL.")
        } else {
          _tmpTabPreferences = _tmpConvertedTabPreferences
        }
        val _tmpNotificationsFilter: Set<Notification.Type>
        val _tmp_27: String
        _tmp_27 = _stmt.getText(_columnIndexOfNotificationsFilter)
        // Same null check as for tab preferences, applied to the set of notification types.
        val _tmpConvertedNotificationsFilter: Set<Notification.Type>? = dao.__converters.stringToNotificationTypes(_tmp_27)
        if (_tmpConvertedNotificationsFilter == null) {
          error("Expected NON-NULL 'kotlin.collections.Set<app.dratetec.core.model.Notification.Type>', but it was NULL.")
        } else {
          _tmpNotificationsFilter = _tmpConvertedNotificationsFilter
        }
        val _tmpOauthScopes: String
        // Text columns such as the OAuth scopes, the push endpoint and the push key material are
        // passed through as read, with no decoding.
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
        val _tmp_28: String
        _tmp_28 = _stmt.getText(_columnIndexOfNotificationAccountFilterNotFollowed)
        // Each of the six FilterAction columns is decoded the same way. The notification and
        // conversation groups are separate settings that share one decoder.
        _tmpNotificationAccountFilterNotFollowed = AccountDao_Impl.stringToFilterAction(_tmp_28)
        val _tmpNotificationAccountFilterYounger30d: FilterAction
        val _tmp_29: String
        _tmp_29 = _stmt.getText(_columnIndexOfNotificationAccountFilterYounger30d)
        _tmpNotificationAccountFilterYounger30d = AccountDao_Impl.stringToFilterAction(_tmp_29)
        val _tmpNotificationAccountFilterLimitedByServer: FilterAction
        val _tmp_30: String
        _tmp_30 = _stmt.getText(_columnIndexOfNotificationAccountFilterLimitedByServer)
        _tmpNotificationAccountFilterLimitedByServer = AccountDao_Impl.stringToFilterAction(_tmp_30)
        val _tmpConversationAccountFilterNotFollowed: FilterAction
        val _tmp_31: String
        _tmp_31 = _stmt.getText(_columnIndexOfConversationAccountFilterNotFollowed)
        _tmpConversationAccountFilterNotFollowed = AccountDao_Impl.stringToFilterAction(_tmp_31)
        val _tmpConversationAccountFilterYounger30d: FilterAction
        val _tmp_32: String
        _tmp_32 = _stmt.getText(_columnIndexOfConversationAccountFilterYounger30d)
        _tmpConversationAccountFilterYounger30d = AccountDao_Impl.stringToFilterAction(_tmp_32)
        val _tmpConversationAccountFilterLimitedByServer: FilterAction
        val _tmp_33: String
        _tmp_33 = _stmt.getText(_columnIndexOfConversationAccountFilterLimitedByServer)
        _tmpConversationAccountFilterLimitedByServer = AccountDao_Impl.stringToFilterAction(_tmp_33)
        // Arguments are positional, so their order must match the DratetecAccountEntity constructor
        // parameter by parameter. Swapping two same-typed values, such as two Booleans or two
        // FilterActions, would still compile but store the wrong setting.
        _tmpDratetecAccountEntity = DratetecAccountEntity(_tmpDratetecAccountId,_tmpDomain,_tmpAccessToken,_tmpClientId,_tmpClientSecret,_tmpIsActive,_tmpAccountId,_tmpUsername,_tmpNotificationsEnabled,_tmpNotificationsMentioned,_tmpNotificationsFollowed,_tmpNotificationsFollowRequested,_tmpNotificationsReblogged,_tmpNotificationsFavorited,_tmpNotificationsPolls,_tmpNotificationsSubscriptions,_tmpNotificationsSignUps,_tmpNotificationsUpdates,_tmpNotificationsReports,_tmpNotificationsSeveredRelationships,_tmpNotificationsModerationWarnings,_tmpNotificationsQuotes,_tmpNotificationsQuotedUpdates,_tmpNotificationsCollectionAdd,_tmpNotificationsCollectionUpdate,_tmpNotificationSound,_tmpNotificationVibration,_tmpNotificationLight,_tmpDefaultPostPrivacy,_tmpDefaultMediaSensitivity,_tmpDefaultPostLanguage,_tmpDefaultQuotePolicy,_tmpAlwaysShowSensitiveMedia,_tmpAlwaysOpenSpoiler,_tmpMediaPreviewEnabled,_tmpNotificationMarkerId,_tmpTabPreferences,_tmpNotificationsFilter,_tmpOauthScopes,_tmpUnifiedPushUrl,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushAuth,_tmpPushServerKey,_tmpNotificationAccountFilterNotFollowed,_tmpNotificationAccountFilterYounger30d,_tmpNotificationAccountFilterLimitedByServer,_tmpConversationAccountFilterNotFollowed,_tmpConversationAccountFilterYounger30d,_tmpConversationAccountFilterLimitedByServer)
        // The account relation is looked up with a Pair rebuilt from the current row, which
        // matches the key stored for that row in the first pass.
        val _tmpAccount: AccountEntity
        val _tmpKey_8: Long
        _tmpKey_8 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        val _tmpKey_9: String
        _tmpKey_9 = _stmt.getText(_columnIndexOfAccountId)
        val _tmpPair_1: Pair<Long, String> = Pair(_tmpKey_8, _tmpKey_9)
        val _tmp_34: AccountEntity?
        _tmp_34 = _collectionAccount.get(_tmpPair_1)
        // The account relation is required, keyed on both dratetecAccountId and accountId. If no
        // AccountEntity matches the pair, the whole query throws instead of skipping the row.
        if (_tmp_34 == null) {
          error("Relationship item 'account' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'dratetecAccountId', 'accountId' and entityColumns named 'dratetecAccountId', 'accountId''.")
        }
        _tmpAccount = _tmp_34
        val _tmpMastodonLists: MutableList<MastodonListEntity>
        val _tmpKey_10: Long
        _tmpKey_10 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        // The first pass created a list for every id it read, so a null here means the entry was
        // gone from the map after loading. In that case checkNotNull throws IllegalStateException.
        // The list itself may be empty.
        _tmpMastodonLists = checkNotNull(_collectionMastodonLists.get(_tmpKey_10))
        val _tmpServer: ServerEntity?
        val _tmpKey_11: Long
        _tmpKey_11 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        // Server and content filters are optional. LongSparseArray.get returns null for an absent
        // key or a null value, and either one reaches the result as null without a check.
        _tmpServer = _collectionServer.get(_tmpKey_11)
        val _tmpContentFilters: ContentFiltersEntity?
        val _tmpKey_12: Long
        _tmpKey_12 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        _tmpContentFilters = _collectionContentFilters.get(_tmpKey_12)
        val _tmpAnnouncements: MutableList<AnnouncementEntity>
        val _tmpKey_13: Long
        _tmpKey_13 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        _tmpAnnouncements = checkNotNull(_collectionAnnouncements.get(_tmpKey_13))
        val _tmpFollowingAccounts: MutableList<FollowingAccountEntity>
        val _tmpKey_14: Long
        _tmpKey_14 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        _tmpFollowingAccounts = checkNotNull(_collectionFollowingAccounts.get(_tmpKey_14))
        val _tmpHashtags: MutableList<HashtagEntity>
        val _tmpKey_15: Long
        _tmpKey_15 = _stmt.getLong(_columnIndexOfDratetecAccountId)
        _tmpHashtags = checkNotNull(_collectionHashtags.get(_tmpKey_15))
        // Positional order here must match the DratetecAccountWithRelations constructor. The lists
        // passed in are the same instances held in the relation maps.
        _item = DratetecAccountWithRelations(_tmpDratetecAccountEntity,_tmpAccount,_tmpMastodonLists,_tmpServer,_tmpContentFilters,_tmpAnnouncements,_tmpFollowingAccounts,_tmpHashtags)
        _result.add(_item)
      }
      // The return happens inside try, so the finally block runs and closes the statement after
      // the list is built.
      return _result
    } finally {
      // Closing in finally releases the prepared statement on every exit path, including the error
      // and checkNotNull throws above.
      _stmt.close()
    }
  }
}
