/*
 * Declares the account store. It covers whole-row writes and deletes for local accounts and their
 * server-side profiles, one lookup and two observable queries that return accounts with their
 * related rows, and one setter per preference column, each keyed by the local account id.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.database.model.DratetecAccountWithRelations
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.Status
import app.dratetec.core.model.Timeline
import kotlinx.coroutines.flow.Flow

/**
 * Each Set* supertype adds one column setter of the shape (accountId, enabled), so a caller typed
 * as one of them sees only that setter.
 */
interface AccountDao :
    SetNotificationSound,
    SetNotificationVibration,
    SetNotificationsEnabled,
    SetNotificationsFavorited,
    SetNotificationsFollowRequested,
    SetNotificationsFollowed,
    SetNotificationsMentioned,
    SetNotificationsModerationWarnings,
    SetNotificationsPolls {
    suspend fun upsert(account: DratetecAccountEntity): Long

    /**
     * Changes only an existing row, matched by its key; if no row matches, nothing is written.
     */
    suspend fun update(account: DratetecAccountEntity)

    /** Stores the server-side profile of a local account, replacing the one stored before. */
    suspend fun upsert(account: AccountEntity)

    suspend fun delete(account: DratetecAccountEntity)

    /**
     * The result is nullable, so callers must handle an id with no account.
     */
    suspend fun getDratetecAccount(accountId: Long): DratetecAccountWithRelations?

    fun activeDratetecAccountFlow(): Flow<DratetecAccountWithRelations?>

    /**
     * Emits a new list whenever the account table or any of its relation tables changes, not only
     * when the active account changes.
     */
    fun orderedByActiveFlow(): Flow<List<DratetecAccountWithRelations>>

    suspend fun clearActiveAccount()

    suspend fun deleteAccountById(accountId: Long)

    /**
     * The action is stored as the FilterAction constant's name, so renaming a constant makes
     * existing rows fail to read; the next two setters work the same way.
     */
    suspend fun setConversationAccountFilterLimitedByServer(accountId: Long, action: FilterAction)

    suspend fun setConversationAccountFilterNotFollowed(accountId: Long, action: FilterAction)

    suspend fun setConversationAccountFilterYounger30d(accountId: Long, action: FilterAction)

    suspend fun setDefaultMediaSensitivity(accountId: Long, mediaSensitive: Boolean)

    suspend fun setDefaultPostLanguage(accountId: Long, language: String)

    suspend fun setDefaultPostPrivacy(accountId: Long, visibility: Status.Visibility)

    suspend fun setDefaultQuotePolicy(accountId: Long, quotePolicy: AccountSource.QuotePolicy)

    suspend fun setMediaPreviewEnabled(accountId: Long, enabled: Boolean)

    suspend fun setNotificationAccountFilterLimitedByServer(accountId: Long, action: FilterAction)

    suspend fun setNotificationAccountFilterNotFollowed(accountId: Long, action: FilterAction)

    suspend fun setNotificationAccountFilterYounger30d(accountId: Long, action: FilterAction)

    suspend fun setNotificationLight(accountId: Long, enabled: Boolean)

    suspend fun setNotificationMarkerId(accountId: Long, markerId: String)

    suspend fun setNotificationsQuotedUpdate(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsQuotes(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsReblogged(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsReports(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsSeveredRelationships(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsSignUps(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsSubscriptions(accountId: Long, enabled: Boolean)

    suspend fun setNotificationsUpdates(accountId: Long, enabled: Boolean)

    /**
     * All five push values are written inside one write transaction, so they change together.
     */
    suspend fun setPushNotificationData(accountId: Long, unifiedPushUrl: String, pushServerKey: String, pushAuth: String, pushPrivKey: String, pushPubKey: String)

    suspend fun setTabPreferences(accountId: Long, tabs: List<Timeline>)
}
