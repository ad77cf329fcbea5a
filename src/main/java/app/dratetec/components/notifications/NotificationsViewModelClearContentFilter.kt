/*
 * Picks ClearContentFilter actions out of uiActions and hands each to onClearContentFilter.
 */
package app.dratetec.components.notifications

import app.dratetec.components.notifications.InfallibleUiAction.ClearContentFilter
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun NotificationsViewModel.collectClearContentFilterActions() {
    uiActions
        .filterIsInstance<ClearContentFilter>()
        .collect(::onClearContentFilter)
}

/**
 * Passes both ids to filterRepository.clearContentFilter unchanged, so the repository decides what
 * an unknown account or filter id does.
 */
internal fun NotificationsViewModel.onClearContentFilter(filter: ClearContentFilter) {
    filterRepository.clearContentFilter(filter.accountId, filter.filterId)
}
