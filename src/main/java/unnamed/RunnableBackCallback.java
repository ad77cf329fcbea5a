/*
 * Adapts the wrapped action to OnBackInvokedCallback, calling its run method each time the
 * platform invokes back.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class RunnableBackCallback implements OnBackInvokedCallback {
    public final androidx.appcompat.widget.a action;

    public RunnableBackCallback(androidx.appcompat.widget.a action) {
        this.action = action;
    }

    public final void onBackInvoked() {
        this.action.run();
    }
}
