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
    val notificationsMentioned: Boolean = true,
    val notificationsFollowed: Boolean = true,
    val notificationsFollowRequested: Boolean = true,
    val notificationsReblogged: Boolean = true,
    val notificationsFavorited: Boolean = true,
    val notificationsPolls: Boolean = true,
    val notificationsSubscriptions: Boolean = true,
    val notificationsSignUps: Boolean = true,
    val notificationsUpdates: Boolean = true,
    val notificationsReports: Boolean = true,
    val notificationsSeveredRelationships: Boolean = true,
    val notificationsModerationWarnings: Boolean = true,
    val notificationsQuotes: Boolean = true,
    val notificationsQuotedUpdates: Boolean = true,
    val notificationSound: Boolean = true,
    val notificationVibration: Boolean = true,
    val notificationLight: Boolean = true,
    val notificationAccountFilterNotFollowed: FilterAction = FilterAction.NONE,
    val notificationAccountFilterYounger30d: FilterAction = FilterAction.NONE,
    val notificationAccountFilterLimitedByServer: FilterAction = FilterAction.NONE,
    val conversationAccountFilterNotFollowed: FilterAction = FilterAction.NONE,
    val conversationAccountFilterYounger30d: FilterAction = FilterAction.NONE,
    val conversationAccountFilterLimitedByServer: FilterAction = FilterAction.NONE,
)
