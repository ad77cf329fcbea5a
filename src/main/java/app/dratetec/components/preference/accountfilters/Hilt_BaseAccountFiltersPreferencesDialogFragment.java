/*
 * Root Hilt base for the account filter dialog fragments. It creates one FragmentComponentManager
 * per instance on first use, exposes the generated component and supplies Hilt's view model
 * factory. It also wraps the fragment's context and inflater and calls the subclass's
 * injectDependencies from each onAttach overload. The context wrapper and the manager are both
 * made lazily and then kept.
 */
package app.dratetec.components.preference.accountfilters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BaseAccountFiltersPreferencesDialogFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper from Fragment's own context and never replaced.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked check in generatedComponent sees either null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    // True when Hilt's getContext fix is disabled for this fragment
    public boolean contextFixed = false;
    /**
     * Dedicated monitor used only to create the manager.
     */
    public final Object lock = new Object();

    @Override
    public Context getContext() {
        // With no host context and the fix flag false, null is returned rather than a wrapper
        // built around a null context.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Passes the content layout id to AppCompatDialogFragment.
     */
    public Hilt_BaseAccountFiltersPreferencesDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // The manager is made by the first generatedComponent() call.
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the second test under the lock stops two threads that both saw null from
        // building two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, given the default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectDependencies();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Subclasses must allow repeated calls: both onAttach overloads here call it, and the
     * subclasses guard it with an injected flag.
     */
    public abstract void injectDependencies();
}
