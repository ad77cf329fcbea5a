package app.dratetec.components.notifications

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Continuously collect distinct actions emitted by the UI, and call
 * [handleAction] to process the latest one.
 */
private class ActionCollector(
    private val viewModel: NotificationsViewModel,
) {
    suspend fun collectActions() {
        // Equal back-to-back actions are dropped, and a newer action cancels handling of the one
        // still running.
        viewModel.actions
            .filterIsInstance<UiAction>()
            .distinctUntilChanged()
            .collectLatest { handleAction(viewModel, it) }
    }
}
