package app.dratetec.components.preference.accountfilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.model.AccountFilterReason
import app.dratetec.core.model.FilterAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The filter action for each [AccountFilterReason] on [timeline] of one account. */
class AccountFiltersPreferenceViewModel(
    private val dratetecAccountId: Long,
    private val timeline: AccountFilterTimeline,
    private val accountManager: AccountManager,
) : ViewModel() {
    val accountFilters: Flow<Map<AccountFilterReason, FilterAction>> =
        accountManager.getDratetecAccountFlow(dratetecAccountId).filterNotNull().map { accountFilters(it.entity, timeline) }

    val accept: (UiAction) -> Unit = UiActionAcceptor(this)

    fun launchAction(uiAction: UiAction) = viewModelScope.launch {
        val action = uiAction as InfallibleUiAction`$`SetAccountFilter
        accountManager.setAccountFilter(action.dratetecAccountId, timeline, action.reason, action.action)
    }

    interface Factory {
        fun create(accountId: Long, timeline: AccountFilterTimeline): AccountFiltersPreferenceViewModel
    }
}
