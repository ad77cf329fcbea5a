/*
 * Keeps the signed-in accounts in a state flow that mirrors the AccountDao. The flow is filled
 * once from the store when the manager is built, and every later change is written to the DAO
 * first and then applied to the in-memory list. Sign-in goes through addAccount, switching goes
 * through setActiveAccount, and refresh pulls the profile and posting defaults from the account's
 * server. Per-account preferences all go through updateEntity, which writes and mirrors a change
 * even if the caller is cancelled. Server calls return a Result whose error is an IOException or
 * an HttpException for a refused response.
 */
package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.AccountDao
import app.dratetec.core.database.model.AccountEntity
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.model.AccountSource
import app.dratetec.core.model.CredentialAccountKt
import app.dratetec.core.model.FilterAction
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.Status
import app.dratetec.core.network.retrofit.MastodonApi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.IOException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The signed-in accounts and which one is active. Each change is stored through [accountDao]; the
 * accounts are read from it when the manager is made, then kept as each change is stored.
 */
class AccountManager(private val mastodonApi: MastodonApi, private val accountDao: AccountDao) {
    /**
     * runBlocking blocks the thread building the manager until the DAO's first emission arrives,
     * so the flow never starts empty while accounts are stored.
     */
    private val accountsFlow = MutableStateFlow(runBlocking { load() })

    /** Every signed-in account, as it changes. */
    val accountsState: StateFlow<List<DratetecAccount>> get() = accountsFlow

    /**
     * A snapshot: two reads can see different lists if a change lands in between.
     */
    val accounts: List<DratetecAccount> get() = accountsFlow.value

    /**
     * The first account flagged active, or null when the list is empty or none is flagged.
     */
    val activeAccount: DratetecAccount? get() = accounts.find { it.isActive }

    fun getAccountById(id: Long): DratetecAccount? = accounts.find { it.id == id }

    /** Stores a signed-in account and makes it the active one. */
    suspend fun addAccount(domain: String, accessToken: String, clientId: String, clientSecret: String, accountId: String, username: String): DratetecAccount {
        // Cleared before the upsert so that the account stored below is the one left flagged
        // active.
        accountDao.clearActiveAccount()
        // A repeat sign-in matches on both domain and server account id, so the old row and its
        // preferences are reused with fresh credentials. With stored ids 1 and 3 a new account
        // gets 4, and with none it gets 1.
        val existing = accounts.find { it.domain == domain && it.entity.accountId == accountId }
        // The insert keeps the id it is given, so a new account takes the next free one.
        val entity = existing?.entity?.copy(accessToken = accessToken, clientId = clientId, clientSecret = clientSecret, isActive = true, username = username) ?: DratetecAccountEntity(
            dratetecAccountId = (accounts.maxOfOrNull { it.id } ?: 0) + 1,
            domain = domain,
            accessToken = accessToken,
            clientId = clientId,
            clientSecret = clientSecret,
            isActive = true,
            accountId = accountId,
            username = username,
        )
        accountDao.upsert(entity)
        // The profile row the reads need; the refresh fills it in from the server.
        if (existing == null) accountDao.upsert(AccountEntity(entity.dratetecAccountId, accountId, username, username, "", null, "", "", ""))
        // A reused account keeps its display name. A new one starts with the empty default until
        // refresh fetches it.
        val account = existing?.copy(entity = entity) ?: DratetecAccount(entity)
        // The other accounts are marked inactive and this one is appended last. For example,
        // re-adding A to [A, B] gives [B, A active].
        accountsFlow.value = accounts.filter { it.id != account.id }.map { it.withActive(false) } + account
        return account
    }

    /** Makes the account with [id] the active one; null when there is no such account. */
    suspend fun setActiveAccount(id: Long): DratetecAccount? {
        // An unknown id returns before anything is stored, leaving the active account as it was.
        val account = getAccountById(id) ?: return null
        accountDao.clearActiveAccount()
        accountDao.update(account.entity.copy(isActive = true))
        // Mirrors the store: only the matching id is flagged and the order is kept. For example,
        // choosing 2 in [1 active, 2] gives [1, 2 active].
        accountsFlow.value = accounts.map { it.withActive(it.id == id) }
        // Read back so the caller gets the copy with the flag set.
        return getAccountById(id)
    }

