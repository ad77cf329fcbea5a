/*
 * Holds only the QuotePolicy enum, which drafts store as a nullable quotePolicy.
 */
package app.dratetec.core.model

class AccountSource {
    enum class QuotePolicy {
        PUBLIC,
        FOLLOWERS,
        NOBODY
    }
}
