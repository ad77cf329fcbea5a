/*
 * Wraps each list call to the server in callApi and writes the result to ListsDao only when the
 * server accepts it. Screens watching getLists therefore see the stored lists update only after a
 * confirmed change. Account and membership calls go to the server alone and store nothing.
 */
package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.ListsDao
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.model.MastodonList
import app.dratetec.core.model.TimelineAccount
import app.dratetec.core.network.retrofit.MastodonApi
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.HttpException
import retrofit2.Response

/**
 * An account's lists: the server is the source of truth, each change it accepts is written to
 * [ListsDao], and screens watch the stored lists.
 */
@Singleton
class ListsRepository @Inject constructor(
    private val mastodonApi: MastodonApi,
    private val listsDao: ListsDao,
) {
    /**
     * Reads only the store, so it shows nothing new until refresh or an edit writes.
     */
    fun getLists(dratetecAccountId: Long): Flow<List<MastodonList>> =
        listsDao.flowByAccount(dratetecAccountId).map { lists -> lists.map { it.asModel() } }

    /** Replaces the stored lists with the server's. */
    suspend fun refresh(dratetecAccountId: Long): Result<List<MastodonList>, Throwable> =
        callApi { mastodonApi.getLists() }.map { lists -> lists.map { it.asModel(dratetecAccountId) } }
            .onSuccess { lists ->
                listsDao.deleteAllForAccount(dratetecAccountId)
                // Runs after the account's old rows are deleted, so lists removed on the server
                // disappear locally. A failed request skips both steps.
                listsDao.upsert(lists.map { it.asEntity() })
            }

    suspend fun createList(dratetecAccountId: Long, title: String): Result<MastodonList, Throwable> =
        callApi { mastodonApi.createList(title) }.map { it.asModel(dratetecAccountId) }
            .onSuccess { listsDao.upsert(it.asEntity()) }

    suspend fun editList(dratetecAccountId: Long, listId: String, title: String): Result<MastodonList, Throwable> =
        callApi { mastodonApi.updateList(listId, title) }.map { it.asModel(dratetecAccountId) }
            .onSuccess { listsDao.upsert(it.asEntity()) }

    /**
     * The stored row is removed only once the server confirms the delete.
     */
    suspend fun deleteList(dratetecAccountId: Long, listId: String): Result<Unit, Throwable> =
        callApi { mastodonApi.deleteList(listId) }
            .onSuccess { listsDao.deleteForAccount(dratetecAccountId, listId) }

    /** The lists of [dratetecAccountId] that hold the account [accountId]. */
    suspend fun getListsWithAccount(dratetecAccountId: Long, accountId: String): Result<List<MastodonList>, Throwable> =
        callApi { mastodonApi.getListsIncludesAccount(accountId) }.map { lists -> lists.map { it.asModel(dratetecAccountId) } }

    suspend fun getAccountsInList(listId: String): Result<List<TimelineAccount>, Throwable> =
        callApi { mastodonApi.getAccountsInList(listId, 0) }.map { accounts -> accounts.map { it.asModel() } }

    /**
     * Membership changes go to the server only; no stored row is touched.
     */
    suspend fun addAccountsToList(listId: String, accountIds: List<String>): Result<Unit, Throwable> =
        callApi { mastodonApi.addAccountToList(listId, accountIds) }

    suspend fun deleteAccountsFromList(listId: String, accountIds: List<String>): Result<Unit, Throwable> =
        callApi { mastodonApi.deleteAccountFromList(listId, accountIds) }
}

/** The body of a successful [Response]; a refused request or a failed connection is the error. */
suspend fun <T : Any> callApi(request: suspend () -> Response<T>): Result<T, Throwable> = try {
    val response = request()
    // A 2xx status yields the body and any other status an Err holding an HttpException. Only an
    // IOException from the request is caught.
    if (response.isSuccessful) Ok(response.body()!!) else Err(HttpException(response))
} catch (e: IOException) {
    Err(e)
}

/**
 * Maps field for field, mirroring asEntity below. A field added to one mapping must go in the
 * other, or it is lost on the round trip through the store.
 */
private fun MastodonListEntity.asModel() = MastodonList(dratetecAccountId, listId, title, repliesPolicy, exclusive)

private fun MastodonList.asEntity() = MastodonListEntity(dratetecAccountId, listId, title, repliesPolicy, exclusive)
