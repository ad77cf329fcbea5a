package app.dratetec.core.data.repository

import app.dratetec.core.database.dao.ListsDao
import app.dratetec.core.database.model.MastodonListEntity
import app.dratetec.core.model.MastodonList
import app.dratetec.core.model.TimelineAccount
import app.dratetec.core.network.retrofit.MastodonApi
import app.dratetec.core.network.retrofit.apiresult.ApiError
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An account's lists: the server is the source of truth, each change it accepts is written to
 * [ListsDao], and screens watch the stored lists.
 */
@Singleton
class ListsRepository @Inject constructor(
    private val mastodonApi: MastodonApi,
    private val listsDao: ListsDao,
) {
    fun getLists(dratetecAccountId: Long): Flow<List<MastodonList>> =
        listsDao.flowByAccount(dratetecAccountId).map { lists -> lists.map { it.asModel() } }

    /** Replaces the stored lists with the server's. */
    suspend fun refresh(dratetecAccountId: Long): Result<List<MastodonList>, ApiError> =
        mastodonApi.getLists().map { response -> response.body.map { it.asModel(dratetecAccountId) } }
            .onSuccess { lists ->
                listsDao.deleteAllForAccount(dratetecAccountId)
                listsDao.upsert(lists.map { it.asEntity() })
            }

    suspend fun createList(dratetecAccountId: Long, title: String): Result<MastodonList, ApiError> =
        mastodonApi.createList(title).map { it.body.asModel(dratetecAccountId) }
            .onSuccess { listsDao.upsert(it.asEntity()) }

    suspend fun editList(dratetecAccountId: Long, listId: String, title: String): Result<MastodonList, ApiError> =
        mastodonApi.updateList(listId, title).map { it.body.asModel(dratetecAccountId) }
            .onSuccess { listsDao.upsert(it.asEntity()) }

    suspend fun deleteList(dratetecAccountId: Long, listId: String): Result<Unit, ApiError> =
        mastodonApi.deleteList(listId).map { }
            .onSuccess { listsDao.deleteForAccount(dratetecAccountId, listId) }

    /** The lists of [dratetecAccountId] that hold the account [accountId]. */
    suspend fun getListsWithAccount(dratetecAccountId: Long, accountId: String): Result<List<MastodonList>, ApiError> =
        mastodonApi.getListsIncludesAccount(accountId).map { response -> response.body.map { it.asModel(dratetecAccountId) } }

    suspend fun getAccountsInList(listId: String): Result<List<TimelineAccount>, ApiError> =
        mastodonApi.getAccountsInList(listId, 0).map { response -> response.body.map { it.asModel() } }

    suspend fun addAccountsToList(listId: String, accountIds: List<String>): Result<Unit, ApiError> =
        mastodonApi.addAccountToList(listId, accountIds).map { }

    suspend fun deleteAccountsFromList(listId: String, accountIds: List<String>): Result<Unit, ApiError> =
        mastodonApi.deleteAccountFromList(listId, accountIds).map { }
}

private fun MastodonListEntity.asModel() = MastodonList(dratetecAccountId, listId, title, repliesPolicy, exclusive)

private fun MastodonList.asEntity() = MastodonListEntity(dratetecAccountId, listId, title, repliesPolicy, exclusive)
