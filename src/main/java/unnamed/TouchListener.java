/*
 * Touch handler with two behaviours, chosen by a type byte. Type 0 reacts only to a press, passing
 * the AttachmentViewHolder to s on b0 of the ComposeActivity reached through holder.H.k. Any other
 * type drives a SparkButton's press animation and click by hand. Action codes 0, 1 and 3 are
 * MotionEvent's ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.dratetec.components.compose.AttachmentViewHolder;
import app.dratetec.components.compose.ComposeActivity;

import at.connyduck.sparkbutton.SparkButton;

public final class TouchListener implements View.OnTouchListener {
    public final byte type;
    public final Object target;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte b = this.type;
        Object obj = this.target;
        boolean z = false;
        switch (b) {
            case 0:
                AttachmentViewHolder holder = (AttachmentViewHolder) obj;
                int i = AttachmentViewHolder.L;
                // Only ACTION_DOWN is consumed; returning false for other actions lets them reach
                // other handlers.
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                ((ComposeActivity) holder.H.k).b0.s(holder);
                z = true;
                return z;
            default:
                SparkButton sparkButton = (SparkButton) obj;
                DecelerateInterpolator interpolator = SparkButton.u;
                int action = motionEvent.getAction();
                if (action != 0) {
                    if (action != 1) {
                        // On cancel the p view scales back to full size and no click fires.
                        if (action == 3) {
                            sparkButton.p.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(interpolator);
                        }
                    } else {
                        sparkButton.p.animate().scaleX(1.0f).scaleY(1.0f).setInterpolator(interpolator);
                        // The click fires only if the button is still pressed on release, and the
                        // pressed state is cleared afterwards.
                        if (sparkButton.isPressed()) {
                            sparkButton.performClick();
                            sparkButton.setPressed(false);
                        }
                    }
                } else {
                    // On press the p view shrinks to 80% over 150 ms and the button is marked
                    // pressed, which the release branch then checks.
                    sparkButton.p.animate().scaleX(0.8f).scaleY(0.8f).setDuration(150).setInterpolator(interpolator);
                    sparkButton.setPressed(true);
                }
                // Returning true for every action keeps the whole gesture on this view, so the
                // release and cancel events arrive here.
                return true;
        }
    }

    public TouchListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
