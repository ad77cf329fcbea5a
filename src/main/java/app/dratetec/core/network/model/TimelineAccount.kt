/*
 * JSON account as shown in timelines, converted to the core model by asModel.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class TimelineAccount(
    val id: String,
    val localUsername: String,
    val username: String,
    val displayName: String?,
    val url: String,
    val avatar: String,
    val note: String,
    val bot: Boolean = false,
    val emojis: List<Emoji>? = emptyList(),
    val createdAt: Instant?,
    val limited: Boolean = false,
    val roles: List<Role>? = emptyList(),
    val fields: List<Field>? = emptyList(),
) {
    /**
     * A null display name falls back to localUsername, and null emoji and role lists become empty.
     * Pronouns come from the first field named pronouns in any letter case, or are null when no
     * field matches.
     */
    fun asModel() = app.dratetec.core.model.TimelineAccount(
        id,
        localUsername,
        username,
        displayName ?: localUsername,
        url,
        avatar,
        bot,
        EmojiKt.asModel(emojis.orEmpty()),
        createdAt,
        limited,
        roles.orEmpty().map { it.asModel() },
        fields?.firstOrNull { it.name.equals("pronouns", ignoreCase = true) }?.value,
    )
}
