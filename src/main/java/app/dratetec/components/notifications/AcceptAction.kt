package app.dratetec.components.notifications

/**
 * Accept [action], sent by the UI, and pass it to the [viewModel] for processing.
 */
private class AcceptAction(
    private val viewModel: NotificationsViewModel,
    private val action: UiAction,
) {
    suspend fun emitAction() {
        // The collector drops this action if it equals the action that passed just before it.
        viewModel.actions.emit(action)
    }
}
