package app.dratetec.core.data.repository

import app.dratetec.core.model.DratetecAccountConfig

/** A signed-in account: its [config], its token and its name as last fetched from the server. */
data class DratetecAccount(
    @JvmField val config: DratetecAccountConfig,
    val accessToken: String,
    val displayName: String = "",
) {
    val id: Long get() = config.dratetecAccountId
    val domain: String get() = config.domain
}
