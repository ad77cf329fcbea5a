/*
 * Reads and writes one account's filter settings for a single timeline. accountFilters follows the
 * account's flow and maps the stored entity to a reason-to-action map through the top-level
 * accountFilters function. Writes come in as UI actions through accept and run in launchAction.
 * launchAction picks the AccountManager setter from the timeline fixed at construction and from
 * the action's reason. The Factory creates one view model per account id and timeline.
 */
package app.dratetec.components.preference.accountfilters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.database.model.DratetecAccountEntity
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
    /**
     * This emits again whenever the account flow emits. Null emissions are dropped, so nothing
     * arrives until the account exists.
     */
    val accountFilters: Flow<Map<AccountFilterReason, FilterAction>> =
        accountManager.getDratetecAccountFlow(dratetecAccountId).filterNotNull().map { accountFilters(it.entity, timeline) }

    @Suppress("UNCHECKED_CAST")
    val accept = UiActionAcceptor(this) as (UiAction) -> Unit

    /**
     * Each call starts its own coroutine in viewModelScope, so pending writes are cancelled when
     * the view model is cleared.
     */
    fun launchAction(uiAction: UiAction) = viewModelScope.launch {
        // Only SetAccountFilter actions are handled; any other UiAction fails this cast.
        val action = uiAction as `InfallibleUiAction$SetAccountFilter`
        // The account written is the one carried by the action, not dratetecAccountId.
        val id = action.dratetecAccountId
        // Both whens are exhaustive over the two timelines and three reasons, so the six setters
        // match the six entity fields that accountFilters reads.
        when (timeline) {
            AccountFilterTimeline.NOTIFICATIONS -> when (action.reason) {
                AccountFilterReason.NOT_FOLLOWING -> accountManager.setNotificationAccountFilterNotFollowed(id, action.action)
                AccountFilterReason.YOUNGER_30D -> accountManager.setNotificationAccountFilterYounger30d(id, action.action)
                AccountFilterReason.LIMITED_BY_SERVER -> accountManager.setNotificationAccountFilterLimitedByServer(id, action.action)
            }
            AccountFilterTimeline.CONVERSATIONS -> when (action.reason) {
                AccountFilterReason.NOT_FOLLOWING -> accountManager.setConversationAccountFilterNotFollowed(id, action.action)
                AccountFilterReason.YOUNGER_30D -> accountManager.setConversationAccountFilterYounger30d(id, action.action)
                AccountFilterReason.LIMITED_BY_SERVER -> accountManager.setConversationAccountFilterLimitedByServer(id, action.action)
            }
        }
    }

    interface Factory {
        fun create(accountId: Long, timeline: AccountFilterTimeline): AccountFiltersPreferenceViewModel
    }
}

/** The account's filter action for each reason on [timeline]. */
fun accountFilters(account: DratetecAccountEntity, timeline: AccountFilterTimeline) = when (timeline) {
    // Both branches build a map with all three reasons as keys, so a caller can look up any
    // reason. Notifications read the notification fields, and conversations read the conversation
    // fields.
    AccountFilterTimeline.NOTIFICATIONS -> mapOf(
        AccountFilterReason.NOT_FOLLOWING to account.notificationAccountFilterNotFollowed,
        AccountFilterReason.YOUNGER_30D to account.notificationAccountFilterYounger30d,
        AccountFilterReason.LIMITED_BY_SERVER to account.notificationAccountFilterLimitedByServer,
    )
    AccountFilterTimeline.CONVERSATIONS -> mapOf(
        AccountFilterReason.NOT_FOLLOWING to account.conversationAccountFilterNotFollowed,
        AccountFilterReason.YOUNGER_30D to account.conversationAccountFilterYounger30d,
        AccountFilterReason.LIMITED_BY_SERVER to account.conversationAccountFilterLimitedByServer,
    )
}
