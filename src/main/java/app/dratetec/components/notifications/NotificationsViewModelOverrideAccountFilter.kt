package app.dratetec.components.notifications

import app.dratetec.components.notifications.InfallibleUiAction.OverrideAccountFilter
import app.dratetec.core.model.AccountFilterDecision

/**
 * The stored Override decision carries dratetecAccountId, separate from the filter's own accountId.
 */
internal fun NotificationsViewModel.onOverrideAccountFilter(filter: OverrideAccountFilter) {
    filterRepository.setAccountFilterDecision(filter.accountId, filter.filterId, AccountFilterDecision.Override(filter.dratetecAccountId))
}
