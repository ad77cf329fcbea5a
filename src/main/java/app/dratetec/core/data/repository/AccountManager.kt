package app.dratetec.core.data.repository

import app.dratetec.core.model.AccountNotificationMethod
import app.dratetec.core.model.DratetecAccountConfig
import app.dratetec.core.network.retrofit.MastodonApi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

/** The signed-in accounts and which one is active. */
class AccountManager(private val mastodonApi: MastodonApi) {
    private val accountsFlow = MutableStateFlow<List<DratetecAccount>>(emptyList())

    /** Every signed-in account, as it changes. */
    val accountsState: StateFlow<List<DratetecAccount>> get() = accountsFlow

    val accounts: List<DratetecAccount> get() = accountsFlow.value

    val activeAccount: DratetecAccount? get() = accounts.find { it.isActive }

    fun getAccountById(id: Long): DratetecAccount? = accounts.find { it.id == id }

    /** Adds a signed-in account and makes it the active one. */
    fun addAccount(domain: String, accessToken: String, accountId: String, username: String): DratetecAccount {
        val id = (accounts.maxOfOrNull { it.id } ?: 0) + 1
        val config = DratetecAccountConfig(id, accountId, domain, "@$username@$domain", AccountNotificationMethod.PULL, false, "")
        val account = DratetecAccount(config, accessToken, true, username)
        accountsFlow.value = accounts.map { it.withActive(false) } + account
        return account
    }

    /** Makes the account with [id] the active one; null when there is no such account. */
    fun setActiveAccount(id: Long): DratetecAccount? {
        getAccountById(id) ?: return null
        accountsFlow.value = accounts.map { it.withActive(it.id == id) }
        return getAccountById(id)
    }

    /** Fetches the account from its server and stores what changed. */
    suspend fun refresh(account: DratetecAccount): Result<DratetecAccount, Throwable> {
        val response = try {
            mastodonApi.accountVerifyCredentials(account.domain, "Bearer ${account.accessToken}")
        } catch (e: IOException) {
            return Err(e)
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) return Err(HttpException(response))
        val updated = account.copy(
            config = account.config.copy(accountId = body.id, handle = "@${body.localUsername}@${account.domain}"),
            username = body.localUsername,
            displayName = body.displayName ?: body.localUsername,
        )
        accountsFlow.value = accounts.map { if (it.id == account.id) updated.withActive(it.isActive) else it }
        return Ok(updated)
    }

    private fun DratetecAccount.withActive(isActive: Boolean) = copy(isActive = isActive)
}