    /** Fetches the account from its server and stores what changed, with the posting defaults the server keeps. */
    suspend fun refresh(account: DratetecAccount): Result<DratetecAccount, Throwable> {
        val response = try {
            // Uses the given account's own domain and token, not the active account's, so any
            // signed-in account can be refreshed.
            mastodonApi.accountVerifyCredentials(account.domain, "Bearer ${account.accessToken}")
        } catch (e: IOException) {
            // Only an IOException becomes an Err; any other throwable reaches the caller.
            return Err(e)
        }
        val body = response.body()
        // A non-2xx status and an empty body both end as an HttpException wrapping the response,
        // and nothing is stored.
        if (!response.isSuccessful || body == null) return Err(HttpException(response))
        // The server's id and local username replace the stored ones. Without a source the posting
        // defaults stay, and each null field of the source keeps its stored value.
        val entity = account.entity.copy(accountId = body.id, username = body.localUsername).let { e ->
            val source = body.source ?: return@let e
            e.copy(
                defaultPostPrivacy = source.privacy?.asModel() ?: e.defaultPostPrivacy,
                defaultMediaSensitivity = source.sensitive ?: e.defaultMediaSensitivity,
                defaultPostLanguage = source.language ?: e.defaultPostLanguage,
                defaultQuotePolicy = source.quoteApproval?.let { CredentialAccountKt.asQuotePolicy(it.asModel()) } ?: e.defaultQuotePolicy,
            )
        }
        accountDao.update(entity)
        val profile = body.asModel()
        // Keyed by the local account id, so the full profile overwrites the placeholder row that
        // addAccount wrote.
        accountDao.upsert(AccountEntity(
            account.id, profile.accountId, profile.localUsername, profile.username, profile.displayName, profile.createdAt, profile.url, profile.avatar, profile.note,
            profile.header, profile.locked, profile.lastStatusAt, profile.followersCount, profile.followingCount, profile.statusesCount, profile.bot,
            profile.emojis, profile.fields, profile.moved?.let { MovedAccount(it.accountId) }, profile.limited, profile.roles, profile.pronouns,
        ))
        val updated = account.copy(entity = entity, displayName = profile.displayName)
        // Keeps the active flag the list has now rather than the one on the passed account, which
        // may have changed while the request ran.
        accountsFlow.value = accounts.map { if (it.id == account.id) updated.withActive(it.isActive) else it }
        return Ok(updated)
    }

    /** The account with [id] as it changes; null while there is none. */
    fun getDratetecAccountFlow(id: Long): Flow<DratetecAccount?> = accountsFlow.map { accounts -> accounts.find { it.id == id } }

