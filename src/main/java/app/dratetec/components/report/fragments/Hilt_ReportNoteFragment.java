/*
 * Hilt base for ReportNoteFragment that gives the fragment a wrapped context, a lazily built
 * component and a single injection pass on attach. The wrapper is made once by initContextWrapper
 * and returned by getContext, while onGetLayoutInflater wraps inflaters so inflated views see this
 * fragment's component. Its component manager is created at most once through double-checked
 * locking.
 */
package app.dratetec.components.report.fragments;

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

public abstract class Hilt_ReportNoteFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Passes the int to androidx Fragment, which uses it as the layout to inflate.
     */
    public Hilt_ReportNoteFragment(int i) {
        super(i);
    }

    public final Context getContext() {
        // Null once detached unless contextFixed is true; that flag is only set together with the
        // wrapper, so in that case the wrapper built at attach comes back.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field lets the unlocked check see an instance published by another thread;
        // the second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity from the one the existing wrapper was made
        // from.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportNoteFragment_GeneratedInjector injector = (ReportNoteFragment_GeneratedInjector) generatedComponent();
            ReportNoteFragment fragment = (ReportNoteFragment) this;
            // With no inject method declared, only getClass runs, and it throws
            // NullPointerException if the component came back null.
            injector.getClass();
        }
    }

    public final void onAttach(Context context) {
        // When an activity hosts the fragment, this super call already runs onAttach(Activity),
        // which sets injected first.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportNoteFragment_GeneratedInjector injector = (ReportNoteFragment_GeneratedInjector) generatedComponent();
            ReportNoteFragment fragment = (ReportNoteFragment) this;
            injector.getClass();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
