/*
 * Reads one DratetecAccountEntity row by id from an open SQLite connection and combines it with
 * seven related records into a DratetecAccountWithRelations. The class holds only the id and an
 * AccountDao_Impl, whose relation fetchers and value converters do the lookups and type mapping.
 * Control runs as follows: prepare and bind the query, resolve column positions, step through the
 * rows to seed one key map per relation, reset, hand each map to its fetcher, then step once more
 * to build the entity and read the relations back out of the filled maps. Those maps are the only
 * state shared between the two passes and the fetchers.
 */
package app.dratetec.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room3.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.ContentFiltersEntity
import app.dratetec.core.database.model.FollowingAccountEntity
import app.dratetec.core.database.model.HashtagEntity
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.database.model.NotificationAnnouncementEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.DratetecAccountWithRelations
import app.dratetec.core.database.model.ServerEntity
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Notification
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline

/**
 * Loads the [DratetecAccountWithRelations] for one account on the given
 * connection, together with all of its relations.
 */
internal class AccountDaoImplDratetecAccountFlow(
  private val dratetecAccountId: Long,
  private val daoImpl: AccountDao_Impl,
) {
  /**
   * Runs the query in two passes over the same statement. The first collects relation keys, the
   * relations are fetched in bulk, and the second builds the result. Returns null when no
   * DratetecAccountEntity has this id.
   */
  suspend operator fun invoke(connection: SQLiteConnection): DratetecAccountWithRelations? {
    // SELECT * returns every column of the table, so each name looked up below must exist in the
    // result; a renamed or dropped column fails at its lookup, not when the statement is prepared.
    val _sql: String = "\nSELECT *\nFROM DratetecAccountEntity\nWHERE dratetecAccountId = ?\n"
    // The statement is prepared on the caller's connection, and the fetch calls further down reuse
    // that same connection while this statement is still open.
    val statement: SQLiteStatement = connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite numbers parameters from 1, so index 1 binds the lone placeholder to
      // dratetecAccountId.
      statement.bindLong(_argIndex, dratetecAccountId)
      // Each column position is resolved once by name before any row is read, so both passes can
      // read by integer index; a name missing from the result throws here, before any map is
      // built.
      val _columnIndexOfDratetecAccountId: Int = getColumnIndexOrThrow(statement, "dratetecAccountId")
      val _columnIndexOfDomain: Int = getColumnIndexOrThrow(statement, "domain")
      val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(statement, "accessToken")
      val _columnIndexOfClientId: Int = getColumnIndexOrThrow(statement, "clientId")
      val _columnIndexOfClientSecret: Int = getColumnIndexOrThrow(statement, "clientSecret")
      val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(statement, "isActive")
      val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(statement, "accountId")
      val _columnIndexOfUsername: Int = getColumnIndexOrThrow(statement, "username")
      // This and the following notification and display columns are integer flags, each turned
      // into a Boolean in the second pass.
      val _columnIndexOfNotificationsEnabled: Int = getColumnIndexOrThrow(statement, "notificationsEnabled")
      val _columnIndexOfNotificationsMentioned: Int = getColumnIndexOrThrow(statement, "notificationsMentioned")
      val _columnIndexOfNotificationsFollowed: Int = getColumnIndexOrThrow(statement, "notificationsFollowed")
      val _columnIndexOfNotificationsFollowRequested: Int = getColumnIndexOrThrow(statement, "notificationsFollowRequested")
      val _columnIndexOfNotificationsReblogged: Int = getColumnIndexOrThrow(statement, "notificationsReblogged")
      val _columnIndexOfNotificationsFavorited: Int = getColumnIndexOrThrow(statement, "notificationsFavorited")
      val _columnIndexOfNotificationsPolls: Int = getColumnIndexOrThrow(statement, "notificationsPolls")
      val _columnIndexOfNotificationsSubscriptions: Int = getColumnIndexOrThrow(statement, "notificationsSubscriptions")
      val _columnIndexOfNotificationsSignUps: Int = getColumnIndexOrThrow(statement, "notificationsSignUps")
      val _columnIndexOfNotificationsUpdates: Int = getColumnIndexOrThrow(statement, "notificationsUpdates")
      val _columnIndexOfNotificationsReports: Int = getColumnIndexOrThrow(statement, "notificationsReports")
      val _columnIndexOfNotificationsSeveredRelationships: Int = getColumnIndexOrThrow(statement, "notificationsSeveredRelationships")
      val _columnIndexOfNotificationsModerationWarnings: Int = getColumnIndexOrThrow(statement, "notificationsModerationWarnings")
      val _columnIndexOfNotificationsQuotes: Int = getColumnIndexOrThrow(statement, "notificationsQuotes")
      val _columnIndexOfNotificationsQuotedUpdates: Int = getColumnIndexOrThrow(statement, "notificationsQuotedUpdates")
      val _columnIndexOfNotificationsCollectionAdd: Int = getColumnIndexOrThrow(statement, "notificationsCollectionAdd")
      val _columnIndexOfNotificationsCollectionUpdate: Int = getColumnIndexOrThrow(statement, "notificationsCollectionUpdate")
      val _columnIndexOfNotificationSound: Int = getColumnIndexOrThrow(statement, "notificationSound")
      val _columnIndexOfNotificationVibration: Int = getColumnIndexOrThrow(statement, "notificationVibration")
      val _columnIndexOfNotificationLight: Int = getColumnIndexOrThrow(statement, "notificationLight")
      val _columnIndexOfDefaultPostPrivacy: Int = getColumnIndexOrThrow(statement, "defaultPostPrivacy")
      val _columnIndexOfDefaultMediaSensitivity: Int = getColumnIndexOrThrow(statement, "defaultMediaSensitivity")
      val _columnIndexOfDefaultPostLanguage: Int = getColumnIndexOrThrow(statement, "defaultPostLanguage")
      val _columnIndexOfDefaultQuotePolicy: Int = getColumnIndexOrThrow(statement, "defaultQuotePolicy")
      val _columnIndexOfAlwaysShowSensitiveMedia: Int = getColumnIndexOrThrow(statement, "alwaysShowSensitiveMedia")
      val _columnIndexOfAlwaysOpenSpoiler: Int = getColumnIndexOrThrow(statement, "alwaysOpenSpoiler")
      val _columnIndexOfMediaPreviewEnabled: Int = getColumnIndexOrThrow(statement, "mediaPreviewEnabled")
      val _columnIndexOfNotificationMarkerId: Int = getColumnIndexOrThrow(statement, "notificationMarkerId")
      val _columnIndexOfTabPreferences: Int = getColumnIndexOrThrow(statement, "tabPreferences")
      val _columnIndexOfNotificationsFilter: Int = getColumnIndexOrThrow(statement, "notificationsFilter")
      val _columnIndexOfOauthScopes: Int = getColumnIndexOrThrow(statement, "oauthScopes")
      val _columnIndexOfUnifiedPushUrl: Int = getColumnIndexOrThrow(statement, "unifiedPushUrl")
      val _columnIndexOfPushPubKey: Int = getColumnIndexOrThrow(statement, "pushPubKey")
      val _columnIndexOfPushPrivKey: Int = getColumnIndexOrThrow(statement, "pushPrivKey")
      val _columnIndexOfPushAuth: Int = getColumnIndexOrThrow(statement, "pushAuth")
      val _columnIndexOfPushServerKey: Int = getColumnIndexOrThrow(statement, "pushServerKey")
      // These six columns each hold a FilterAction stored as text, converted later by
      // stringToFilterAction on daoImpl.
      val _columnIndexOfNotificationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(statement, "notificationAccountFilterNotFollowed")
      val _columnIndexOfNotificationAccountFilterYounger30d: Int = getColumnIndexOrThrow(statement, "notificationAccountFilterYounger30d")
      val _columnIndexOfNotificationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(statement, "notificationAccountFilterLimitedByServer")
      val _columnIndexOfConversationAccountFilterNotFollowed: Int = getColumnIndexOrThrow(statement, "conversationAccountFilterNotFollowed")
      val _columnIndexOfConversationAccountFilterYounger30d: Int = getColumnIndexOrThrow(statement, "conversationAccountFilterYounger30d")
      val _columnIndexOfConversationAccountFilterLimitedByServer: Int = getColumnIndexOrThrow(statement, "conversationAccountFilterLimitedByServer")
      // Keyed by the pair (dratetecAccountId, accountId) because this relation joins on both
      // columns. Each value is seeded as null and left for the fetch below to fill.
      val _collectionAccount: MutableMap<Pair<Long, String>, AccountEntity?> = mutableMapOf<Pair<Long, String>, AccountEntity?>()
      // List-valued relations use LongSparseArray keyed by dratetecAccountId, which stores long
      // keys without boxing; each key gets a list before its fetcher is called.
      val _collectionFollowing: LongSparseArray<MutableList<FollowingAccountEntity>> =
          LongSparseArray<MutableList<FollowingAccountEntity>>()
      val _collectionHashtag: LongSparseArray<MutableList<HashtagEntity>> =
          LongSparseArray<MutableList<HashtagEntity>>()
      // Server and filters are single, optional relations: each value is seeded as null, and if it
      // is still null after the fetch the result carries null rather than failing.
      val _collectionServer: LongSparseArray<ServerEntity?> = LongSparseArray<ServerEntity?>()
      val _collectionFilters: LongSparseArray<ContentFiltersEntity?> =
          LongSparseArray<ContentFiltersEntity?>()
      val _collectionList: LongSparseArray<MutableList<MastodonListEntity>> =
          LongSparseArray<MutableList<MastodonListEntity>>()
      val _collectionAnnouncement: LongSparseArray<MutableList<NotificationAnnouncementEntity>> =
          LongSparseArray<MutableList<NotificationAnnouncementEntity>>()
      // First pass: collect the keys of every relation to fetch.
      while (statement.step()) {
        // The same dratetecAccountId is read once per relation and used as that relation's key.
        // Account is the only relation that also needs accountId.
        val _tmpKey: Long = statement.getLong(_columnIndexOfDratetecAccountId)
        // accountId is read as text and paired with dratetecAccountId; the second pass builds the
        // same pair from the same row to look the AccountEntity up again.
        val _tmpKey_1: String = statement.getText(_columnIndexOfAccountId)
        // Pair compares by value, so a repeated row writes null over null under an equal key and
        // leaves one entry.
        _collectionAccount.put(Pair(_tmpKey, _tmpKey_1), null)
        val _tmpKey_2: Long = statement.getLong(_columnIndexOfDratetecAccountId)
        // Creates a list only if the key is new. A repeated dratetecAccountId reuses the same list
        // instead of replacing one that already holds entries.
        if (!_collectionFollowing.containsKey(_tmpKey_2)) {
          _collectionFollowing.put(_tmpKey_2, mutableListOf<FollowingAccountEntity>())
        }
        // Unlike the list relations, put is called without a containsKey check; in this pass that
        // is harmless because the value written is always null.
        _collectionServer.put(statement.getLong(_columnIndexOfDratetecAccountId), null)
        _collectionFilters.put(statement.getLong(_columnIndexOfDratetecAccountId), null)
        // Hashtag, announcement and list follow the same create-if-absent rule as following, each
        // in its own array.
        val _tmpKey_3: Long = statement.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionHashtag.containsKey(_tmpKey_3)) {
          _collectionHashtag.put(_tmpKey_3, mutableListOf<HashtagEntity>())
        }
        val _tmpKey_4: Long = statement.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionAnnouncement.containsKey(_tmpKey_4)) {
          _collectionAnnouncement.put(_tmpKey_4, mutableListOf<NotificationAnnouncementEntity>())
        }
        val _tmpKey_5: Long = statement.getLong(_columnIndexOfDratetecAccountId)
        if (!_collectionList.containsKey(_tmpKey_5)) {
          _collectionList.put(_tmpKey_5, mutableListOf<MastodonListEntity>())
        }
      }
      // Rewinds the statement so the next step() reads the first row again. Without it, the cursor
      // stays past the last row, step() returns false, and the result would be null. In SQLite,
      // reset keeps the bound dratetecAccountId, so the query does not need binding again.
      statement.reset()
      // One fetch per map, each handed only its own map and the shared connection; they run after
      // the key collection above and before the step below reads their results.
      daoImpl.__fetchRelationshipAccountEntityAscomAppDratetecCoreDatabaseModelAccountEntity(connection, _collectionAccount)
      daoImpl.__fetchRelationshipFollowingAccountEntityAscomAppDratetecCoreDatabaseModelFollowingAccountEntity(connection, _collectionFollowing)
      // Whether a fetcher leaves the seeded null or removes a key it found nothing for,
      // LongSparseArray.get returns null for that id, so the result's server or filters is null
      // either way.
      daoImpl.__fetchRelationshipServerEntityAscomAppDratetecCoreDatabaseModelServerEntity(connection, _collectionServer)
      daoImpl.__fetchRelationshipContentFiltersEntityAscomAppDratetecCoreDatabaseModelContentFiltersEntity(connection, _collectionFilters)
      daoImpl.__fetchRelationshipHashtagEntityAscomAppDratetecCoreDatabaseModelHashtagEntity(connection, _collectionHashtag)
      daoImpl.__fetchRelationshipNotificationAnnouncementEntityAscomAppDratetecCoreDatabaseModelNotificationAnnouncementEntity(connection, _collectionAnnouncement)
      daoImpl.__fetchRelationshipMastodonListEntityAscomAppDratetecCoreDatabaseModelMastodonListEntity(connection, _collectionList)
      // Declared without a value so that each branch below must assign it exactly once before the
      // return.
      val _result: DratetecAccountWithRelations?
      if (statement.step()) {
        val _tmpDratetecAccountId: Long
        // The id is read again from this row and used to index every relation map, matching the
        // key written for the same row in the first pass.
        _tmpDratetecAccountId = statement.getLong(_columnIndexOfDratetecAccountId)
        val _tmpDomain: String
        _tmpDomain = statement.getText(_columnIndexOfDomain)
        val _tmpAccessToken: String
        _tmpAccessToken = statement.getText(_columnIndexOfAccessToken)
        val _tmpClientId: String
        _tmpClientId = statement.getText(_columnIndexOfClientId)
        val _tmpClientSecret: String
        _tmpClientSecret = statement.getText(_columnIndexOfClientSecret)
        val _tmpIsActive: Boolean
        val _tmp: Int
        // Flags are read as Long, narrowed to Int and compared with zero: 0 gives false and any
        // other value, such as 1, gives true.
        _tmp = statement.getLong(_columnIndexOfIsActive).toInt()
        _tmpIsActive = _tmp != 0
        val _tmpAccountId: String
        _tmpAccountId = statement.getText(_columnIndexOfAccountId)
        val _tmpUsername: String
        _tmpUsername = statement.getText(_columnIndexOfUsername)
        val _tmpNotificationsEnabled: Boolean
        val _tmp_1: Int
        _tmp_1 = statement.getLong(_columnIndexOfNotificationsEnabled).toInt()
        _tmpNotificationsEnabled = _tmp_1 != 0
        val _tmpNotificationsMentioned: Boolean
        val _tmp_2: Int
        _tmp_2 = statement.getLong(_columnIndexOfNotificationsMentioned).toInt()
        _tmpNotificationsMentioned = _tmp_2 != 0
        val _tmpNotificationsFollowed: Boolean
        val _tmp_3: Int
        _tmp_3 = statement.getLong(_columnIndexOfNotificationsFollowed).toInt()
        _tmpNotificationsFollowed = _tmp_3 != 0
        val _tmpNotificationsFollowRequested: Boolean
        val _tmp_4: Int
        _tmp_4 = statement.getLong(_columnIndexOfNotificationsFollowRequested).toInt()
        _tmpNotificationsFollowRequested = _tmp_4 != 0
        val _tmpNotificationsReblogged: Boolean
        val _tmp_5: Int
        _tmp_5 = statement.getLong(_columnIndexOfNotificationsReblogged).toInt()
        _tmpNotificationsReblogged = _tmp_5 != 0
        val _tmpNotificationsFavorited: Boolean
        val _tmp_6: Int
        _tmp_6 = statement.getLong(_columnIndexOfNotificationsFavorited).toInt()
        _tmpNotificationsFavorited = _tmp_6 != 0
        val _tmpNotificationsPolls: Boolean
        val _tmp_7: Int
        _tmp_7 = statement.getLong(_columnIndexOfNotificationsPolls).toInt()
        _tmpNotificationsPolls = _tmp_7 != 0
        val _tmpNotificationsSubscriptions: Boolean
        val _tmp_8: Int
        _tmp_8 = statement.getLong(_columnIndexOfNotificationsSubscriptions).toInt()
        _tmpNotificationsSubscriptions = _tmp_8 != 0
        val _tmpNotificationsSignUps: Boolean
        val _tmp_9: Int
        _tmp_9 = statement.getLong(_columnIndexOfNotificationsSignUps).toInt()
        _tmpNotificationsSignUps = _tmp_9 != 0
        val _tmpNotificationsUpdates: Boolean
        val _tmp_10: Int
        _tmp_10 = statement.getLong(_columnIndexOfNotificationsUpdates).toInt()
        _tmpNotificationsUpdates = _tmp_10 != 0
        val _tmpNotificationsReports: Boolean
        val _tmp_11: Int
        _tmp_11 = statement.getLong(_columnIndexOfNotificationsReports).toInt()
        _tmpNotificationsReports = _tmp_11 != 0
        val _tmpNotificationsSeveredRelationships: Boolean
        val _tmp_12: Int
        _tmp_12 = statement.getLong(_columnIndexOfNotificationsSeveredRelationships).toInt()
        _tmpNotificationsSeveredRelationships = _tmp_12 != 0
        val _tmpNotificationsModerationWarnings: Boolean
        val _tmp_13: Int
        _tmp_13 = statement.getLong(_columnIndexOfNotificationsModerationWarnings).toInt()
        _tmpNotificationsModerationWarnings = _tmp_13 != 0
        val _tmpNotificationsQuotes: Boolean
        val _tmp_14: Int
        _tmp_14 = statement.getLong(_columnIndexOfNotificationsQuotes).toInt()
        _tmpNotificationsQuotes = _tmp_14 != 0
        val _tmpNotificationsQuotedUpdates: Boolean
        val _tmp_15: Int
        _tmp_15 = statement.getLong(_columnIndexOfNotificationsQuotedUpdates).toInt()
        _tmpNotificationsQuotedUpdates = _tmp_15 != 0
        val _tmpNotificationsCollectionAdd: Boolean
        val _tmp_16: Int
        _tmp_16 = statement.getLong(_columnIndexOfNotificationsCollectionAdd).toInt()
        _tmpNotificationsCollectionAdd = _tmp_16 != 0
        val _tmpNotificationsCollectionUpdate: Boolean
        val _tmp_17: Int
        _tmp_17 = statement.getLong(_columnIndexOfNotificationsCollectionUpdate).toInt()
        _tmpNotificationsCollectionUpdate = _tmp_17 != 0
        val _tmpNotificationSound: Boolean
        val _tmp_18: Int
        _tmp_18 = statement.getLong(_columnIndexOfNotificationSound).toInt()
        _tmpNotificationSound = _tmp_18 != 0
        val _tmpNotificationVibration: Boolean
        val _tmp_19: Int
        _tmp_19 = statement.getLong(_columnIndexOfNotificationVibration).toInt()
        _tmpNotificationVibration = _tmp_19 != 0
        val _tmpNotificationLight: Boolean
        val _tmp_20: Int
        _tmp_20 = statement.getLong(_columnIndexOfNotificationLight).toInt()
        _tmpNotificationLight = _tmp_20 != 0
        val _tmpDefaultPostPrivacy: Status.Visibility
        val _tmp_21: Int
        _tmp_21 = statement.getLong(_columnIndexOfDefaultPostPrivacy).toInt()
        // The stored Int for the default visibility is mapped through the converters object that
        // daoImpl holds; the mapping itself lives there.
        _tmpDefaultPostPrivacy = daoImpl.converters.intToVisibility(_tmp_21)
        val _tmpDefaultMediaSensitivity: Boolean
        val _tmp_22: Int
        _tmp_22 = statement.getLong(_columnIndexOfDefaultMediaSensitivity).toInt()
        _tmpDefaultMediaSensitivity = _tmp_22 != 0
        val _tmpDefaultPostLanguage: String
        _tmpDefaultPostLanguage = statement.getText(_columnIndexOfDefaultPostLanguage)
        val _tmpDefaultQuotePolicy: AccountSource.QuotePolicy
        // Quote policy is stored as text and mapped by a method on daoImpl itself, not on its
        // converters object.
        _tmpDefaultQuotePolicy = daoImpl.stringToQuotePolicy(statement.getText(_columnIndexOfDefaultQuotePolicy))
        val _tmpAlwaysShowSensitiveMedia: Boolean
        val _tmp_23: Int
        _tmp_23 = statement.getLong(_columnIndexOfAlwaysShowSensitiveMedia).toInt()
        _tmpAlwaysShowSensitiveMedia = _tmp_23 != 0
        val _tmpAlwaysOpenSpoiler: Boolean
        val _tmp_24: Int
        _tmp_24 = statement.getLong(_columnIndexOfAlwaysOpenSpoiler).toInt()
        _tmpAlwaysOpenSpoiler = _tmp_24 != 0
        val _tmpMediaPreviewEnabled: Boolean
        val _tmp_25: Int
        _tmp_25 = statement.getLong(_columnIndexOfMediaPreviewEnabled).toInt()
        _tmpMediaPreviewEnabled = _tmp_25 != 0
        val _tmpNotificationMarkerId: String
        _tmpNotificationMarkerId = statement.getText(_columnIndexOfNotificationMarkerId)
        val _tmpTabPreferences: List<Timeline>
        val _tmp_26: String
        _tmp_26 = statement.getText(_columnIndexOfTabPreferences)
        // Tab preferences are stored as one text value and expanded into a list of Timeline; if
        // the converter yields null, error throws IllegalStateException, and the finally block
        // still closes the statement.
        _tmpTabPreferences = daoImpl.converters.stringToTimelines(_tmp_26)
            ?: error("Expected NON-NULL 'kotlin.collections.List<app.dratetec.core.model.Timeline>', but it was NULL.")
        val _tmpNotificationsFilter: Set<Notification.Type>
        val _tmp_27: String
        _tmp_27 = statement.getText(_columnIndexOfNotificationsFilter)
        // The notification filter follows the same rule: a null Set from the converter stops the
        // whole load instead of being read as an empty filter.
        _tmpNotificationsFilter = daoImpl.converters.stringToNotificationTypes(_tmp_27)
            ?: error("Expected NON-NULL 'kotlin.collections.Set<app.dratetec.core.model.Notification.Type>', but it was NULL.")
        val _tmpOauthScopes: String
        _tmpOauthScopes = statement.getText(_columnIndexOfOauthScopes)
        val _tmpUnifiedPushUrl: String
        _tmpUnifiedPushUrl = statement.getText(_columnIndexOfUnifiedPushUrl)
        val _tmpPushPubKey: String
        _tmpPushPubKey = statement.getText(_columnIndexOfPushPubKey)
        val _tmpPushPrivKey: String
        _tmpPushPrivKey = statement.getText(_columnIndexOfPushPrivKey)
        val _tmpPushAuth: String
        _tmpPushAuth = statement.getText(_columnIndexOfPushAuth)
        val _tmpPushServerKey: String
        _tmpPushServerKey = statement.getText(_columnIndexOfPushServerKey)
        val _item: FilterAction
        // The six FilterAction values come from text columns, three for notifications and three
        // for conversations, all through the same daoImpl method.
        _item = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfNotificationAccountFilterNotFollowed))
        val _item_1: FilterAction
        _item_1 = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfNotificationAccountFilterYounger30d))
        val _item_2: FilterAction
        _item_2 = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfNotificationAccountFilterLimitedByServer))
        val _item_3: FilterAction
        _item_3 = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfConversationAccountFilterNotFollowed))
        val _item_4: FilterAction
        _item_4 = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfConversationAccountFilterYounger30d))
        val _item_5: FilterAction
        _item_5 = daoImpl.stringToFilterAction(statement.getText(_columnIndexOfConversationAccountFilterLimitedByServer))
        // Arguments are positional, so their order must match the DratetecAccountEntity
        // constructor exactly; with so many Boolean and String neighbours, a swapped pair would
        // still compile and put values in the wrong fields.
        val _item1: DratetecAccountEntity =
            DratetecAccountEntity(_tmpDratetecAccountId, _tmpDomain, _tmpAccessToken, _tmpClientId, _tmpClientSecret, _tmpIsActive, _tmpAccountId, _tmpUsername, _tmpNotificationsEnabled, _tmpNotificationsMentioned, _tmpNotificationsFollowed, _tmpNotificationsFollowRequested, _tmpNotificationsReblogged, _tmpNotificationsFavorited, _tmpNotificationsPolls, _tmpNotificationsSubscriptions, _tmpNotificationsSignUps, _tmpNotificationsUpdates, _tmpNotificationsReports, _tmpNotificationsSeveredRelationships, _tmpNotificationsModerationWarnings, _tmpNotificationsQuotes, _tmpNotificationsQuotedUpdates, _tmpNotificationsCollectionAdd, _tmpNotificationsCollectionUpdate, _tmpNotificationSound, _tmpNotificationVibration, _tmpNotificationLight, _tmpDefaultPostPrivacy, _tmpDefaultMediaSensitivity, _tmpDefaultPostLanguage, _tmpDefaultQuotePolicy, _tmpAlwaysShowSensitiveMedia, _tmpAlwaysOpenSpoiler, _tmpMediaPreviewEnabled, _tmpNotificationMarkerId, _tmpTabPreferences, _tmpNotificationsFilter, _tmpOauthScopes, _tmpUnifiedPushUrl, _tmpPushPubKey, _tmpPushPrivKey, _tmpPushAuth, _tmpPushServerKey, _item, _item_1, _item_2, _item_3, _item_4, _item_5)
        // The account relation is required. If the fetch put no AccountEntity under
        // (dratetecAccountId, accountId), this throws IllegalStateException rather than returning a
        // partial result.
        val _tmpAccount: AccountEntity = _collectionAccount.get(Pair(_tmpDratetecAccountId, _tmpAccountId))
            ?: error("Relationship item 'account' was expected to be NON-NULL but is NULL in @Relation involving parent columns named 'dratetecAccountId', 'accountId' and entityColumns named 'dratetecAccountId', 'accountId''.")
        // The four list relations go through checkNotNull, which throws IllegalStateException if
        // no list exists for this id; the first pass created one for every id it read, so a row
        // found here has its lists. Server and filters are passed as nullable.
        _result =
            DratetecAccountWithRelations(_item1, _tmpAccount, checkNotNull(_collectionFollowing.get(_tmpDratetecAccountId)), _collectionServer.get(_tmpDratetecAccountId), _collectionFilters.get(_tmpDratetecAccountId), checkNotNull(_collectionHashtag.get(_tmpDratetecAccountId)), checkNotNull(_collectionAnnouncement.get(_tmpDratetecAccountId)), checkNotNull(_collectionList.get(_tmpDratetecAccountId)))
      } else {
        // Reached when the second step finds no row, which is always the case when the first pass
        // found none, since both passes run the same bound query.
        _result = null
      }
      // The return sits inside try, so the finally block runs after the result is built and before
      // the caller receives it.
      return _result
    } finally {
      // Closing in finally releases the prepared statement on every exit: a normal result, a null
      // result, or an exception from a column lookup, a fetcher, a converter, error or
      // checkNotNull.
      statement.close()
    }
  }
}
