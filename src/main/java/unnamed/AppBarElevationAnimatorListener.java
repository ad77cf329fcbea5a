/*
 * Routes a ValueAnimator's per-frame updates to one of three targets, chosen by kind. Kind 0
 * pushes the animated float into the shape drawables of an app bar. Kind 1 may invalidate a
 * determinate progress drawable. Any other kind forwards the tick to a view property update
 * listener. Both Object fields are cast according to kind, so whoever constructs this must pair
 * the kind with matching objects, or the first update throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.Iterator;

/**
 * One listener class serves several animations. Kind picks the branch at each update, and first
 * and second hold the objects that branch needs.
 */
public final class AppBarElevationAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public AppBarElevationAnimatorListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                AppBarLayout layout = (AppBarLayout) this.first;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) this.second;
                int i = AppBarLayout.K;
                // The animator must produce Float values. Any other animated value type fails the
                // cast on the next line.
                Object animatedValue = valueAnimator.getAnimatedValue();
                float floatValue = ((Float) animatedValue).floatValue();
                // The same float goes to the drawable held in second and, when it is a
                // MaterialShapeDrawable, to the layout's G drawable, so both follow one animation.
                materialShapeDrawable.q(floatValue);
                Drawable drawable = layout.G;
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) drawable).q(floatValue);
                }
                Iterator it = layout.A.iterator();
                if (it.hasNext()) {
                    throw AppUtils.throwClassCast(it);
                }
                Iterator it2 = layout.B.iterator();
                if (it2.hasNext()) {
                    throw AppUtils.throwClassCast(it2);
                }
                return;
            case 1:
                Drawable determinateDrawable = (DeterminateDrawable) this.first;
                BaseProgressIndicatorSpec spec = (BaseProgressIndicatorSpec) this.second;
                FloatPropertyCompat<DeterminateDrawable> floatPropertyCompat = DeterminateDrawable.H;
                // The drawable is invalidated only when spec.b(true) is true, spec.m is non-zero
                // and the drawable is visible. In every other case the update does nothing.
                if (spec.b(true) && spec.m != 0 && determinateDrawable.isVisible()) {
                    determinateDrawable.invalidateSelf();
                    return;
                }
                return;
            default:
                // This branch ignores the animator's value and only notifies the stored listener.
                ViewPropertyAnimatorUpdateListener viewPropertyAnimatorUpdateListener = (ViewPropertyAnimatorUpdateListener) this.first;
                viewPropertyAnimatorUpdateListener.a();
                return;
        }
    }
}
