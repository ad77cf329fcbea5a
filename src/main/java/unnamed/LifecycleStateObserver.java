/*
 * Lifecycle observer with two jobs chosen by the byte id. For an activity it cancels pending input
 * events on stop. For a saved-state registry it keeps the flag h true between ON_START and
 * ON_STOP.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final byte id;
    public final Object target;

    public LifecycleStateObserver(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte id = this.id;
        Object target = this.target;
        // Id 0 needs a ComponentActivity target. Any other id casts the target to
        // SavedStateRegistryImpl.
        switch (id) {
            case 0:
                Activity activity = (ComponentActivity) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView() returns null instead of creating the decor view, so
                        // nothing is cancelled while no decor view exists.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                SavedStateRegistryImpl savedStateRegistryImpl = (SavedStateRegistryImpl) target;
                // Only ON_START and ON_STOP change h. Every other event, ON_RESUME and ON_DESTROY
                // included, leaves it as it was.
                if (event != Lifecycle.Event.ON_START) {
                    if (event == Lifecycle.Event.ON_STOP) {
                        savedStateRegistryImpl.h = false;
                        return;
                    }
                    return;
                }
                savedStateRegistryImpl.h = true;
                return;
        }
    }
}
