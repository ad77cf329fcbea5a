/*
 * Turns clicks on an account row of a collection into actions passed to the view holder's
 * listener. The kind byte, fixed at construction, picks the behaviour. Kinds 0 and 1 both navigate
 * to the account by its id. Any other kind dispatches the holder's current accountAction,
 * replacing some action types with a confirmation or an unfollow first. The holder's fields are
 * read at click time, so viewData and accountAction must already be bound when the click arrives.
 */
package unnamed;

import android.view.View;

import app.dratetec.feature.collections.AccountInCollectionViewHolder;
import app.dratetec.feature.collections.CollectionActionHandler;
import app.dratetec.feature.collections.ICollectionViewModel$AccountAction;
import app.dratetec.feature.collections.ICollectionViewModel$NavigationAction;

import j$.util.Objects;

public final class AccountInCollectionClickListener implements View.OnClickListener {

    public final byte kind;

    public final AccountInCollectionViewHolder holder;

    public AccountInCollectionClickListener(AccountInCollectionViewHolder holder, byte kind)
    {
        this.kind = kind;

        this.holder = holder;
    }

    @Override
    public final void onClick(View p1) {
        switch (kind) {
            case 0:
                // The ternary yields viewData either way, so an unbound holder throws
                // NullPointerException on .account instead of skipping the click.
                final ICollectionViewModel$NavigationAction.ViewAccount account0 = new ICollectionViewModel$NavigationAction.ViewAccount((holder.viewData != null ? holder.viewData : null).account.getAccountId());
                ((AccountInCollectionViewHolder) holder).listener.invoke(account0);
                return;

            case 1:
                // Kind 1 builds the same ViewAccount action from the same account id as kind 0, so
                // the two kinds have the same effect.
                final ICollectionViewModel$NavigationAction.ViewAccount account1 = new ICollectionViewModel$NavigationAction.ViewAccount((holder.viewData != null ? holder.viewData : null).account.getAccountId());
                ((AccountInCollectionViewHolder) holder).listener.invoke(account1);
                return;

            default:
                ICollectionViewModel$AccountAction oAccountAction = holder.accountAction;
                CollectionActionHandler actionListener = holder.listener;

                // A null accountAction makes the click do nothing; no action reaches the listener.
                if (oAccountAction != null) {
                    Objects.checkIndex(0, 4);

                    // Cancelling a follow request unfollows; unfollow and revoke ask for confirmation first
                    if (oAccountAction instanceof ICollectionViewModel$AccountAction.CancelFollowRequest cancelFollowRequest) {
                        // The new UnfollowAccount copies both ids from the cancel request and goes
                        // to the listener with no confirmation step in between.
                        final ICollectionViewModel$AccountAction.UnfollowAccount unfollowAccount = new ICollectionViewModel$AccountAction.UnfollowAccount(
                                cancelFollowRequest.dratetecAccountId,
                                cancelFollowRequest.accountId
                        );
                        actionListener.invoke(unfollowAccount);
                    } else if (oAccountAction instanceof ICollectionViewModel$AccountAction.UnfollowAccount unfollowAccount) {
                        // The UnfollowAccount is wrapped whole in the confirmation action, so the
                        // confirmation carries both of its ids.
                        final ICollectionViewModel$NavigationAction.ConfirmUnfollowAccount confirmUnfollowAccount = new ICollectionViewModel$NavigationAction.ConfirmUnfollowAccount(unfollowAccount);

                        actionListener.invoke(confirmUnfollowAccount);
                    } else if (oAccountAction instanceof ICollectionViewModel$AccountAction.Revoke) {
                        // A Revoke is likewise wrapped whole in a ConfirmCollectionRevoke rather
                        // than dispatched directly.
                        final ICollectionViewModel$NavigationAction.ConfirmCollectionRevoke confirmCollectionRevoke = new ICollectionViewModel$NavigationAction.ConfirmCollectionRevoke((ICollectionViewModel$AccountAction.Revoke) oAccountAction);
                        actionListener.invoke(confirmCollectionRevoke);
                    } else {
                        // Any other action type passes through to the listener unchanged.
                        actionListener.invoke(oAccountAction);
                    }
                }
        }
    }
}
