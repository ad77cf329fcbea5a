/*
 * Reads one account row and its related rows using a single prepared statement that is stepped
 * twice. The first pass collects the relation keys from every matching row into seven maps and
 * seeds each key with null or an empty list. Those maps go to the fetchRelationship functions, and
 * the statement is then reset. The second pass decodes the first row column by column and reads
 * each relation back out of the same maps by key. Both passes share the column indices and the
 * maps, so the keys must be collected before the fetch calls, and the reset must come before the
 * second step.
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
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.DratetecAccountWithRelations
import app.dratetec.core.database.model.ServerEntity
import app.dratetec.core.database.model.HashtagEntity
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Notification
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline

/**
 * Reads one DratetecAccountEntity by its dratetecAccountId, together with its account, lists, server,
 * content filters, announcements, followed accounts and followed tags. Returns null when no row
 * matches. Throws if a required column is missing, a required relation is absent, or a stored
 * value can't be converted.
 */
internal suspend fun AccountDao_Impl.readDratetecAccountWithRelations(
    _connection: SQLiteConnection,
    accountId: Long,
): DratetecAccountWithRelations? {
  // SELECT * is used and every column position is then looked up by name, so the column order in
  // the table does not matter. Renaming or dropping a column makes the lookups below throw before
  // any row is read.
  val _stmt: SQLiteStatement = _connection.prepare("\n" +
          "SELECT *\n" +
          "FROM DratetecAccountEntity\n" +
          "WHERE dratetecAccountId = ?\n" +
          "")
  // Everything after prepare sits inside this try, so the statement is closed on every exit: the
  // normal return, the null result, and any error() thrown while decoding or matching relations.
  try {
    // SQLite parameter indices start at 1, and 1 is the query's only placeholder, the account id
    // being searched for.
    val _argIndex = 1
    _stmt.bindLong(_argIndex, accountId)
    // All column indices are resolved once, before either pass, and reused for every getLong and
    // getText call in both passes. getColumnIndexOrThrow throws instead of returning a negative
    // index, so a missing column fails here rather than at a later read.
    val _columnIndexOfDratetecAccountId = getColumnIndexOrThrow(_stmt, "dratetecAccountId")
    val _columnIndexOfDomain = getColumnIndexOrThrow(_stmt, "domain")
    val _columnIndexOfAccessToken = getColumnIndexOrThrow(_stmt, "accessToken")
    val _columnIndexOfClientId = getColumnIndexOrThrow(_stmt, "clientId")
    val _columnIndexOfClientSecret = getColumnIndexOrThrow(_stmt, "clientSecret")
    val _columnIndexOfIsActive = getColumnIndexOrThrow(_stmt, "isActive")
    val _columnIndexOfAccountId = getColumnIndexOrThrow(_stmt, "accountId")
    val _columnIndexOfUsername = getColumnIndexOrThrow(_stmt, "username")
    val _columnIndexOfNotificationsEnabled = getColumnIndexOrThrow(_stmt,
        "notificationsEnabled")
    val _columnIndexOfNotificationsMentioned = getColumnIndexOrThrow(_stmt,
        "notificationsMentioned")
    val _columnIndexOfNotificationsFollowed = getColumnIndexOrThrow(_stmt,
        "notificationsFollowed")
    val _columnIndexOfNotificationsFollowRequested =
        getColumnIndexOrThrow(_stmt, "notificationsFollowRequested")
    val _columnIndexOfNotificationsReblogged = getColumnIndexOrThrow(_stmt,
        "notificationsReblogged")
    val _columnIndexOfNotificationsFavorited = getColumnIndexOrThrow(_stmt,
        "notificationsFavorited")
    val _columnIndexOfNotificationsPolls = getColumnIndexOrThrow(_stmt,
        "notificationsPolls")
    val _columnIndexOfNotificationsSubscriptions =
        getColumnIndexOrThrow(_stmt, "notificationsSubscriptions")
    val _columnIndexOfNotificationsSignUps = getColumnIndexOrThrow(_stmt,
        "notificationsSignUps")
    val _columnIndexOfNotificationsUpdates = getColumnIndexOrThrow(_stmt,
        "notificationsUpdates")
    val _columnIndexOfNotificationsReports = getColumnIndexOrThrow(_stmt,
        "notificationsReports")
    val _columnIndexOfNotificationsSeveredRelationships =
        getColumnIndexOrThrow(_stmt, "notificationsSeveredRelationships")
    val _columnIndexOfNotificationsModerationWarnings =
        getColumnIndexOrThrow(_stmt, "notificationsModerationWarnings")
    val _columnIndexOfNotificationsQuotes = getColumnIndexOrThrow(_stmt,
        "notificationsQuotes")
    val _columnIndexOfNotificationsQuotedUpdates =
        getColumnIndexOrThrow(_stmt, "notificationsQuotedUpdates")
    val _columnIndexOfNotificationsCollectionAdd =
        getColumnIndexOrThrow(_stmt, "notificationsCollectionAdd")
    val _columnIndexOfNotificationsCollectionUpdate =
        getColumnIndexOrThrow(_stmt, "notificationsCollectionUpdate")
    val _columnIndexOfNotificationSound = getColumnIndexOrThrow(_stmt,
        "notificationSound")
    val _columnIndexOfNotificationVibration = getColumnIndexOrThrow(_stmt,
        "notificationVibration")
    val _columnIndexOfNotificationLight = getColumnIndexOrThrow(_stmt,
        "notificationLight")
    val _columnIndexOfDefaultPostPrivacy = getColumnIndexOrThrow(_stmt,
        "defaultPostPrivacy")
    val _columnIndexOfDefaultMediaSensitivity =
        getColumnIndexOrThrow(_stmt, "defaultMediaSensitivity")
    val _columnIndexOfDefaultPostLanguage = getColumnIndexOrThrow(_stmt,
        "defaultPostLanguage")
    val _columnIndexOfDefaultQuotePolicy = getColumnIndexOrThrow(_stmt,
        "defaultQuotePolicy")
    val _columnIndexOfAlwaysShowSensitiveMedia =
        getColumnIndexOrThrow(_stmt, "alwaysShowSensitiveMedia")
    val _columnIndexOfAlwaysOpenSpoiler = getColumnIndexOrThrow(_stmt,
        "alwaysOpenSpoiler")
    val _columnIndexOfMediaPreviewEnabled = getColumnIndexOrThrow(_stmt,
        "mediaPreviewEnabled")
    val _columnIndexOfNotificationMarkerId = getColumnIndexOrThrow(_stmt,
        "notificationMarkerId")
    val _columnIndexOfTabPreferences = getColumnIndexOrThrow(_stmt,
        "tabPreferences")
    val _columnIndexOfNotificationsFilter = getColumnIndexOrThrow(_stmt,
        "notificationsFilter")
    val _columnIndexOfOauthScopes = getColumnIndexOrThrow(_stmt, "oauthScopes")
    val _columnIndexOfUnifiedPushUrl = getColumnIndexOrThrow(_stmt,
        "unifiedPushUrl")
    val _columnIndexOfPushPubKey = getColumnIndexOrThrow(_stmt, "pushPubKey")
    val _columnIndexOfPushPrivKey = getColumnIndexOrThrow(_stmt, "pushPrivKey")
    val _columnIndexOfPushAuth = getColumnIndexOrThrow(_stmt, "pushAuth")
    val _columnIndexOfPushServerKey = getColumnIndexOrThrow(_stmt,
        "pushServerKey")
    val _columnIndexOfNotificationAccountFilterNotFollowed =
        getColumnIndexOrThrow(_stmt, "notificationAccountFilterNotFollowed")
    val _columnIndexOfNotificationAccountFilterYounger30d =
        getColumnIndexOrThrow(_stmt, "notificationAccountFilterYounger30d")
    val _columnIndexOfNotificationAccountFilterLimitedByServer =
        getColumnIndexOrThrow(_stmt, "notificationAccountFilterLimitedByServer")
    val _columnIndexOfConversationAccountFilterNotFollowed =
        getColumnIndexOrThrow(_stmt, "conversationAccountFilterNotFollowed")
    val _columnIndexOfConversationAccountFilterYounger30d =
        getColumnIndexOrThrow(_stmt, "conversationAccountFilterYounger30d")
    val _columnIndexOfConversationAccountFilterLimitedByServer =
        getColumnIndexOrThrow(_stmt, "conversationAccountFilterLimitedByServer")
    // The account map uses a Pair key because that relation matches on two columns. The other
    // relations key only on dratetecAccountId, so a LongSparseArray is enough for them.
    val _collectionAccount: MutableMap<Pair<Long, String>, AccountEntity?> = mutableMapOf()
    // The to-many relations are seeded with empty lists during the first pass. An account with no
    // lists, announcements, followed accounts or followed tags therefore still yields an empty
    // list, and the second-pass lookups do not fail for those relations.
    val _collectionLists: LongSparseArray<MutableList<MastodonListEntity>> =
        LongSparseArray()
    // Server and content filters are single, nullable relations. They are seeded with null, and
    // unlike the account relation the second pass accepts a null that was never filled in.
    val _collectionServer: LongSparseArray<ServerEntity?> = LongSparseArray()
    val _collectionContentFilters: LongSparseArray<ContentFiltersEntity?> = LongSparseArray()
    val _collectionAnnouncements: LongSparseArray<MutableList<AnnouncementEntity>> =
        LongSparseArray()
    val _collectionFollowingAccounts: LongSparseArray<MutableList<FollowingAccountEntity>> =
        LongSparseArray()
    val _collectionFollowedTags: LongSparseArray<MutableList<HashtagEntity>> =
        LongSparseArray()
    // Collect the keys of all related rows first, so each relation is loaded in one pass.
    while (_stmt.step()) {
      // The loop visits every matching row, although only the first row becomes the result later.
      // Each relation rereads the same id column, so all the keys built in one iteration hold the
      // same value.
      val _tmpKey: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      val _tmpKey_1: String = _stmt.getText(_columnIndexOfAccountId)
      val _tmpKey_2: Pair<Long, String> = Pair<Long, String>(_tmpKey, _tmpKey_1)
      // Only the key matters here, and the value is left null for the fetch to fill. If two rows
      // share the same id and accountId pair, the second put simply overwrites null with null.
      _collectionAccount.put(_tmpKey_2, null)
      val _tmpKey_3: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // The containsKey check stops a later row with the same id from replacing a list already
      // placed in the map. The single-value maps below need no check, because they only ever store
      // null at this stage.
      if (!_collectionLists.containsKey(_tmpKey_3)) {
        _collectionLists.put(_tmpKey_3, mutableListOf())
      }
      val _tmpKey_4: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      _collectionServer.put(_tmpKey_4, null)
      val _tmpKey_5: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      _collectionContentFilters.put(_tmpKey_5, null)
      val _tmpKey_6: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      if (!_collectionAnnouncements.containsKey(_tmpKey_6)) {
        _collectionAnnouncements.put(_tmpKey_6, mutableListOf())
      }
      val _tmpKey_7: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      if (!_collectionFollowingAccounts.containsKey(_tmpKey_7)) {
        _collectionFollowingAccounts.put(_tmpKey_7, mutableListOf())
      }
      val _tmpKey_8: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      if (!_collectionFollowedTags.containsKey(_tmpKey_8)) {
        _collectionFollowedTags.put(_tmpKey_8, mutableListOf())
      }
    }
    // reset rewinds the statement so the same query can be stepped again from its first row.
    // SQLite's reset does not clear bindings, so the account id bound above still applies to the
    // second pass.
    _stmt.reset()
    // The fetch calls run after all keys are collected and before any row is decoded. Each call
    // receives a whole map, so a relation is fetched once for all collected keys, not once per
    // row.
    fetchRelationshipAccountEntity(_connection, _collectionAccount)
    fetchRelationshipMastodonListEntity(_connection, _collectionLists)
    fetchRelationshipServerEntity(_connection, _collectionServer)
    fetchRelationshipContentFiltersEntity(_connection, _collectionContentFilters)
    fetchRelationshipAnnouncementEntity(_connection, _collectionAnnouncements)
    fetchRelationshipFollowingAccountEntity(_connection, _collectionFollowingAccounts)
    fetchRelationshipHashtagEntity(_connection, _collectionFollowedTags)
    // _result is a val assigned in exactly one of the two branches below: a built object when a
    // row exists, or null when none does.
    val _result: DratetecAccountWithRelations?
    if (_stmt.step()) {
      val _tmpAccount: DratetecAccountEntity
      val _tmpDratetecAccountId: Long
      // Each column is read into its own local before the constructor call. Nullable converter
      // results can then be checked one by one, and a failure names the specific field that was
      // null.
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
      val _tmp: Int
      // Booleans are stored as integers, and any nonzero value reads as true. For example, a
      // stored 1 or 2 gives true and a stored 0 gives false. The same integer-to-Boolean pattern
      // repeats for every flag column that follows.
      _tmp = _stmt.getLong(_columnIndexOfIsActive).toInt()
      _tmpIsActive = _tmp != 0
      val _tmpAccountId: String
      _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
      val _tmpUsername: String
      _tmpUsername = _stmt.getText(_columnIndexOfUsername)
      val _tmpNotificationsEnabled: Boolean
      val _tmp_1: Int
      // Each notification toggle is decoded independently with the same nonzero test. Adding a new
      // toggle column needs a matching index lookup above, a read here, and a new argument in the
      // right position in the constructor call.
      _tmp_1 = _stmt.getLong(_columnIndexOfNotificationsEnabled).toInt()
      _tmpNotificationsEnabled = _tmp_1 != 0
      val _tmpNotificationsMentioned: Boolean
      val _tmp_2: Int
      _tmp_2 = _stmt.getLong(_columnIndexOfNotificationsMentioned).toInt()
      _tmpNotificationsMentioned = _tmp_2 != 0
      val _tmpNotificationsFollowed: Boolean
      val _tmp_3: Int
      _tmp_3 = _stmt.getLong(_columnIndexOfNotificationsFollowed).toInt()
      _tmpNotificationsFollowed = _tmp_3 != 0
      val _tmpNotificationsFollowRequested: Boolean
      val _tmp_4: Int
      _tmp_4 = _stmt.getLong(_columnIndexOfNotificationsFollowRequested).toInt()
      _tmpNotificationsFollowRequested = _tmp_4 != 0
      val _tmpNotificationsReblogged: Boolean
      val _tmp_5: Int
      _tmp_5 = _stmt.getLong(_columnIndexOfNotificationsReblogged).toInt()
      _tmpNotificationsReblogged = _tmp_5 != 0
      val _tmpNotificationsFavorited: Boolean
      val _tmp_6: Int
      _tmp_6 = _stmt.getLong(_columnIndexOfNotificationsFavorited).toInt()
      _tmpNotificationsFavorited = _tmp_6 != 0
      val _tmpNotificationsPolls: Boolean
      val _tmp_7: Int
      _tmp_7 = _stmt.getLong(_columnIndexOfNotificationsPolls).toInt()
      _tmpNotificationsPolls = _tmp_7 != 0
      val _tmpNotificationsSubscriptions: Boolean
      val _tmp_8: Int
      _tmp_8 = _stmt.getLong(_columnIndexOfNotificationsSubscriptions).toInt()
      _tmpNotificationsSubscriptions = _tmp_8 != 0
      val _tmpNotificationsSignUps: Boolean
      val _tmp_9: Int
      _tmp_9 = _stmt.getLong(_columnIndexOfNotificationsSignUps).toInt()
      _tmpNotificationsSignUps = _tmp_9 != 0
      val _tmpNotificationsUpdates: Boolean
      val _tmp_10: Int
      _tmp_10 = _stmt.getLong(_columnIndexOfNotificationsUpdates).toInt()
      _tmpNotificationsUpdates = _tmp_10 != 0
      val _tmpNotificationsReports: Boolean
      val _tmp_11: Int
      _tmp_11 = _stmt.getLong(_columnIndexOfNotificationsReports).toInt()
      _tmpNotificationsReports = _tmp_11 != 0
      val _tmpNotificationsSeveredRelationships: Boolean
      val _tmp_12: Int
      _tmp_12 =
          _stmt.getLong(_columnIndexOfNotificationsSeveredRelationships).toInt()
      _tmpNotificationsSeveredRelationships = _tmp_12 != 0
      val _tmpNotificationsModerationWarnings: Boolean
      val _tmp_13: Int
      _tmp_13 =
          _stmt.getLong(_columnIndexOfNotificationsModerationWarnings).toInt()
      _tmpNotificationsModerationWarnings = _tmp_13 != 0
      val _tmpNotificationsQuotes: Boolean
      val _tmp_14: Int
      _tmp_14 = _stmt.getLong(_columnIndexOfNotificationsQuotes).toInt()
      _tmpNotificationsQuotes = _tmp_14 != 0
      val _tmpNotificationsQuotedUpdates: Boolean
      val _tmp_15: Int
      _tmp_15 = _stmt.getLong(_columnIndexOfNotificationsQuotedUpdates).toInt()
      _tmpNotificationsQuotedUpdates = _tmp_15 != 0
      val _tmpNotificationsCollectionAdd: Boolean
      val _tmp_16: Int
      _tmp_16 = _stmt.getLong(_columnIndexOfNotificationsCollectionAdd).toInt()
      _tmpNotificationsCollectionAdd = _tmp_16 != 0
      val _tmpNotificationsCollectionUpdate: Boolean
      val _tmp_17: Int
      _tmp_17 =
          _stmt.getLong(_columnIndexOfNotificationsCollectionUpdate).toInt()
      _tmpNotificationsCollectionUpdate = _tmp_17 != 0
      // Sound, vibration and light are also integer flags, read with the same nonzero test as the
      // notification toggles.
      val _tmpNotificationSound: Boolean
      val _tmp_18: Int
      _tmp_18 = _stmt.getLong(_columnIndexOfNotificationSound).toInt()
      _tmpNotificationSound = _tmp_18 != 0
      val _tmpNotificationVibration: Boolean
      val _tmp_19: Int
      _tmp_19 = _stmt.getLong(_columnIndexOfNotificationVibration).toInt()
      _tmpNotificationVibration = _tmp_19 != 0
      val _tmpNotificationLight: Boolean
      val _tmp_20: Int
      _tmp_20 = _stmt.getLong(_columnIndexOfNotificationLight).toInt()
      _tmpNotificationLight = _tmp_20 != 0
      val _tmpDefaultPostPrivacy: Status.Visibility
      // The visibility is stored as an integer and mapped through __converters.intToVisibility.
      // Its declared type is non-null, so the result is used directly without a null check.
      _tmpDefaultPostPrivacy =
          __converters.intToVisibility(_stmt.getLong(_columnIndexOfDefaultPostPrivacy).toInt())
      val _tmpDefaultMediaSensitivity: Boolean
      val _tmp_21: Int
      _tmp_21 = _stmt.getLong(_columnIndexOfDefaultMediaSensitivity).toInt()
      _tmpDefaultMediaSensitivity = _tmp_21 != 0
      val _tmpDefaultPostLanguage: String
      // getText is used directly on text columns that are declared as non-null String. A stored
      // NULL is not checked for here.
      _tmpDefaultPostLanguage = _stmt.getText(_columnIndexOfDefaultPostLanguage)
      val _tmpDefaultQuotePolicy: AccountSource.QuotePolicy
      // The quote policy is stored as text and mapped by stringToQuotePolicy on AccountDao_Impl,
      // not by the shared __converters instance used for visibility.
      _tmpDefaultQuotePolicy =
          AccountDao_Impl.stringToQuotePolicy(_stmt.getText(_columnIndexOfDefaultQuotePolicy))
      val _tmpAlwaysShowSensitiveMedia: Boolean
      val _tmp_22: Int
      _tmp_22 = _stmt.getLong(_columnIndexOfAlwaysShowSensitiveMedia).toInt()
      _tmpAlwaysShowSensitiveMedia = _tmp_22 != 0
      val _tmpAlwaysOpenSpoiler: Boolean
      val _tmp_23: Int
      _tmp_23 = _stmt.getLong(_columnIndexOfAlwaysOpenSpoiler).toInt()
      _tmpAlwaysOpenSpoiler = _tmp_23 != 0
      val _tmpMediaPreviewEnabled: Boolean
      val _tmp_24: Int
      _tmp_24 = _stmt.getLong(_columnIndexOfMediaPreviewEnabled).toInt()
      _tmpMediaPreviewEnabled = _tmp_24 != 0
      val _tmpNotificationMarkerId: String
      _tmpNotificationMarkerId =
          _stmt.getText(_columnIndexOfNotificationMarkerId)
      val _tmpTabPreferences: List<Timeline>
      val _tmp_25: String
      _tmp_25 = _stmt.getText(_columnIndexOfTabPreferences)
      // stringToTimelines may return null, but the entity field is a non-null list. A null result
      // therefore throws an IllegalStateException through error() instead of building an account
      // with missing tab preferences.
      val _tmpTimelines: List<Timeline>? = __converters.stringToTimelines(_tmp_25)
      if (_tmpTimelines == null) {
        error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Timeline>', but it was NULL.")
      } else {
        _tmpTabPreferences = _tmpTimelines
      }
      val _tmpNotificationFilter_notificationsFilter: Set<Notification.Type>
      val _tmp_26: String
      _tmp_26 = _stmt.getText(_columnIndexOfNotificationsFilter)
      // The notification filter follows the same pattern: stored text is converted to a set of
      // types, and a null conversion throws rather than substituting an empty set.
      val _tmpNotificationTypes: Set<Notification.Type>? =
          __converters.stringToNotificationTypes(_tmp_26)
      if (_tmpNotificationTypes == null) {
        error("Expected NON-NULL 'kotlin.collections.Set<app.dratetec.core.model.Notification.Type>', but it was NULL.")
      } else {
        _tmpNotificationFilter_notificationsFilter = _tmpNotificationTypes
      }
      val _tmpOauthScopes: String
      // The OAuth scopes and the push fields are plain text columns, passed to the entity
      // unchanged without any conversion.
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
      // Six filter-action columns, covering notifications and conversations, are each converted
      // from text by stringToFilterAction. They share one type, so they can only be told apart by
      // their position in the constructor call.
      _tmpNotificationAccountFilterNotFollowed =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfNotificationAccountFilterNotFollowed))
      val _tmpNotificationAccountFilterYounger30d: FilterAction
      _tmpNotificationAccountFilterYounger30d =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfNotificationAccountFilterYounger30d))
      val _tmpNotificationAccountFilterLimitedByServer: FilterAction
      _tmpNotificationAccountFilterLimitedByServer =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfNotificationAccountFilterLimitedByServer))
      val _tmpConversationAccountFilterNotFollowed: FilterAction
      _tmpConversationAccountFilterNotFollowed =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfConversationAccountFilterNotFollowed))
      val _tmpConversationAccountFilterYounger30d: FilterAction
      _tmpConversationAccountFilterYounger30d =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfConversationAccountFilterYounger30d))
      val _tmpConversationAccountFilterLimitedByServer: FilterAction
      _tmpConversationAccountFilterLimitedByServer =
          AccountDao_Impl.stringToFilterAction(_stmt.getText(_columnIndexOfConversationAccountFilterLimitedByServer))
      // The arguments are positional, so their order must match the DratetecAccountEntity
      // constructor. Reordering its parameters without changing this call would silently swap
      // same-typed values, such as the many Boolean or FilterAction fields.
      _tmpAccount = DratetecAccountEntity(_tmpDratetecAccountId,_tmpDomain,_tmpAccessToken,_tmpClientId,_tmpClientSecret,_tmpIsActive,_tmpAccountId,_tmpUsername,_tmpNotificationsEnabled,_tmpNotificationsMentioned,_tmpNotificationsFollowed,_tmpNotificationsFollowRequested,_tmpNotificationsReblogged,_tmpNotificationsFavorited,_tmpNotificationsPolls,_tmpNotificationsSubscriptions,_tmpNotificationsSignUps,_tmpNotificationsUpdates,_tmpNotificationsReports,_tmpNotificationsSeveredRelationships,_tmpNotificationsModerationWarnings,_tmpNotificationsQuotes,_tmpNotificationsQuotedUpdates,_tmpNotificationsCollectionAdd,_tmpNotificationsCollectionUpdate,_tmpNotificationSound,_tmpNotificationVibration,_tmpNotificationLight,_tmpDefaultPostPrivacy,_tmpDefaultMediaSensitivity,_tmpDefaultPostLanguage,_tmpDefaultQuotePolicy,_tmpAlwaysShowSensitiveMedia,_tmpAlwaysOpenSpoiler,_tmpMediaPreviewEnabled,_tmpNotificationMarkerId,_tmpTabPreferences,_tmpNotificationFilter_notificationsFilter,_tmpOauthScopes,_tmpUnifiedPushUrl,_tmpPushPubKey,_tmpPushPrivKey,_tmpPushAuth,_tmpPushServerKey,_tmpNotificationAccountFilterNotFollowed,_tmpNotificationAccountFilterYounger30d,_tmpNotificationAccountFilterLimitedByServer,_tmpConversationAccountFilterNotFollowed,_tmpConversationAccountFilterYounger30d,_tmpConversationAccountFilterLimitedByServer)
      // The key pair is rebuilt from the current row. Pair compares by value, so a newly built
      // Pair with the same id and accountId finds the entry stored during the first pass. For
      // example, id 5 with accountId "a" matches the earlier Pair(5, "a").
      val _tmpKey_9: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      val _tmpKey_10: String = _stmt.getText(_columnIndexOfAccountId)
      val _tmpKey_11: Pair<Long, String> = Pair<Long, String>(_tmpKey_9, _tmpKey_10)
      // The account relation is keyed on both dratetecAccountId and accountId, so the match needs
      // both columns equal. If no AccountEntity was found for that pair, the whole read fails
      // instead of returning a partial result.
      val _tmpAccount_1: AccountEntity? = _collectionAccount.get(_tmpKey_11)
      if (_tmpAccount_1 == null) {
        error("Relationship item 'account' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'dratetecAccountId', 'accountId' and entityColumns named 'dratetecAccountId', 'accountId''.")
      }
      val _tmpListsCollection: MutableList<MastodonListEntity>
      val _tmpKey_12: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // Lists were seeded with an empty list in the first pass, so this lookup normally finds at
      // least an empty list. The error only fires if the key is absent from the map.
      _tmpListsCollection = _collectionLists.get(_tmpKey_12) ?: error("Required value was null.")
      val _tmpServerCollection: ServerEntity?
      val _tmpKey_13: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // A missing server is allowed: the value seeded as null is passed through, and the result
      // holds null for the server.
      _tmpServerCollection = _collectionServer.get(_tmpKey_13)
      val _tmpContentFiltersCollection: ContentFiltersEntity?
      val _tmpKey_14: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // Content filters are handled the same way as the server, and null is kept as a valid value.
      _tmpContentFiltersCollection = _collectionContentFilters.get(_tmpKey_14)
      val _tmpAnnouncementsCollection: MutableList<AnnouncementEntity>
      val _tmpKey_15: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // Announcements, like lists, were pre-seeded, so a missing entry here means the key never
      // reached the map, not that no announcements exist.
      _tmpAnnouncementsCollection =
          _collectionAnnouncements.get(_tmpKey_15) ?: error("Required value was null.")
      val _tmpFollowingAccountsCollection: MutableList<FollowingAccountEntity>
      val _tmpKey_16: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // Followed accounts use the same seeded-list lookup, failing only when the key is absent.
      _tmpFollowingAccountsCollection =
          _collectionFollowingAccounts.get(_tmpKey_16) ?: error("Required value was null.")
      val _tmpFollowedTagsCollection: MutableList<HashtagEntity>
      val _tmpKey_17: Long = _stmt.getLong(_columnIndexOfDratetecAccountId)
      // Followed tags use the same seeded-list lookup as the other to-many relations.
      _tmpFollowedTagsCollection = _collectionFollowedTags.get(_tmpKey_17) ?: error("Required value was null.")
      // The relations are passed by position: the entity, then the account, lists, server, content
      // filters, announcements, followed accounts and followed tags. Each list is the same mutable
      // instance that was stored in its map.
      _result =
          DratetecAccountWithRelations(_tmpAccount,_tmpAccount_1,_tmpListsCollection,_tmpServerCollection,_tmpContentFiltersCollection,_tmpAnnouncementsCollection,_tmpFollowingAccountsCollection,_tmpFollowedTagsCollection)
    } else {
      // This branch is reached when the query matched no row, and it returns null instead of
      // throwing.
      _result = null
    }
    // Returning from inside try still runs the finally block, so the statement is closed after the
    // result is chosen.
    return _result
  } finally {
    // Closing the statement releases it on every path, including after an error() thrown during
    // decoding or relation matching.
    _stmt.close()
  }
}
