/*
 * Returns a value read from whatever accountMediaFragment.J0() yields, fetching it anew on every
 * invoke call. Nothing is cached, so a change to that source is seen by the next call.
 */
package unnamed;

import app.dratetec.components.account.media.AccountMediaFragment;

import kotlin.jvm.functions.Function0;

/**
 * Returns one value read from accountMediaFragment.J0(). Kind 0 gives the long under
 * ARG_DRATETEC_ACCOUNT_ID, and any other kind gives the string under ARG_ACCOUNT_ID.
 */
public final class AccountArgumentProvider implements Function0 {
    public final byte kind;
    public final AccountMediaFragment fragment;

    public AccountArgumentProvider(AccountMediaFragment accountMediaFragment, byte kind) {
        this.kind = kind;
        this.fragment = accountMediaFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AccountMediaFragment accountMediaFragment = this.fragment;

        // Because kind is a byte, only 0 selects the long branch, and every other value, such as 1
        // or -1, takes the string branch.
        switch (this.kind) {
            case 0:
                AccountMediaFragment.Companion companion = AccountMediaFragment.x0;
                long accountId = accountMediaFragment.J0().getLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID");
                // Boxed with Long.valueOf because Function0.invoke must return an Object.
                return Long.valueOf(accountId);
            default:
                AccountMediaFragment.Companion companion2 = AccountMediaFragment.x0;
                String string = accountMediaFragment.J0().getString("app.dratetec.ARG_ACCOUNT_ID");
                return string;
        }
    }
}
