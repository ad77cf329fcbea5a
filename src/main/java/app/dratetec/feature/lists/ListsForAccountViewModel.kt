/*
 * Loads every list of one account, marks the ones that contain another account, and adds that
 * account to or removes it from one list at a time. Loading runs two steps in order: refresh all
 * lists, then ask which lists contain accountId.
 */
package app.dratetec.feature.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.ListsRepository
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Every list of [dratetecAccountId], each marked with whether the account [accountId] is in it. */
@HiltViewModel(assistedFactory = ListsForAccountViewModel.Factory::class)
class ListsForAccountViewModel @AssistedInject constructor(
    private val listsRepository: ListsRepository,
    @Assisted val accountId: String,
    @Assisted val dratetecAccountId: Long,
) : ViewModel() {
    val lists = MutableStateFlow<List<ListWithMembership>>(emptyList())
    val error = MutableStateFlow<Throwable?>(null)

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // The second call runs only after the first succeeds; a failure in either sets error
            // and keeps the previous lists.
            listsRepository.refresh(dratetecAccountId).onSuccess { all ->
                listsRepository.getListsWithAccount(dratetecAccountId, accountId).onSuccess { withAccount ->
                    val ids = withAccount.map { it.listId }.toSet()
                    // For example, lists [A, B, C] with the account in B give [A unchecked, B
                    // checked, C unchecked].
                    lists.value = all.map { ListWithMembership(it, it.listId in ids) }
                }.onFailure { error.value = it }
            }.onFailure { error.value = it }
        }
    }

    fun setMembership(listId: String, isMember: Boolean) {
        viewModelScope.launch {
            val ids = listOf(accountId)
            // One call with a single id, an add or a delete depending on isMember.
            val result = if (isMember) listsRepository.addAccountsToList(listId, ids) else listsRepository.deleteAccountsFromList(listId, ids)
            result.onSuccess {
                // Only the entry with listId is replaced; on failure lists is left untouched,
                // which the screen relies on to put the checkbox back.
                lists.value = lists.value.map { if (it.list.listId == listId) ListWithMembership(it.list, isMember) else it }
            }.onFailure { error.value = it }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(dratetecAccountId: Long, accountId: String): ListsForAccountViewModel
    }
}
