/*
 * A reduced account for conversations, parsed by Moshi, in which only createdAt may be null.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class ConversationAccount(
    val accountId: String,
    val localUsername: String,
    val username: String,
    val displayName: String,
    val avatar: String,
    val emojis: List<Emoji>,
    val createdAt: Instant?,
)
