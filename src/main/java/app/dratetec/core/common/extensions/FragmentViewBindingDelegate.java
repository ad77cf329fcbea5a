/*
 * Creates a view binding the first time it is needed by applying the given factory to the
 * fragment's root view, then caches it. The constructor hooks an observer into the fragment
 * lifecycle. Because binding is non-final, lifecycle observers can clear it, and getBinding then
 * rebuilds it for the next view.
 */
package app.dratetec.core.common.extensions;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Provides access to safe access of a [ViewBinding] instance from a [Fragment].
 */
public final class FragmentViewBindingDelegate<T extends ViewBinding> {
    public final Fragment fragment;
    public final Function1 viewBindingFactory;
    /**
     * Null until the first getBinding call, and null again after an observer clears it.
     */
    public ViewBinding binding;

    public FragmentViewBindingDelegate(final Fragment fragment, Function1 viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;

        fragment.getLifecycle().addObserver(new FragmentViewBindingDelegate$1(this));
    }

    public ViewBinding getBinding(Fragment thisRef) {
        if (binding != null) {
            return binding;
        }

        Lifecycle.State viewLifecycleState = fragment.getViewLifecycleOwner().getLifecycle().getCurrentState();
        // Only DESTROYED ranks below INITIALIZED, so this throws once the view lifecycle has
        // ended. getViewLifecycleOwner itself throws if no view exists.
        if (!viewLifecycleState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }

        @NonNull View view = thisRef.requireView();

        binding = (ViewBinding) viewBindingFactory.invoke(view);

        return binding;
    }
}
