package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.AccountDao
import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.network.retrofit.MastodonApi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.HttpException

/**
 * The signed-in accounts and which one is active. Each change is stored through [accountDao]; the
 * accounts are read from what this process signed in, as AccountDao's queries are not in the build.
 */
class AccountManager(private val mastodonApi: MastodonApi, private val accountDao: AccountDao) {
    private val accountsFlow = MutableStateFlow<List<DratetecAccount>>(emptyList())

    /** Every signed-in account, as it changes. */
    val accountsState: StateFlow<List<DratetecAccount>> get() = accountsFlow

    val accounts: List<DratetecAccount> get() = accountsFlow.value

    val activeAccount: DratetecAccount? get() = accounts.find { it.isActive }

    fun getAccountById(id: Long): DratetecAccount? = accounts.find { it.id == id }

    /** Stores a signed-in account and makes it the active one. */
    suspend fun addAccount(domain: String, accessToken: String, clientId: String, clientSecret: String, accountId: String, username: String): DratetecAccount {
        accountDao.clearActiveAccount()
        val entity = DratetecAccountEntity(
            domain = domain,
            accessToken = accessToken,
            clientId = clientId,
            clientSecret = clientSecret,
            isActive = true,
            accountId = accountId,
            username = username,
        )
        val account = DratetecAccount(entity.copy(dratetecAccountId = accountDao.upsert(entity)))
        accountsFlow.value = accounts.map { it.withActive(false) } + account
        return account
    }

    /** Makes the account with [id] the active one; null when there is no such account. */
    suspend fun setActiveAccount(id: Long): DratetecAccount? {
        val account = getAccountById(id) ?: return null
        accountDao.clearActiveAccount()
        accountDao.update(account.entity.copy(isActive = true))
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
        val entity = account.entity.copy(accountId = body.id, username = body.localUsername)
        accountDao.update(entity)
        val updated = account.copy(entity = entity, displayName = body.displayName ?: body.localUsername)
        accountsFlow.value = accounts.map { if (it.id == account.id) updated.withActive(it.isActive) else it }
        return Ok(updated)
    }

    private fun DratetecAccount.withActive(isActive: Boolean) = copy(entity = entity.copy(isActive = isActive))
}
