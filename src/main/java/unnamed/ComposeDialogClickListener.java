/*
 * Dialog click listener bound to a ComposeActivity; on any button press it cancels and then
 * discards through the activity's view model, and closes the screen last, running the same
 * sequence for every value of kind.
 */
package unnamed;

import android.content.DialogInterface;

import app.dratetec.components.compose.ComposeActivity;

public final class ComposeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the switch branch in onClick; both branches run identical steps, so its value does
     * not change what a click does.
     */
    public final byte kind;
    public final ComposeActivity activity;

    public ComposeDialogClickListener(ComposeActivity composeActivity, byte b) {
        this.kind = b;
        this.activity = composeActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface d, int r) {
        byte kind = this.kind;
        ComposeActivity composeActivity = this.activity;
        switch (kind) {
            case 0:
                int i = ComposeActivity.classInitFlag;
                composeActivity.getViewModel().cancel();
                composeActivity.getViewModel().discard();
                composeActivity.closeScreen();
                break;
            default:
                int i2 = ComposeActivity.classInitFlag;
                composeActivity.getViewModel().cancel();
                composeActivity.getViewModel().discard();
                composeActivity.closeScreen();
                break;
        }
    }
}
