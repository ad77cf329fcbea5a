package app.dratetec.core.database.model

import app.dratetec.core.model.Emoji
import app.dratetec.core.model.Field
import app.dratetec.core.model.MovedAccount
import app.dratetec.core.model.Role
import java.time.Instant
import java.util.Date

/** The server-side account of a local account. */
data class AccountEntity(
    val dratetecAccountId: Long,
    val accountId: String,
    val localUsername: String,
    val username: String,
    val displayName: String,
    val createdAt: Instant?,
    val url: String,
    val avatar: String,
    val note: String,
    val header: String = "",
    val locked: Boolean = false,
    val lastStatusAt: Date? = null,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
    val statusesCount: Int = 0,
    val bot: Boolean = false,
    val emojis: List<Emoji> = emptyList(),
    val fields: List<Field> = emptyList(),
    val movedAccount: MovedAccount? = null,
    val limited: Boolean = false,
    val roles: List<Role> = emptyList(),
    val pronouns: String? = null,
)
