package app.dratetec.core.data.repository

import app.dratetec.core.model.DratetecAccountConfig

/**
 * A signed-in account: its [config], its token, whether it is the active one, and its name on the
 * server as last fetched.
 */
data class DratetecAccount(
    @JvmField val config: DratetecAccountConfig,
    val accessToken: String,
    val isActive: Boolean,
    val username: String,
    val displayName: String = "",
) {
    val id: Long get() = config.dratetecAccountId
    val domain: String get() = config.domain
}
