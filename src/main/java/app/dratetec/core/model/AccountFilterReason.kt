/*
 * Three reasons an account filter can apply: NOT_FOLLOWING, YOUNGER_30D or LIMITED_BY_SERVER.
 */
package app.dratetec.core.model

enum class AccountFilterReason {
    NOT_FOLLOWING,
    YOUNGER_30D,
    LIMITED_BY_SERVER
}
