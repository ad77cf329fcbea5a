/*
 * Picks SetExpanded actions out of uiActions and hands each to onExpanded, which runs
 * onExpandedCoroutine as its own coroutine.
 */
package app.dratetec.components.notifications

import androidx.lifecycle.viewModelScope
import app.dratetec.components.notifications.InfallibleUiAction.SetExpanded
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

internal suspend fun NotificationsViewModel.collectExpandedActions() {
    uiActions
        .filterIsInstance<SetExpanded>()
        .collect(::onExpanded)
}

internal fun NotificationsViewModel.onExpanded(expanded: SetExpanded) {
    // Launching lets the collector take the next action at once, so several expansions can run
    // concurrently; viewModelScope cancels them when the view model is cleared.
    viewModelScope.launch { onExpandedCoroutine(expanded) }
}
