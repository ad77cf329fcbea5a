package app.dratetec.core.domain.notifications

/** How the app gets its accounts' notifications: all by push, some by push, or all by pulling. */
enum class AppNotificationMethod {
    ALL_PUSH,
    MIXED,
    ALL_PULL,
}
