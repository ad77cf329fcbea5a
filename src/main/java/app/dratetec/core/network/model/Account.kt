/*
 * Holds an account as the server sends it and converts it with asModel into the core Account
 * model. Many properties have defaults, so sparse JSON still reads. Nullable lists become empty in
 * the model.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.time.Instant
import java.util.Date

@JsonClass(generateAdapter = true)
data class Account(
    val id: String,
    val localUsername: String,
    val username: String,
    val displayName: String?,
    val createdAt: Instant?,
    val note: String,
    val url: String,
    val avatar: String,
    val header: String = "",
    val locked: Boolean = false,
    val lastStatusAt: Date? = null,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
    val statusesCount: Int = 0,
    val bot: Boolean = false,
    val emojis: List<Emoji>? = emptyList(),
    val fields: List<Field>? = emptyList(),
    val moved: Account? = null,
    val limited: Boolean = false,
    val roles: List<Role>? = emptyList(),
    /** The posting defaults; only the signed-in account's own (verify_credentials) has them. */
    val source: AccountSource?,
) {
    /**
     * displayName falls back to localUsername. Pronouns come from the first field whose name is
     * "pronouns" in any case: a field "Pronouns" with value "they/them" gives "they/them", and
     * with no such field pronouns are null. moved is converted recursively.
     */
    fun asModel(): app.dratetec.core.model.Account = app.dratetec.core.model.Account(
        id,
        localUsername,
        username,
        displayName ?: localUsername,
        createdAt,
        note,
        url,
        avatar,
        header,
        locked,
        lastStatusAt,
        followersCount,
        followingCount,
        statusesCount,
        bot,
        EmojiKt.asModel(emojis.orEmpty()),
        fields.orEmpty().map { it.asModel() },
        moved?.asModel(),
        limited,
        roles.orEmpty().map { it.asModel() },
        fields?.firstOrNull { it.name.equals("pronouns", ignoreCase = true) }?.value,
    )
}
