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
 * Base for NotificationFragment: builds the wrapped context on attach and resolves its component
 * once.
 */
public abstract class Hilt_NotificationFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in j() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    /**
     * Both attach overrides share this flag, so the component is resolved at most once.
     */
    public boolean componentInjected = false;

    public Hilt_NotificationFragment(int i) {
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
            this.componentInjected = true;
            // The injector has no members to inject into this fragment.
            NotificationFragment_GeneratedInjector injector = (NotificationFragment_GeneratedInjector) j();
            NotificationFragment fragment = (NotificationFragment) this;
            // The cast still checks the component's type, and getClass() throws if j() returned
            // null.
            injector.getClass();
        }
    }

    @Override
    public final void s0(Context context) {
        super.s0(context);
        initializeComponentContext();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The injector has no members to inject into this fragment.
            NotificationFragment_GeneratedInjector injector = (NotificationFragment_GeneratedInjector) j();
            NotificationFragment fragment = (NotificationFragment) this;
            injector.getClass();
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
