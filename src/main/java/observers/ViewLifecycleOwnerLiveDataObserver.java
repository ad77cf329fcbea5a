package observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.dratetec.core.common.extensions.FragmentViewBindingDelegate;
import app.dratetec.core.common.extensions.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;

/**
 * Watches the fragment's view lifecycle owner: each new view's lifecycle gets the observer that
 * clears the delegate's cached binding when that view is destroyed.
 */
public final class ViewLifecycleOwnerLiveDataObserver implements Observer<LifecycleOwner> {
    public final FragmentViewBindingDelegate delegate;

    public ViewLifecycleOwnerLiveDataObserver(FragmentViewBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onChanged(LifecycleOwner viewLifecycleOwner) {
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(delegate));
        }
    }
}
