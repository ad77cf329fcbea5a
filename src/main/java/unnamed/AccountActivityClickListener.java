/*
 * Forwards every click to the shared AccountActivityHandler by calling handleClick with the
 * clicked view. Both switch branches run identical code: each reads AccountActivity's static
 * ArgbEvaluator into a local and then delegates, so the kind byte does not change what happens.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.view.View;

import app.dratetec.components.account.AccountActivity;

public final class AccountActivityClickListener implements View.OnClickListener {

    public final byte kind;
    public final AccountActivityHandler accountActivityHandler;

    public AccountActivityClickListener(AccountActivityHandler accountActivityHandler, byte kind) {
      this.kind = kind;
        this.accountActivityHandler = accountActivityHandler;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 and any other value behave the same, so any byte passed to the constructor yields
        // the same click handling.
        switch (kind) {
            case 0: {
                ArgbEvaluator argbEvaluator = AccountActivity.argbEvaluator;

                accountActivityHandler.handleClick(v);

                return;
            }
            default: {

                ArgbEvaluator argbEvaluator2 = AccountActivity.argbEvaluator;

                accountActivityHandler.handleClick(v);

                return;
            }
        }

    }

}
