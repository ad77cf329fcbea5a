/*
 * Parses a user list and converts it to the core model under the given account id.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

/** A list as the server's api/v1/lists endpoints send it. */
@JsonClass(generateAdapter = true)
data class MastodonList(
    val id: String,
    val title: String,
    val repliesPolicy: String?,
    val exclusive: Boolean?,
) {
    fun asModel(dratetecAccountId: Long) = app.dratetec.core.model.MastodonList(
        dratetecAccountId,
        id,
        title,
        app.dratetec.core.model.UserListRepliesPolicy.valueOf((repliesPolicy ?: "list").uppercase()),
        exclusive ?: false,
    )
}
