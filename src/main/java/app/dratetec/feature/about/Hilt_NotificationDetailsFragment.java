package app.dratetec.feature.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for NotificationDetailsFragment: builds the wrapped context and injects members once, on
 * whichever attach override runs first.
 */
public abstract class Hilt_NotificationDetailsFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in j() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Both attach overrides share this flag, so inject runs at most once per instance.
     */
    public boolean componentInjected = false;

    public Hilt_NotificationDetailsFragment(int i) {
        super(i);
        this.disableGetContextFix = false;
        this.componentInjected = false;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.P(), this);
            // The flag is read only when the first wrapper is built; later calls keep that value.
            this.disableGetContextFix = FragmentGetContextFix.a(super.P());
        }
    }

    @Override
    public final Object j() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.j();
    }

    @Override
    public final ViewModelProvider.Factory r() {
        return DefaultViewModelFactories.a(this, super.r());
    }

    @Override
    public final void r0(Activity activity) {
        this.N = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
        // A repeat attach is accepted only with the same activity the existing wrapper was built
        // around.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.componentInjected) {
            // Set before inject so that a re-entrant attach skips a second injection.
            this.componentInjected = true;
            ((NotificationDetailsFragment_GeneratedInjector) j()).inject((NotificationDetailsFragment) this);
        }
    }

    @Override
    public final void s0(Context context) {
        super.s0(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((NotificationDetailsFragment_GeneratedInjector) j()).inject((NotificationDetailsFragment) this);
        }
    }

    @Override
    public final LayoutInflater x0(Bundle bundle) {
        LayoutInflater inflater = super.x0(bundle);
        // Each call wraps the inflater again, so views inflated through it get this fragment in
        // their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context P() {
        // With the fix enabled, a null super.P() gives null rather than the cached wrapper.
        if (super.P() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }
}
