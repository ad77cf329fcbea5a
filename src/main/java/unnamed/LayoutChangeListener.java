/*
 * Reacts to a view's layout changes in one of two ways, chosen by a type byte. For type 0, when
 * the view's size changes, it posts a LayoutCheckRunnable for a CarouselLayoutManager. For any
 * other type it repositions the PlayerControlView's popup window, but only when the size changed
 * and the popup is showing. Both branches compare only width and height, so a move that keeps the
 * same size is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final byte type;
    public final Object target;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) obj;
                int width = right - left;
                int oldWidth = oldRight - oldLeft;
                int height = bottom - top;
                // Example: bounds going from 0,0,100,50 to 10,0,110,50 keep width 100 and height
                // 50, so nothing is posted.
                if (width != oldWidth || height != oldBottom - oldTop) {
                    // Posting runs the check later on the view's queue, after this callback has
                    // returned, instead of inside the layout pass.
                    view.post(new LayoutCheckRunnable(carouselLayoutManager, (byte) 7));
                    return;
                }
                return;
            }
            default: {
                float[] values = PlayerControlView.Q0;
                PlayerControlView playerControlView = (PlayerControlView) obj;
                int margin = playerControlView.B;
                PopupWindow popupWindow = playerControlView.A;
                int width = right - left;
                int oldWidth = oldRight - oldLeft;
                int height = bottom - top;
                // Reposition the showing popup when the view size changes
                if ((width != oldWidth || height != oldBottom - oldTop) && popupWindow.isShowing()) {
                    playerControlView.u();
                    // The x offset is the control view's width minus the popup's width minus the
                    // margin B; for example, 1000 - 300 - 20 gives 680. The y offset is minus the
                    // popup's height minus the same margin. Passing -1 for width and height keeps
                    // the popup's current size.
                    popupWindow.update(view, playerControlView.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
                    return;
                }
                return;
            }
        }
    }

    public LayoutChangeListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
