/*
 * Hilt base for ReportStatusesFragment, generic over the status view data type and built on
 * SFragment. On attach it wraps the context once, gets the fragment's component and injects the
 * fragment's members at most once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the wrapped context, and the component manager is created lazily
 * under a lock.
 */
package app.dratetec.components.report.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dratetec.core.data.model.IStatusViewData;
import app.dratetec.fragment.SFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportStatusesFragment<T extends IStatusViewData> extends SFragment<T> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public final Context getContext() {
        // After detach, returns null unless contextFixed is true, which can only follow a
        // completed initContextWrapper, so a non-null wrapper comes back.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Builds the wrapper only on the first call, reading the get-context flag from the same base
     * context; later calls leave both fields unchanged.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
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
        // Wraps the default factory as Hilt's fragment view model factory, keeping the default as
        // its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReportStatusesFragment_GeneratedInjector) generatedComponent()).inject((ReportStatusesFragment) this);
        }
    }

    public final void onAttach(Context context) {
        // androidx forwards this call to onAttach(Activity) for activity hosts, so injection
        // normally happens there and this block is skipped.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ReportStatusesFragment_GeneratedInjector) generatedComponent()).inject((ReportStatusesFragment) this);
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater onto a Hilt wrapper so views inflated for this fragment resolve from
        // its component.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
