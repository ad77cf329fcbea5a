/*
 * Hilt base for ReportDoneFragment: it wraps the fragment's context, creates its component lazily
 * and runs injection once on attach. onAttach builds the context wrapper, which getContext and
 * onGetLayoutInflater then hand out, so code under this fragment resolves from its component. The
 * component manager is created on first use under a lock and shared through a volatile field.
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

public abstract class Hilt_ReportDoneFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixed = false;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The int goes to androidx Fragment as its content layout id.
     */
    public Hilt_ReportDoneFragment(int i) {
        super(i);
    }

    public final Context getContext() {
        // contextFixed only turns true inside initContextWrapper, which sets the wrapper at the
        // same time, so after detach this returns either null or the wrapper made at attach.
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
        // Read without the lock first; volatile makes an instance set by another thread visible,
        // so only the first callers enter the synchronized block, and the inner check stops a
        // second creation.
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
        // Fails if a wrapper already exists for a different activity, meaning the fragment
        // instance was kept and attached again elsewhere.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportDoneFragment_GeneratedInjector injector = (ReportDoneFragment_GeneratedInjector) generatedComponent();
            ReportDoneFragment fragment = (ReportDoneFragment) this;
            // The injector declares no methods, so this only checks that the component is
            // non-null, throwing NullPointerException if it is not.
            injector.getClass();
        }
    }

    public final void onAttach(Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when an activity hosts it,
        // so the injected flag keeps this second pass from repeating.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportDoneFragment_GeneratedInjector injector = (ReportDoneFragment_GeneratedInjector) generatedComponent();
            ReportDoneFragment fragment = (ReportDoneFragment) this;
            injector.getClass();
        }
    }

    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
