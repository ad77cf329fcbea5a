/*
 * Declares the cached-status store as an abstract class whose members are all abstract suspending
 * methods. Reads return StatusEntity rows or expanded view-data rows. Writes take whole
 * StatusEntity rows, one partial StatusViewData row per view flag, or a single field addressed by
 * local account id and status id.
 */
package app.dratetec.core.database.dao

import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataAttachmentDisplayAction
import app.dratetec.core.database.model.StatusViewDataContentCollapsed
import app.dratetec.core.database.model.StatusViewDataExpanded
import app.dratetec.core.database.model.StatusViewDataTranslationState
import app.dratetec.core.model.Poll

abstract class StatusDao {
    /**
     * Overloaded: one id gives a nullable row, a Collection of ids gives a List.
     */
    abstract suspend fun getStatusViewData(dratetecAccountId: Long, statusId: String): StatusViewDataExpanded?

    abstract suspend fun getStatusViewData(dratetecAccountId: Long, statusIds: Collection<String>): List<StatusViewDataExpanded>

    abstract suspend fun getStatus(dratetecAccountId: Long, statusId: String): StatusEntity?

    abstract suspend fun updateStatus(entity: StatusEntity)

    /**
     * Both batch writes take a List of whole rows, each carrying its own account id.
     */
    abstract suspend fun updateStatuses(statuses: List<StatusEntity>)

    abstract suspend fun upsertStatuses(statuses: List<StatusEntity>)

    /**
     * These four setters each take one partial row holding account id, status id and the single
     * value to write.
     */
    abstract suspend fun setExpanded(expanded: StatusViewDataExpanded)

    abstract suspend fun setContentCollapsed(collapsed: StatusViewDataContentCollapsed)

    abstract suspend fun setTranslationState(state: StatusViewDataTranslationState)

    abstract suspend fun setAttachmentDisplayAction(action: StatusViewDataAttachmentDisplayAction)

    /**
     * From here on, each setter names the status by account id and status id and writes one field.
     */
    abstract suspend fun setPoll(dratetecAccountId: Long, statusId: String, poll: Poll)

    abstract suspend fun setPinned(dratetecAccountId: Long, statusId: String, pinned: Boolean)

    abstract suspend fun setMuted(dratetecAccountId: Long, statusId: String, muted: Boolean)

    abstract suspend fun setBookmarked(dratetecAccountId: Long, statusId: String, bookmarked: Boolean)

    abstract suspend fun setFavourited(dratetecAccountId: Long, statusId: String, favourited: Boolean)

    abstract suspend fun setReblogged(dratetecAccountId: Long, statusId: String, reblogged: Boolean)

    abstract suspend fun delete(dratetecAccountId: Long, statusId: String)

    /**
     * Unlike the other writes, this returns an Int.
     */
    abstract suspend fun clearWarning(dratetecAccountId: Long, statusId: String): Int
}
