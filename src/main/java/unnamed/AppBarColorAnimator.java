/*
 * Animator update listener that, on each animation frame, computes a colour with MaterialColors.h
 * from the animator's current Float value, the app bar's F value and the tint's default colour. It
 * installs that colour as the MaterialShapeDrawable's state list through r. It also tints the app
 * bar's G drawable when the bar's H value matches defaultColor. It then checks the app bar's list
 * A and collection B.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBarLayout;
    public final ColorStateList tint;
    public final MaterialShapeDrawable shapeDrawable;
    public final Integer defaultColor;

    public AppBarColorAnimator(AppBarLayout appBarLayout, ColorStateList colorStateList, MaterialShapeDrawable materialShapeDrawable, Integer num) {
        this.appBarLayout = appBarLayout;
        this.tint = colorStateList;
        this.shapeDrawable = materialShapeDrawable;
        this.defaultColor = num;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = AppBarLayout.K;
        AppBarLayout appBarLayout = this.appBarLayout;
        AbstractCollection abstractCollection = appBarLayout.B;
        ArrayList arrayList = appBarLayout.A;
        // The animated value must be a Float; any other value type makes this cast throw
        // ClassCastException.
        int color = MaterialColors.h((Float) animation.getAnimatedValue(), appBarLayout.F, this.tint.getDefaultColor());
        // ColorStateList.valueOf builds a list that gives the same single colour for every view
        // state.
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        materialShapeDrawable.r(colorStateList);
        // G is tinted only when it exists and H equals defaultColor; a null defaultColor never
        // matches, because equals is called on the non-null H.
        if (appBarLayout.G != null) {
            Integer num = appBarLayout.H;
            if (num != null && num.equals(this.defaultColor)) {
                appBarLayout.G.setTint(color);
            }
        }
        // A is scanned in order, and the first non-null entry triggers ListenerHelpers.dispatch()
        // and returns at once, so the check on B below is skipped in that case.
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object listener = arrayList.get(index);
                index++;
                if (listener != null) {
                    ListenerHelpers.dispatch();
                    return;
                }
                if (materialShapeDrawable.k.d != null) {
                    throw null;
                }
            }
        }
        // Reached only when A is empty or holds only nulls; an empty B lets the method return
        // normally.
        if (!abstractCollection.isEmpty()) {
            Iterator it = abstractCollection.iterator();
            if (it.hasNext()) {
                throw AppUtils.unexpectedElement(it);
            }
        }
    }
}
