/*
 * Per-account notification setup: whether the account is pushed or pulled, whether it has the push
 * scope, and its unifiedPushUrl.
 */
package app.dratetec.core.model

enum class AccountNotificationMethod {
    PUSH,
    PULL
}

data class DratetecAccountConfig(
    val dratetecAccountId: Long,
    val accountId: String,
    val domain: String,
    val handle: String,
    val notificationMethod: AccountNotificationMethod,
    val hasPushScope: Boolean,
    val unifiedPushUrl: String,
)
