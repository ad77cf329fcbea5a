package app.dratetec.feature.collections

/**
 * Things that can result from actions.
 */
sealed interface UiSuccess {
    /** Successfully revoked [action]. */
    data class Revoke(val action: AccountAction.Revoke) : UiSuccess

    /**
     * Successfully unblocked [action.account]. UiError.UnblockAccount reports the failure of the
     * same action.
     */
    data class UnblockAccount(val action: AccountAction.UnblockAccount) : UiSuccess

    /** Successfully unmuted [action.account] */
    data class UnmuteAccount(val action: AccountAction.UnmuteAccount) : UiSuccess

    /** Successfully unblocked [action.account]'s domain */
    data class UnblockDomain(val action: AccountAction.BlockDomain) : UiSuccess

    /** Successfully follow [action.account] */
    data class FollowAccount(val action: AccountAction.FollowAccount) : UiSuccess

    /** Successfully unfollowed [action.account] */
    data class UnfollowAccount(val action: AccountAction.UnfollowAccount) : UiSuccess

    /** Successfully cancelled follow request for [action.account] */
    data class CancelFollowRequest(val action: AccountAction.CancelFollowRequest) : UiSuccess

    /**
     * The companion is empty so that extension functions can be declared on UiSuccess.Companion.
     */
    companion object
}
