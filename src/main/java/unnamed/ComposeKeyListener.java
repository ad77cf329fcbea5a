/*
 * Forwards every key event from a view to the compose activity's onKeyDown and returns its result
 * as the consumed flag.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import app.dratetec.components.compose.ComposeActivity;

public final class ComposeKeyListener implements View.OnKeyListener {
    public final ComposeActivity activity;

    public ComposeKeyListener(ComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // ComposeActivity.onKeyDown is public anyway
        final int i2 = ComposeActivity.initTrigger;
        // The view argument is dropped, so the activity cannot tell which view raised the key.
        return activity.onKeyDown(i, keyEvent);
    }
}
