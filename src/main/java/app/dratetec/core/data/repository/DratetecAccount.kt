package app.dratetec.core.data.repository

import app.dratetec.core.database.model.DratetecAccountEntity
import app.dratetec.core.model.AccountNotificationMethod
import app.dratetec.core.model.DratetecAccountConfig

/** A signed-in account: its stored [entity] and its name on the server as last fetched. */
data class DratetecAccount(
    @JvmField val entity: DratetecAccountEntity,
    val displayName: String = "",
) {
    /** What the screens need of the account. */
    @JvmField
    val config = DratetecAccountConfig(
        entity.dratetecAccountId,
        entity.accountId,
        entity.domain,
        "@${entity.username}@${entity.domain}",
        if (entity.unifiedPushUrl.isEmpty()) AccountNotificationMethod.PULL else AccountNotificationMethod.PUSH,
        entity.oauthScopes.split(' ').contains("push"),
        entity.unifiedPushUrl,
    )

    val id: Long get() = entity.dratetecAccountId
    val domain: String get() = entity.domain
    val accessToken: String get() = entity.accessToken
    val isActive: Boolean get() = entity.isActive
    val username: String get() = entity.username
}
