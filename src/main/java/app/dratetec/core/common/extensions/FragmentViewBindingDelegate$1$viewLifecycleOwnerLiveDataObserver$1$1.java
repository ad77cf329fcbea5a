/*
 * Lifecycle observer whose only action is to clear the delegate's cached binding when the observed
 * owner is destroyed. The next getBinding call then builds a new binding from the current view.
 */
package app.dratetec.core.common.extensions;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1 implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate delegate;

    public FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    public void onCreate(LifecycleOwner owner) { }

    public void onResume(LifecycleOwner owner) { }

    public void onPause(LifecycleOwner owner) { }

    public void onStart(LifecycleOwner owner) { }

    public void onStop(LifecycleOwner owner) { }

    /**
     * Dropping the reference lets the destroyed view hierarchy be released, and it forces a
     * rebuild on the next access.
     */
    public void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }
}
