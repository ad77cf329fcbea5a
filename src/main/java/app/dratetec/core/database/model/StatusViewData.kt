/*
 * Each type here is the argument of one StatusDao setter: setExpanded, setContentCollapsed,
 * setTranslationState or setAttachmentDisplayAction. Each is keyed by account id and status id.
 */
package app.dratetec.core.database.model

import app.dratetec.core.model.AttachmentDisplayAction
import app.dratetec.core.model.TranslationState

/** Partial rows of StatusViewDataEntity, each setting one view flag of a status. */
data class StatusViewDataExpanded(val dratetecAccountId: Long, val statusId: String, val expanded: Boolean)

data class StatusViewDataContentCollapsed(val dratetecAccountId: Long, val statusId: String, val contentCollapsed: Boolean)

/**
 * Holds a TranslationState value rather than a Boolean flag.
 */
data class StatusViewDataTranslationState(val dratetecAccountId: Long, val statusId: String, val translationState: TranslationState)

/**
 * Holds a sealed AttachmentDisplayAction, which Moshi writes with a type label.
 */
data class StatusViewDataAttachmentDisplayAction(val dratetecAccountId: Long, val statusId: String, val attachmentDisplayAction: AttachmentDisplayAction)
