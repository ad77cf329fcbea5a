package app.dratetec.core.model

/** Why an account's posts or notifications may be filtered. */
enum class AccountFilterReason {
    NOT_FOLLOWED,
    YOUNGER_30D,
    LIMITED_BY_SERVER,
}
