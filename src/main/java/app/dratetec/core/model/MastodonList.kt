/*
 * Model form of MastodonListEntity, with the same five fields.
 */
package app.dratetec.core.model

data class MastodonList(
    val dratetecAccountId: Long,
    val listId: String,
    val title: String,
    val repliesPolicy: UserListRepliesPolicy,
    val exclusive: Boolean,
)
