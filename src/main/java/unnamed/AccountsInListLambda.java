/*
 * One Function1 class whose kind byte chooses between two jobs for AccountsInListFragment. Kind 0
 * is a view callback that hides the message view and asks the view model to refresh. Any other
 * kind builds the fragment's view model from a factory, passing the account and list ids.
 */
package unnamed;

import android.view.View;

import app.dratetec.core.common.extensions.ViewExtensionsKt;
import app.dratetec.feature.lists.AccountsInListFragment;
import app.dratetec.feature.lists.AccountsInListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountsInListLambda implements Function1 {
    public final byte kind;
    public final AccountsInListFragment fragment;

    public AccountsInListLambda(AccountsInListFragment accountsInListFragment, byte kind) {
        this.kind = kind;
        this.fragment = accountsInListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountsInListFragment accountsInListFragment = this.fragment;
        // Only kind 0 is the view callback; every other value of kind takes the factory branch.
        switch (kind) {
            case 0:
                View view = (View) obj;
                // The message view is hidden before the refresh starts, so a stale message does
                // not stay on screen while data reloads.
                ViewExtensionsKt.hide(accountsInListFragment.getBinding().messageView);
                accountsInListFragment.getViewModel().refresh();
                return Unit.INSTANCE;
            default:
                AccountsInListViewModel.Factory factory = (AccountsInListViewModel.Factory) obj;
                // The view model gets the account and list ids held by the fragment. obj must be an
                // AccountsInListViewModel.Factory, or the cast throws.
                long accountId = accountsInListFragment.getDratetecAccountId();
                String listId = accountsInListFragment.getListId();
                // The factory's result is returned as the view model instance.
                return factory.create(accountId, listId);
        }
    }
}
