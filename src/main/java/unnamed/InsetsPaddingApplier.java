/*
 * A window-insets listener with two modes, chosen by kind. Kind 0 sets the padding of each side
 * named in an int array of gravity values to the matching system window inset plus a stored
 * InitialPadding value, then returns the insets unchanged. Any other kind runs a nested listener,
 * or the view's own insets handling when that listener is null, stores the result in slot 0 of a
 * one-element array, and returns ViewGroupCompat.a instead.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

import com.mikepenz.aboutlibraries.util.InitialPadding;

public final class InsetsPaddingApplier implements View.OnApplyWindowInsetsListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public InsetsPaddingApplier(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets insets) {
        final int kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final int[] gravities = (int[])first;
                final InitialPadding initialPadding = (InitialPadding)second;
                final int length = gravities.length;
                // Each gravity sets only its own side and keeps the view's current padding on the
                // other sides, so sides set earlier in the loop persist. Gravity values not listed
                // are skipped. Example: {48, 80} with a top inset of 24 and initialPadding.b of 8
                // gives a top padding of 32, then the bottom is set the same way.
                for (int i = 0; i < length; ++i) {
                    final int gravity = gravities[i];
                    // Padding is computed from the inset plus the stored initial value, not added
                    // to the current padding, so repeated inset dispatches do not stack up.
                    if (gravity == 5 || gravity == 8388613) {
                        // Gravity.RIGHT or Gravity.END
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
                                insets.getSystemWindowInsetRight() + initialPadding.c, view.getPaddingBottom());
                    } else if (gravity == 48) {
                        // Gravity.TOP
                        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop() + initialPadding.b,
                                view.getPaddingRight(), view.getPaddingBottom());
                    } else if (gravity == 80) {
                        // Gravity.BOTTOM
                        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                                insets.getSystemWindowInsetBottom() + initialPadding.d);
                    } else if (gravity == 3 || gravity == 8388611) {
                        // Gravity.LEFT or Gravity.START
                        view.setPadding(insets.getSystemWindowInsetLeft() + initialPadding.a, view.getPaddingTop(),
                                view.getPaddingRight(), view.getPaddingBottom());
                    }
                }
                break;
            }
            default: {
                final WindowInsets[] result = (WindowInsets[])first;
                final View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)second;
                final WindowInsets consumed = ViewGroupCompat.a;
                WindowInsets onApplyWindowInsets;
                // A null listener falls back to the view's default insets handling.
                if (listener != null) {
                    onApplyWindowInsets = listener.onApplyWindowInsets(view, insets);
                }
                else {
                    onApplyWindowInsets = view.onApplyWindowInsets(insets);
                }
                // The caller must pass an array with at least one slot and read the computed
                // insets from it, because the return value is ViewGroupCompat.a rather than this
                // result.
                result[0] = onApplyWindowInsets;
                return ViewGroupCompat.a;
            }
        }
        // Kind 0 passes the original insets on unchanged.
        return insets;
    }
}
