/*
 * Holds the members of one list and the accounts a search finds, and changes membership on the
 * server through the lists repository. Members load once at creation. A successful add or remove
 * edits members in place rather than reloading. Every failure, whether from loading, searching or
 * changing, goes to error, which the screen shows.
 */
package app.dratetec.feature.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.ListsRepository
import app.dratetec.core.data.repository.callApi
import app.dratetec.core.model.TimelineAccount
import app.dratetec.core.network.retrofit.MastodonApi
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The members of one list, and the accounts a search finds to add to it. A null [searchResults]
 * means no search is running and the members are shown.
 */
@HiltViewModel(assistedFactory = AccountsInListViewModel.Factory::class)
class AccountsInListViewModel @AssistedInject constructor(
    private val api: MastodonApi,
    private val listsRepository: ListsRepository,
    @Assisted val dratetecAccountId: Long,
    @Assisted val listId: String,
) : ViewModel() {
    /**
     * Empty until refresh succeeds, and left as it was when refresh fails.
     */
    val members = MutableStateFlow<List<TimelineAccount>>(emptyList())
    val searchResults = MutableStateFlow<List<TimelineAccount>?>(null)
    val error = MutableStateFlow<Throwable?>(null)
    /**
     * The running search, kept so that a newer query can cancel it and an older, slower answer
     * cannot overwrite newer results.
     */
    private var searchJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            listsRepository.getAccountsInList(listId)
                .onSuccess { members.value = it }
                .onFailure { error.value = it }
        }
    }

    fun search(query: String) {
        searchJob?.cancel()
        // A blank or empty query ends the search; null makes the screen show the members again.
        if (query.isBlank()) {
            searchResults.value = null
            return
        }
        searchJob = viewModelScope.launch {
            callApi { api.searchAccounts(query, null, 10, true) }
                .map { accounts -> accounts.map { it.asModel() } }
                .onSuccess { searchResults.value = it }
                .onFailure { error.value = it }
        }
    }

    fun addAccountToList(account: TimelineAccount) {
        viewModelScope.launch {
            // On success the account is appended to the local members, so [a] plus b gives [a, b];
            // on failure members stay unchanged.
            listsRepository.addAccountsToList(listId, listOf(account.accountId))
                .onSuccess { members.value = members.value + account }
                .onFailure { error.value = it }
        }
    }

    fun deleteAccountFromList(accountId: String) {
        viewModelScope.launch {
            // On success every member with that id is filtered out, so [a, b] minus b gives [a];
            // on failure members stay unchanged.
            listsRepository.deleteAccountsFromList(listId, listOf(accountId))
                .onSuccess { members.value = members.value.filterNot { it.accountId == accountId } }
                .onFailure { error.value = it }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(dratetecAccountId: Long, listId: String): AccountsInListViewModel
    }
}
