package app.dratetec.core.preferences

/** Who may quote the account's new posts by default. */
enum class QuotePolicy {
    PUBLIC,
    FOLLOWERS,
    NOBODY,
}
