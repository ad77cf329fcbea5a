/*
 * Server-side account as the app models it. moved nests another Account, so a chain of moves can
 * be held. createdAt, lastStatusAt and pronouns may be null.
 */
package app.dratetec.core.model

import java.time.Instant
import java.util.Date

data class Account(
    val accountId: String,
    val localUsername: String,
    val username: String,
    val displayName: String,
    val createdAt: Instant?,
    val note: String,
    val url: String,
    val avatar: String,
    val header: String,
    val locked: Boolean,
    val lastStatusAt: Date?,
    val followersCount: Int,
    val followingCount: Int,
    val statusesCount: Int,
    val bot: Boolean,
    val emojis: List<Emoji>,
    val fields: List<Field>,
    val moved: Account?,
    val limited: Boolean,
    val roles: List<Role>,
    val pronouns: String?,
)
