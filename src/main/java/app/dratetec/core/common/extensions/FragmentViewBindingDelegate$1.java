/*
 * Observer on the fragment's own lifecycle. It keeps a ViewLifecycleOwnerLiveDataObserver
 * subscribed to the fragment's view-lifecycle-owner LiveData from the fragment's create until its
 * destroy.
 */
package app.dratetec.core.common.extensions;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import observers.ViewLifecycleOwnerLiveDataObserver;

public final class FragmentViewBindingDelegate$1 implements DefaultLifecycleObserver {
    public final FragmentViewBindingDelegate delegate;

    public final ViewLifecycleOwnerLiveDataObserver observer;

    public FragmentViewBindingDelegate$1(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
        this.observer = new ViewLifecycleOwnerLiveDataObserver(delegate);
    }

    public void onCreate(LifecycleOwner owner) {
        // observeForever takes no owner, so the observer stays active until it is removed in
        // onDestroy.
        delegate.fragment.getViewLifecycleOwnerLiveData().observeForever(observer);
    }

    public void onResume(LifecycleOwner owner) { }

    public void onPause(LifecycleOwner owner) { }

    public void onStart(LifecycleOwner owner) { }

    public void onStop(LifecycleOwner owner) { }

    public void onDestroy(LifecycleOwner owner) {
        // Removing it here stops the LiveData from holding the delegate after the fragment is
        // destroyed.
        delegate.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
    }
}
