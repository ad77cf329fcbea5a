/*
 * Produces the SQL text and the parameter binding that the EntityDeleteOrUpdateAdapter base uses
 * to rewrite one DratetecAccountEntity row in place. bind fills 51 placeholders: indexes 1 to 50
 * carry the column values in the order of the SET list, and index 51 repeats the key for the WHERE
 * clause. Each value is encoded as in the insert and plain update adapters, with booleans as 1 or
 * 0 and converted fields going through the dao. This query differs from
 * AccountDao_ImplUpdateAdapter only by its OR ABORT clause, so any column change has to be
 * mirrored across all three adapters.
 */
package app.dratetec.core.database.dao

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import app.dratetec.core.database.model.DratetecAccountEntity

/**
 * Rewrites every column of the row whose dratetecAccountId matches the entity's. With OR ABORT, a
 * constraint violation fails the call and undoes this statement's changes, while earlier
 * statements in the same transaction stay in place.
 */
public class AccountDao_ImplUpdateOrAbortAdapter(
  public val dao: AccountDao_Impl,
) : EntityDeleteOrUpdateAdapter<DratetecAccountEntity>() {
  /**
   * A conflict clause on the statement takes precedence over any ON CONFLICT clause in the table
   * definition, so ABORT applies here whatever the table declares. When no row matches the WHERE
   * key, the statement succeeds and changes zero rows.
   */
  override protected fun createQuery(): String =
      "UPDATE OR ABORT `DratetecAccountEntity` SET `dratetecAccountId` = ?,`domain` = ?,`accessToken` = ?,`clientId` = ?,`clientSecret` = ?,`isActive` = ?,`accountId` = ?,`username` = ?,`notificationsEnabled` = ?,`notificationsMentioned` = ?,`notificationsFollowed` = ?,`notificationsFollowRequested` = ?,`notificationsReblogged` = ?,`notificationsFavorited` = ?,`notificationsPolls` = ?,`notificationsSubscriptions` = ?,`notificationsSignUps` = ?,`notificationsUpdates` = ?,`notificationsReports` = ?,`notificationsSeveredRelationships` = ?,`notificationsModerationWarnings` = ?,`notificationsQuotes` = ?,`notificationsQuotedUpdates` = ?,`notificationsCollectionAdd` = ?,`notificationsCollectionUpdate` = ?,`notificationSound` = ?,`notificationVibration` = ?,`notificationLight` = ?,`defaultPostPrivacy` = ?,`defaultMediaSensitivity` = ?,`defaultPostLanguage` = ?,`defaultQuotePolicy` = ?,`alwaysShowSensitiveMedia` = ?,`alwaysOpenSpoiler` = ?,`mediaPreviewEnabled` = ?,`notificationMarkerId` = ?,`tabPreferences` = ?,`notificationsFilter` = ?,`oauthScopes` = ?,`unifiedPushUrl` = ?,`pushPubKey` = ?,`pushPrivKey` = ?,`pushAuth` = ?,`pushServerKey` = ?,`notificationAccountFilterNotFollowed` = ?,`notificationAccountFilterYounger30d` = ?,`notificationAccountFilterLimitedByServer` = ?,`conversationAccountFilterNotFollowed` = ?,`conversationAccountFilterYounger30d` = ?,`conversationAccountFilterLimitedByServer` = ? WHERE `dratetecAccountId` = ?"

  /**
   * Indexes are 1-based and must total 51 to match every placeholder in createQuery. A skipped
   * index binds nothing, and SQLite reads it as NULL.
   */
  override protected fun bind(statement: SQLiteStatement, entity: DratetecAccountEntity) {
    statement.bindLong(1, entity.dratetecAccountId)
    statement.bindText(2, entity.domain)
    statement.bindText(3, entity.accessToken)
    statement.bindText(4, entity.clientId)
    statement.bindText(5, entity.clientSecret)
    // Booleans become integers: isActive = true binds 1 at index 6, and false binds 0. The same
    // mapping serves each _tmp boolean through index 35.
    val _tmp: Int = if (entity.isActive) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    statement.bindText(7, entity.accountId)
    statement.bindText(8, entity.username)
    val _tmp_1: Int = if (entity.notificationsEnabled) 1 else 0
    statement.bindLong(9, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.notificationsMentioned) 1 else 0
    statement.bindLong(10, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.notificationsFollowed) 1 else 0
    statement.bindLong(11, _tmp_3.toLong())
    val _tmp_4: Int = if (entity.notificationsFollowRequested) 1 else 0
    statement.bindLong(12, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.notificationsReblogged) 1 else 0
    statement.bindLong(13, _tmp_5.toLong())
    val _tmp_6: Int = if (entity.notificationsFavorited) 1 else 0
    statement.bindLong(14, _tmp_6.toLong())
    val _tmp_7: Int = if (entity.notificationsPolls) 1 else 0
    statement.bindLong(15, _tmp_7.toLong())
    val _tmp_8: Int = if (entity.notificationsSubscriptions) 1 else 0
    statement.bindLong(16, _tmp_8.toLong())
    val _tmp_9: Int = if (entity.notificationsSignUps) 1 else 0
    statement.bindLong(17, _tmp_9.toLong())
    val _tmp_10: Int = if (entity.notificationsUpdates) 1 else 0
    statement.bindLong(18, _tmp_10.toLong())
    val _tmp_11: Int = if (entity.notificationsReports) 1 else 0
    statement.bindLong(19, _tmp_11.toLong())
    val _tmp_12: Int = if (entity.notificationsSeveredRelationships) 1 else 0
    statement.bindLong(20, _tmp_12.toLong())
    val _tmp_13: Int = if (entity.notificationsModerationWarnings) 1 else 0
    statement.bindLong(21, _tmp_13.toLong())
    val _tmp_14: Int = if (entity.notificationsQuotes) 1 else 0
    statement.bindLong(22, _tmp_14.toLong())
    val _tmp_15: Int = if (entity.notificationsQuotedUpdates) 1 else 0
    statement.bindLong(23, _tmp_15.toLong())
    val _tmp_16: Int = if (entity.notificationsCollectionAdd) 1 else 0
    statement.bindLong(24, _tmp_16.toLong())
    val _tmp_17: Int = if (entity.notificationsCollectionUpdate) 1 else 0
    statement.bindLong(25, _tmp_17.toLong())
    val _tmp_18: Int = if (entity.notificationSound) 1 else 0
    statement.bindLong(26, _tmp_18.toLong())
    val _tmp_19: Int = if (entity.notificationVibration) 1 else 0
    statement.bindLong(27, _tmp_19.toLong())
    val _tmp_20: Int = if (entity.notificationLight) 1 else 0
    statement.bindLong(28, _tmp_20.toLong())
    // visibilityToInt gives an Int that is widened to Long for bindLong. The number stored is
    // whatever the converter assigns.
    val _tmp_21: Long = dao.__converters.visibilityToInt(entity.defaultPostPrivacy).toLong()
    statement.bindLong(29, _tmp_21)
    val _tmp_22: Int = if (entity.defaultMediaSensitivity) 1 else 0
    statement.bindLong(30, _tmp_22.toLong())
    statement.bindText(31, entity.defaultPostLanguage)
    // quotePolicyToString is called on the AccountDao_Impl class, while the other converted
    // columns go through the dao instance's converters.
    statement.bindText(32, AccountDao_Impl.quotePolicyToString(entity.defaultQuotePolicy))
    val _tmp_23: Int = if (entity.alwaysShowSensitiveMedia) 1 else 0
    statement.bindLong(33, _tmp_23.toLong())
    val _tmp_24: Int = if (entity.alwaysOpenSpoiler) 1 else 0
    statement.bindLong(34, _tmp_24.toLong())
    val _tmp_25: Int = if (entity.mediaPreviewEnabled) 1 else 0
    statement.bindLong(35, _tmp_25.toLong())
    statement.bindText(36, entity.notificationMarkerId)
    // Tab preferences are written as the text returned by tabPreferencesToString.
    statement.bindText(37, dao.__converters.tabPreferencesToString(entity.tabPreferences))
    // Like tab preferences, notificationsFilter is stored as converter text in a single column.
    statement.bindText(38, dao.__converters.notificationsFilterToString(entity.notificationsFilter))
    // The OAuth scope and the five push fields that follow are bound as the entity holds them,
    // with no conversion.
    statement.bindText(39, entity.oauthScopes)
    statement.bindText(40, entity.unifiedPushUrl)
    statement.bindText(41, entity.pushPubKey)
    statement.bindText(42, entity.pushPrivKey)
    statement.bindText(43, entity.pushAuth)
    statement.bindText(44, entity.pushServerKey)
    // The six account-filter fields share filterActionToString and fill indexes 45 to 50. Index 50
    // is the last SET column before the key.
    statement.bindText(45, AccountDao_Impl.filterActionToString(entity.notificationAccountFilterNotFollowed))
    statement.bindText(46, AccountDao_Impl.filterActionToString(entity.notificationAccountFilterYounger30d))
    statement.bindText(47, AccountDao_Impl.filterActionToString(entity.notificationAccountFilterLimitedByServer))
    statement.bindText(48, AccountDao_Impl.filterActionToString(entity.conversationAccountFilterNotFollowed))
    statement.bindText(49, AccountDao_Impl.filterActionToString(entity.conversationAccountFilterYounger30d))
    statement.bindText(50, AccountDao_Impl.filterActionToString(entity.conversationAccountFilterLimitedByServer))
    // The key is bound a second time for the WHERE clause. Both values come from the same entity,
    // so dratetecAccountId is rewritten to its own value.
    statement.bindLong(51, entity.dratetecAccountId)
  }
}
