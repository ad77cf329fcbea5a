package app.dratetec.feature.drafts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.dratetec.core.data.repository.DraftsRepository
import app.dratetec.core.network.retrofit.MastodonApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** The drafts of one account and which of them are selected. */
@HiltViewModel(assistedFactory = DraftsViewModel.Factory::class)
class DraftsViewModel @AssistedInject constructor(
    // Loads the post a draft replies to or quotes when the draft is opened in the compose
    // screen, which is not in this code.
    private val api: MastodonApi,
    private val draftsRepository: DraftsRepository,
    @Assisted dratetecAccountId: Long,
) : ViewModel() {
    /** Ids of the selected drafts; DraftViewHolder's checkbox adds and removes them. */
    @JvmField
    val selectedIds = MutableStateFlow(emptySet<Long>())

    val drafts: Flow<PagingData<DraftViewData>> = combine(
        draftsRepository.getDrafts(dratetecAccountId).cachedIn(viewModelScope),
        selectedIds,
    ) { page, selected -> page.map { DraftViewData(it, it.draftId in selected) } }

    /** Deletes the selected drafts and clears the selection. */
    fun deleteSelected() {
        val ids = selectedIds.value
        selectedIds.value = emptySet()
        viewModelScope.launch { draftsRepository.deleteDrafts(ids) }
    }

    @AssistedFactory
    interface Factory {
        fun create(dratetecAccountId: Long): DraftsViewModel
    }
}
