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
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for NotificationPreferencesFragment. It wraps the host context and injects members exactly
 * once, whichever attach path runs first.
 */
public abstract class Hilt_NotificationPreferencesFragment extends PreferenceFragmentCompat implements GeneratedComponentManagerHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in j() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context P() {
        // Returns null only while there is no host context and none was seen before. Otherwise it
        // returns the wrapper, never the raw context.
        if (super.P() == null && !this.hasContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    // Wraps the host context once so that injection can resolve against it.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.P(), this);
            this.hasContext = FragmentGetContextFix.a(super.P());
        }
    }

    @Override
    public final Object j() {
        // The lock is taken only on first use. The second check stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        N = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different one fails with this message.
        Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag keeps injection to one run when both attach paths are taken.
        if (!this.injected) {
            this.injected = true;
            ((NotificationPreferencesFragment_GeneratedInjector) j()).injectNotificationPreferencesFragment((NotificationPreferencesFragment) this);
        }
    }

    @Override
    public final void s0(Context context) {
        super.s0(context);
        // ensureContextWrapper reads super.P(), so it runs after super.s0.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationPreferencesFragment_GeneratedInjector) j()).injectNotificationPreferencesFragment((NotificationPreferencesFragment) this);
        }
    }

    @Override
    public final LayoutInflater x0(Bundle bundle) {
        LayoutInflater inflater = super.x0(bundle);
        // The inflater is cloned around a wrapper that also holds this fragment, so inflated views
        // see the fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
