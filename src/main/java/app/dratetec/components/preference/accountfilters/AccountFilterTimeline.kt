package app.dratetec.components.preference.accountfilters

/** The timeline whose account filters a dialog edits. */
enum class AccountFilterTimeline {
    NOTIFICATIONS,
    CONVERSATIONS,
}
