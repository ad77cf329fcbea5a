/*
 * Routes each attachment-display action from the view model's uiActions flow to
 * onAttachmentDisplayAction, in the order the flow emits them.
 */
package app.dratetec.components.notifications

import app.dratetec.components.notifications.InfallibleUiAction.SetAttachmentDisplayAction
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun NotificationsViewModel.collectAttachmentDisplayActions() {
    uiActions
        .filterIsInstance<SetAttachmentDisplayAction>()
        .collect(::onAttachmentDisplayAction)
}
