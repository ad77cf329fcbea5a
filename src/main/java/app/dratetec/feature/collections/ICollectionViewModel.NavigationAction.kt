package app.dratetec.feature.collections

/** Actions from the ViewModel that cause UI navigation in the view. */
sealed interface NavigationAction : UiAction {
    /** View [url]. */
    data class ViewUrl(val url: String) : NavigationAction

    /** View [hashtag]. */
    data class ViewHashtag(val hashtag: String) : NavigationAction

    /** View the account ([accountId]) profile. */
    data class ViewAccount(val accountId: String) : NavigationAction

    /** Confirm [action] to logged-in user before unfollowing. */
    data class ConfirmUnfollowAccount(val action: AccountAction.UnfollowAccount) : NavigationAction

    /** Confirm [action] to logged-in user before revoking the collection. */
    data class ConfirmCollectionRevoke(val action: AccountAction.Revoke) : NavigationAction
}
