package app.dratetec.core.model

/** One of an account's lists, as stored in MastodonListEntity. */
data class MastodonList(
    val dratetecAccountId: Long,
    val listId: String,
    val title: String,
    val repliesPolicy: UserListRepliesPolicy,
    val exclusive: Boolean,
)
