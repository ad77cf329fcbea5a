/*
 * Holds a direct conversation: its participants, its last status, which may be null, and its
 * unread flag.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Conversation(
    val id: String,
    val accounts: List<TimelineAccount>,
    val lastStatus: Status?,
    val unread: Boolean,
)
