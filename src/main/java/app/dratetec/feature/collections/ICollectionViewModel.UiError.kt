package app.dratetec.feature.collections

import app.dratetec.core.common.DratetecError
import app.dratetec.core.data.repository.CollectionsRepository
import app.dratetec.core.data.repository.RelationshipsRepository
import app.dratetec.core.ui.R

/**
 * Errors that can occur loading account data or relationships.
 */
sealed class UiError(
    override val resourceId: Int,
    override val formatArgs: Array<String>?,
) : DratetecError {
    /** The action that failed. */
    abstract val action: UiAction

    /** Error attempting to revoke [action]. */
    data class Revoke(
        override val action: AccountAction.Revoke,
        override val cause: DratetecError,
    ) : UiError(app.dratetec.feature.collections.R.string.ui_error_collection_revoke_fmt, null)

    /** Error attempting to follow the account in [action]. */
    data class FollowAccount(override val action: AccountAction.FollowAccount, override val cause: DratetecError) : UiError(R.string.ui_error_follow_account_fmt, arrayOf(action.account.name))

    /** Error attempting to unfollow [action.account]. */
    data class UnfollowAccount(override val action: AccountAction.UnfollowAccount, override val cause: DratetecError) : UiError(R.string.ui_error_unfollow_account_fmt, arrayOf(action.account.name))

    /** Error attempting to cancel a follow request for [action.account]. */
    data class CancelFollowRequest(override val action: AccountAction.CancelFollowRequest, override val cause: DratetecError) : UiError(R.string.ui_error_cancel_follow_request_fmt, arrayOf(action.account.name))

    /** Error attempting to unblock [action.account]'s domain. */
    data class BlockDomain(override val action: AccountAction.BlockDomain, override val cause: DratetecError) : UiError(R.string.ui_error_unblock_domain_fmt, arrayOf(action.account.domain))

    /** Error attempting to unmute [action.account]. */
    data class UnmuteAccount(override val action: AccountAction.UnmuteAccount, override val cause: DratetecError) : UiError(R.string.ui_error_unmute_account_fmt, arrayOf(action.account.name))

    /** Error attempting to unblock [action.account]. */
    data class UnblockAccount(override val action: AccountAction.UnblockAccount, override val cause: DratetecError) : UiError(R.string.ui_error_unblock_account_fmt, arrayOf(action.account.name))

    /**
     * This case does not extend UiError. It delegates every DratetecError member to [error], has no
     * [action], and is not matched by code that handles UiError subtypes.
     */
    data class GetCollection(val error: CollectionsRepository.Error.GetCollection) : DratetecError by error
    /**
     * Format args are null, so the message gets no account name. [cause] is narrowed to the
     * relationships repository's error type.
     */
    data class LoadRelationship(
        override val action: UiAction.LoadRelationships,
        override val cause: RelationshipsRepository.RelationshipError.GetRelationshipsError,
    ) : UiError(app.dratetec.feature.collections.R.string.ui_error_load_relationship_fmt, null)

    /**
     * The companion is empty so that extension functions can be declared on UiError.Companion.
     */
    companion object
}
