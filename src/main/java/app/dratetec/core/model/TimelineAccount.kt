/*
 * Holds an account as a timeline entry shows it, serialized by Moshi's generated adapter. An
 * absent emojis key reads as an empty list.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class TimelineAccount(
    val accountId: String,
    val localUsername: String,
    val username: String,
    val displayName: String,
    val url: String,
    val avatar: String,
    val bot: Boolean,
    val emojis: List<Emoji> = emptyList(),
    val createdAt: Instant?,
    val limited: Boolean,
    val roles: List<Role>,
    val pronouns: String?,
)
