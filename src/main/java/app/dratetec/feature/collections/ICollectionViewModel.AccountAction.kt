/*
 * Account-targeted actions the UI sends to the ViewModel. Each action carries the acting
 * dratetecAccountId and the target account. Each one has a matching UiSuccess case and a matching
 * UiError case.
 */
package app.dratetec.feature.collections

import app.dratetec.core.model.Account
import app.dratetec.core.model.Collection

sealed interface AccountAction : UiAction {
    /**
     * Every subtype overrides this, so handlers can read the target without matching on the
     * subtype.
     */
    val account: Account

    /**
     * Also carries the collection. ConfirmCollectionRevoke wraps this action so the user can
     * confirm it.
     */
    data class Revoke(
        val dratetecAccountId: Long,
        override val account: Account,
        val collection: Collection,
    ) : AccountAction

    /** Follow [account]. */
    data class FollowAccount(val dratetecAccountId: Long, override val account: Account) : AccountAction

    /** Unfollow [account]. */
    data class UnfollowAccount(val dratetecAccountId: Long, override val account: Account) : AccountAction

    /** Cancel a pending follow request for [account]. */
    data class CancelFollowRequest(val dratetecAccountId: Long, override val account: Account) : AccountAction

    /**
     * A success is reported as UiSuccess.UnblockDomain. A failure is reported as
     * UiError.BlockDomain, which formats the account's domain.
     */
    data class BlockDomain(val dratetecAccountId: Long, override val account: Account) : AccountAction

    /** Unmute [account]. */
    data class UnmuteAccount(val dratetecAccountId: Long, override val account: Account) : AccountAction

    /** Unblock [account]. */
    data class UnblockAccount(val dratetecAccountId: Long, override val account: Account) : AccountAction
}
