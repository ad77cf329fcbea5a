package app.dratetec.core.model

/** A signed-in account's settings on this device. */
data class DratetecAccountConfig(
    val dratetecAccountId: Long,
    val domain: String,
    val username: String,
    val oauthScopes: String,
    val unifiedPushUrl: String,
    val notificationsMentioned: Boolean,
    val notificationsFollowed: Boolean,
    val notificationsFollowRequested: Boolean,
    val notificationsReblogged: Boolean,
    val notificationsFavorited: Boolean,
    val notificationsPolls: Boolean,
    val notificationsSubscriptions: Boolean,
    val notificationsSignUps: Boolean,
    val notificationsUpdates: Boolean,
    val notificationsReports: Boolean,
    val notificationsSeveredRelationships: Boolean,
    val notificationsModerationWarnings: Boolean,
    val notificationsQuotes: Boolean,
    val notificationsQuotedUpdates: Boolean,
    val notificationSound: Boolean,
    val notificationVibration: Boolean,
    val notificationLight: Boolean,
    val notificationAccountFilterNotFollowed: FilterAction,
    val notificationAccountFilterYounger30d: FilterAction,
    val notificationAccountFilterLimitedByServer: FilterAction,
    val conversationAccountFilterNotFollowed: FilterAction,
    val conversationAccountFilterYounger30d: FilterAction,
    val conversationAccountFilterLimitedByServer: FilterAction,
) {
    val handle: String get() = "$username@$domain"

    val hasPushScope: Boolean get() = oauthScopes.split(' ').contains("push")

    /** Push once a UnifiedPush endpoint is registered, pull otherwise. */
    val notificationMethod: AccountNotificationMethod
        get() = if (unifiedPushUrl.isEmpty()) AccountNotificationMethod.PULL else AccountNotificationMethod.PUSH
}

/** How one account's notifications reach the app. */
enum class AccountNotificationMethod {
    PUSH,
    PULL,
}
