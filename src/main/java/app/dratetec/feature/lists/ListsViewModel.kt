/*
 * Exposes one account's lists from the repository and forwards refresh, create, rename and delete
 * to it. Each action runs in the view model's scope. Only failures come back, through the errors
 * channel, and a refresh starts at creation.
 */
package app.dratetec.feature.lists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.ListsRepository
import app.dratetec.core.model.MastodonList
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.onFailure
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The lists of one account; each change goes to the server and, once it succeeds, to the database. */
@HiltViewModel(assistedFactory = ListsViewModel.Factory::class)
class ListsViewModel @AssistedInject constructor(
    private val listsRepository: ListsRepository,
    @Assisted val dratetecAccountId: Long,
) : ViewModel() {
    /**
     * Taken from the repository once; no action sets it, so changes reach the screen only through
     * this flow.
     */
    val lists: Flow<List<MastodonList>> = listsRepository.getLists(dratetecAccountId)

    /**
     * UNLIMITED means send never suspends, so failures are kept even while nobody is collecting.
     */
    private val _errors = Channel<Throwable>(Channel.UNLIMITED)

    /** Errors from the server, each to be shown once. */
    val errors: Flow<Throwable> = _errors.receiveAsFlow()

    init {
        refresh()
    }

    fun refresh() = report { listsRepository.refresh(dratetecAccountId) }

    fun createNewList(title: String) = report { listsRepository.createList(dratetecAccountId, title) }

    fun renameList(listId: String, title: String) = report { listsRepository.editList(dratetecAccountId, listId, title) }

    fun deleteList(listId: String) = report { listsRepository.deleteList(dratetecAccountId, listId) }

    /**
     * The success value is dropped, and a failure is sent to errors.
     */
    private fun report(block: suspend () -> Result<*, Throwable>) {
        viewModelScope.launch { block().onFailure { _errors.send(it) } }
    }

    @AssistedFactory
    interface Factory {
        fun create(dratetecAccountId: Long): ListsViewModel
    }
}
