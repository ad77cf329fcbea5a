/*
 * Performs a single action on one view when run. It either asks for the soft keyboard or widens
 * the view's touch target by putting a TouchDelegate on its parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import kotlin.math.MathKt;

/**
 * Runs one of several view actions picked by mode. Modes 2 and 3 have their own branch and any
 * other value shows the soft keyboard with flag 1.
 */
public final class ViewActionRunnable implements Runnable {

    public final byte mode;
    public final View view;

    public ViewActionRunnable(View view, byte mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        int verticalInset = 0;
        View view = this.view;
        switch (mode) {
            case 2:
                // The service is looked up by name and the keyboard is requested with flags 0,
                // unlike the default branch.
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 3:
                // Grow the touch area of the view to at least 48dp x 48dp via its parent.
                ViewParent parent = view.getParent();
                // The delegate must be set on the parent, so a view with no View parent is left
                // unchanged.
                View parentView = parent instanceof View ? (View) parent : null;
                if (parentView == null) {
                    return;
                }
                Rect rect = new Rect();
                view.getHitRect(rect);
                DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
                float minTouchWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, displayMetrics);
                float minTouchHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48.0f, displayMetrics);
                int height = rect.height();
                // Half of the missing width goes on each side. For example, 48dp at density 2 is
                // 96px, so a 60px-wide view gets (96 - 60) / 2 = 18px per side; a wider view gives
                // a negative value, which is clamped to 0.
                int horizontalInset = MathKt.roundToInt((minTouchWidth - rect.width()) / 2.0f);
                if (horizontalInset < 0) {
                    horizontalInset = 0;
                }
                int roundedVerticalInset = MathKt.roundToInt((minTouchHeight - height) / 2.0f);
                // Height is handled the same way, and verticalInset keeps its 0 when the view is
                // already tall enough.
                if (roundedVerticalInset >= 0) {
                    verticalInset = roundedVerticalInset;
                }
                // The view already meets 48dp both ways, so the parent's delegate is left alone.
                if (horizontalInset == 0 && verticalInset == 0) {
                    return;
                }
                // Negative insets move the rect's edges outward.
                rect.inset(-horizontalInset, -verticalInset);
                // This replaces any delegate the parent already held.
                parentView.setTouchDelegate(new TouchDelegate(rect, view));
                return;
            default:
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
        }
    }
}