    // The account's preferences: each is stored through the AccountDao, then shown in its entity.
    suspend fun setNotificationsMentioned(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsMentioned(id, value) }) { copy(notificationsMentioned = value) }
    /**
     * Each setter hands updateEntity a DAO write and the matching entity copy. For an id not in
     * the list, the DAO write still runs but the list is left as it is.
     */
    suspend fun setNotificationsFollowed(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsFollowed(id, value) }) { copy(notificationsFollowed = value) }
    suspend fun setNotificationsFollowRequested(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsFollowRequested(id, value) }) { copy(notificationsFollowRequested = value) }
    suspend fun setNotificationsReblogged(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsReblogged(id, value) }) { copy(notificationsReblogged = value) }
    suspend fun setNotificationsFavorited(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsFavorited(id, value) }) { copy(notificationsFavorited = value) }
    suspend fun setNotificationsPolls(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsPolls(id, value) }) { copy(notificationsPolls = value) }
    suspend fun setNotificationsSubscriptions(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsSubscriptions(id, value) }) { copy(notificationsSubscriptions = value) }
    suspend fun setNotificationsSignUps(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsSignUps(id, value) }) { copy(notificationsSignUps = value) }
    suspend fun setNotificationsUpdates(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsUpdates(id, value) }) { copy(notificationsUpdates = value) }
    suspend fun setNotificationsReports(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsReports(id, value) }) { copy(notificationsReports = value) }
    suspend fun setNotificationsSeveredRelationships(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsSeveredRelationships(id, value) }) { copy(notificationsSeveredRelationships = value) }
    suspend fun setNotificationsModerationWarnings(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsModerationWarnings(id, value) }) { copy(notificationsModerationWarnings = value) }
    suspend fun setNotificationsQuotes(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsQuotes(id, value) }) { copy(notificationsQuotes = value) }
    suspend fun setNotificationsQuotedUpdates(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationsQuotedUpdate(id, value) }) { copy(notificationsQuotedUpdates = value) }
    suspend fun setNotificationSound(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationSound(id, value) }) { copy(notificationSound = value) }
    suspend fun setNotificationVibration(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationVibration(id, value) }) { copy(notificationVibration = value) }
    suspend fun setNotificationLight(id: Long, value: Boolean) = updateEntity(id, { it.setNotificationLight(id, value) }) { copy(notificationLight = value) }
    /**
     * The filter setters follow the same pattern, with a FilterAction in place of a Boolean.
     */
    suspend fun setNotificationAccountFilterNotFollowed(id: Long, action: FilterAction) = updateEntity(id, { it.setNotificationAccountFilterNotFollowed(id, action) }) { copy(notificationAccountFilterNotFollowed = action) }
    suspend fun setNotificationAccountFilterYounger30d(id: Long, action: FilterAction) = updateEntity(id, { it.setNotificationAccountFilterYounger30d(id, action) }) { copy(notificationAccountFilterYounger30d = action) }
    suspend fun setNotificationAccountFilterLimitedByServer(id: Long, action: FilterAction) = updateEntity(id, { it.setNotificationAccountFilterLimitedByServer(id, action) }) { copy(notificationAccountFilterLimitedByServer = action) }
    suspend fun setConversationAccountFilterNotFollowed(id: Long, action: FilterAction) = updateEntity(id, { it.setConversationAccountFilterNotFollowed(id, action) }) { copy(conversationAccountFilterNotFollowed = action) }
    suspend fun setConversationAccountFilterYounger30d(id: Long, action: FilterAction) = updateEntity(id, { it.setConversationAccountFilterYounger30d(id, action) }) { copy(conversationAccountFilterYounger30d = action) }
    suspend fun setConversationAccountFilterLimitedByServer(id: Long, action: FilterAction) = updateEntity(id, { it.setConversationAccountFilterLimitedByServer(id, action) }) { copy(conversationAccountFilterLimitedByServer = action) }

    /** Sends the account's posting defaults (those not null) to its server; stores them once it took them. */
    suspend fun updateAccountSource(id: Long, visibility: String?, sensitive: Boolean?, quotePolicy: AccountSource.QuotePolicy?): Result<Unit, Throwable> {
        val response = try {
            // Null arguments are sent as null, and the quote policy goes as its enum constant name
            // in lower case.
            mastodonApi.accountUpdateSource(visibility, sensitive, quotePolicy?.name?.lowercase())
        } catch (e: IOException) {
            return Err(e)
        }
        // A refused request leaves the stored defaults untouched.
        if (!response.isSuccessful) return Err(HttpException(response))
        // A visibility is stored only when byString yields a Visibility for the string. Each
        // default is written in its own updateEntity call, so an earlier one stays stored even if
        // a later one throws.
        visibility?.let { Status.Visibility.byString(it) }?.let { v -> updateEntity(id, { it.setDefaultPostPrivacy(id, v) }) { copy(defaultPostPrivacy = v) } }
        sensitive?.let { v -> updateEntity(id, { it.setDefaultMediaSensitivity(id, v) }) { copy(defaultMediaSensitivity = v) } }
        quotePolicy?.let { v -> updateEntity(id, { it.setDefaultQuotePolicy(id, v) }) { copy(defaultQuotePolicy = v) } }
        return Ok(Unit)
    }

    // A change once taken is saved and shown even if the screen that made it closes meanwhile.
    private suspend fun updateEntity(id: Long, store: suspend (AccountDao) -> Unit, change: DratetecAccountEntity.() -> DratetecAccountEntity) = withContext(NonCancellable) {
        // The store is written first, so if the DAO write throws, the in-memory list is not
        // changed.
        store(accountDao)
        accountsFlow.value = accounts.map { if (it.id == id) it.copy(entity = it.entity.change()) else it }
    }

    /**
     * Changes only the in-memory copy; callers write the flag to the store themselves.
     */
    private fun DratetecAccount.withActive(isActive: Boolean) = copy(entity = entity.copy(isActive = isActive))

    /**
     * Takes just the first emission and pairs each stored entity with the display name of its
     * profile row.
     */
    private suspend fun load() = accountDao.orderedByActiveFlow().first().map { DratetecAccount(it.entity, it.account.displayName) }
}
