/*
 * Reacts to touch exploration being switched on or off by acting on the stored view through its
 * hide-on-scroll behavior. The opcode picks which behavior class the stored behavior is cast to,
 * and turning exploration off does nothing in either branch.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class BehaviorTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final byte opcode;
    public final View view;

    public BehaviorTouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, byte opcode) {
        this.opcode = opcode;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        switch (opcode) {
            case 0:
                int i = HideBottomViewOnScrollBehavior.l;
                // Only when exploration becomes enabled and the behavior's j equals 1 is s called
                // with the view.
                if (enabled && ((HideBottomViewOnScrollBehavior) behavior).j == 1) {
                    ((HideBottomViewOnScrollBehavior) behavior).s(view);
                    return;
                }
                return;

            default:
                int i2 = HideViewOnScrollBehavior.m;
                // This variant also requires the behavior's d flag to be true before k is compared
                // with 1 and t is called.
                if (((HideViewOnScrollBehavior) behavior).d && enabled && ((HideViewOnScrollBehavior) behavior).k == 1) {
                    ((HideViewOnScrollBehavior) behavior).t(view);
                    return;
                }
                return;
        }
    }
}
