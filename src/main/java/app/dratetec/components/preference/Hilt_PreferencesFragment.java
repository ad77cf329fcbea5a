/*
 * Base for PreferencesFragment that handles dependency injection setup. It wraps the host context,
 * lazily makes a single component manager, and injects the fragment's fields on its first attach.
 * Whichever onAttach overload runs calls ensureContextWrapper, then generatedComponent, then
 * PreferencesFragment_GeneratedInjector, and the injected flag keeps this to a single injection.
 * getContext and the layout inflater return wrapped contexts, so anything using them can reach the
 * fragment's component.
 */
package app.dratetec.components.preference;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PreferencesFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    /**
     * Made at most once in ensureContextWrapper and returned from getContext. onAttach(Activity)
     * checks its activity against the attaching one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from the FragmentGetContextFix flag. When true, getContext returns the wrapper even
     * after super.getContext() becomes null.
     */
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads use it, so repeated or paired attach calls inject only once.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no attach yet, both checks pass and the method returns null instead of wrapping a
        // missing context.
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Wraps the host context once so that injection can resolve against it.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The manager is made by the first generatedComponent() call.
    @Override
    public final FragmentComponentManager componentManager() {
        generatedComponent();
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock is taken only while the field is null, and the second check prevents two
            // threads from each making a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Attaching to a different activity than before fails, since the wrapper and the injected
        // fields were made for the earlier one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PreferencesFragment_GeneratedInjector) generatedComponent()).injectPreferencesFragment((PreferencesFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // ensureContextWrapper reads super.getContext(), so it runs after super.onAttach.
        ensureContextWrapper();
        if (!this.injected) {
            // super.onAttach(context) may already have called onAttach(Activity) and injected, in
            // which case this branch is skipped.
            this.injected = true;
            ((PreferencesFragment_GeneratedInjector) generatedComponent()).injectPreferencesFragment((PreferencesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflated view's context wraps the inflater's context and refers back to this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
