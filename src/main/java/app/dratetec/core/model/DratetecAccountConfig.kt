package app.dratetec.core.model

/** A signed-in account as the screens see it: which server, which account there, whether active. */
data class DratetecAccountConfig(
    val dratetecAccountId: Long,
    val domain: String,
    val accountId: String,
    val username: String,
    val isActive: Boolean,
) {
    /** The account's full handle, `@username@domain`. */
    val handle: String get() = "@$username@$domain"
}
