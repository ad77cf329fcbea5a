package app.dratetec.core.activity.extensions

/** How a started activity comes in; DEFAULT is the platform's own animation. */
enum class TransitionKind {
    DEFAULT,
}
