package app.dratetec.core.database.dao

import app.dratetec.core.database.model.StatusEntity
import app.dratetec.core.database.model.StatusViewDataAttachmentDisplayAction
import app.dratetec.core.database.model.StatusViewDataContentCollapsed
import app.dratetec.core.database.model.StatusViewDataExpanded
import app.dratetec.core.database.model.StatusViewDataTranslationState
import app.dratetec.core.model.Poll

interface StatusDao {
    suspend fun getStatusViewData(dratetecAccountId: Long, statusId: String): StatusViewDataExpanded?

    suspend fun getStatusViewData(dratetecAccountId: Long, statusIds: Collection<String>): List<StatusViewDataExpanded>

    suspend fun getStatus(dratetecAccountId: Long, statusId: String): StatusEntity?

    suspend fun updateStatus(entity: StatusEntity)

    suspend fun updateStatuses(statuses: List<StatusEntity>)

    suspend fun upsertStatuses(statuses: List<StatusEntity>)

    suspend fun setExpanded(expanded: StatusViewDataExpanded)

    suspend fun setContentCollapsed(collapsed: StatusViewDataContentCollapsed)

    suspend fun setTranslationState(state: StatusViewDataTranslationState)

    suspend fun setAttachmentDisplayAction(action: StatusViewDataAttachmentDisplayAction)

    suspend fun setPoll(dratetecAccountId: Long, statusId: String, poll: Poll)

    suspend fun setPinned(dratetecAccountId: Long, statusId: String, pinned: Boolean)

    suspend fun setMuted(dratetecAccountId: Long, statusId: String, muted: Boolean)

    suspend fun setBookmarked(dratetecAccountId: Long, statusId: String, bookmarked: Boolean)

    suspend fun setFavourited(dratetecAccountId: Long, statusId: String, favourited: Boolean)

    suspend fun setReblogged(dratetecAccountId: Long, statusId: String, reblogged: Boolean)

    suspend fun delete(dratetecAccountId: Long, statusId: String)

    suspend fun clearWarning(dratetecAccountId: Long, statusId: String): Int
}
