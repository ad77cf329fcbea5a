/*
 * Hilt base for NotificationFragment that wires the fragment into Hilt even though its injector
 * declares no members. On first attach it wraps the host context and creates the
 * FragmentComponentManager lazily under a lock. It casts the component to the injector once, which
 * confirms the component has the expected type. The wrapped context is then served through
 * getContext() and onGetLayoutInflater(), and view models come from Hilt's factory.
 */
package app.dratetec.feature.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It is created on first use after attach and kept
     * afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Filled from the host context at the same moment the wrapper is made. It is false until then.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Marks the one-time component cast as done, so repeated attaches skip it.
     */
    public boolean componentInjected = false;

    public Hilt_NotificationFragment(int contentLayoutId) {
        // The layout id goes to androidx Fragment, whose default onCreateView inflates that
        // layout.
        super(contentLayoutId);
        this.disableGetContextFix = false;
        this.componentInjected = false;
    }

    /**
     * Guarded by the null check, so the first host context wins and is never replaced by a later
     * one.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // generatedComponent() makes the manager on first use.
        generatedComponent();
        // The field is read after the call above, so it is non-null here.
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-annotated view models are built by Hilt's factory. Other classes fall through to
        // the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If the fragment was attached before, the activity found under the cached wrapper must be
        // the same instance as the new one. Otherwise an IllegalStateException stops a retained
        // fragment from keeping a stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The injector has no members to inject into this fragment.
            NotificationFragment_GeneratedInjector injector = (NotificationFragment_GeneratedInjector) generatedComponent();
            // The cast still checks the component's type, and getClass() throws if generatedComponent() returned
            // null.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx this super call reaches onAttach(Activity) when an activity hosts the
        // fragment, so the flag is usually already true below.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The injector has no members to inject into this fragment.
            NotificationFragment_GeneratedInjector injector = (NotificationFragment_GeneratedInjector) generatedComponent();
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater wrapper is built per call, separately from componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a null super.getContext() gives null rather than the cached wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            // Before attach the flag is still false, so this branch returns null without building
            // a wrapper.
            return null;
        }
        initializeComponentContext();
        // With the fix flag disabled, this returns the stored wrapper even when the framework
        // context is already gone.
        return this.componentContext;
    }
}
