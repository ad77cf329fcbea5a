package app.dratetec.feature.lists;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountsInListFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextNeedsFix = false;

  /**
   * Volatile so the unlocked null check in j() sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context P() {
    // Null only when there is no base context and contextNeedsFix is false; otherwise the wrapper.
    if (super.P() == null && !contextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Runs its body once; contextNeedsFix is read from the base context present at that moment.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context _super = super.P();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(_super, this);
      contextNeedsFix = FragmentGetContextFix.a(super.P());
    }
  }

  /**
   * Double-checked creation: concurrent callers build at most one manager, and every call returns
   * that manager's j().
   */
  @Override
  public final Object j() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.j();
  }

  @Override
  public final ViewModelProvider.Factory r() {
    return DefaultViewModelFactories.a(this, super.r());
  }

  /**
   * The check passes on first call or when the existing wrapper belongs to the same activity.
   */
  @Override
  public final void r0(final Activity activity) {
    // Inherited flag set directly instead of calling the superclass.
    N = true;
    final ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Flag set before inject, so a later s0 or r0 on this instance skips injection.
    if (!injected) {
      injected = true;
      ((AccountsInListFragment_GeneratedInjector) j()).inject((AccountsInListFragment) this);
    }
  }

  /**
   * Shares the injected flag with r0, so whichever runs first injects and the other skips.
   */
  @Override
  public final void s0(final android.content.Context context) {
    super.s0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AccountsInListFragment_GeneratedInjector) j()).inject((AccountsInListFragment) this);
    }
  }

  /**
   * Returns a clone bound to a new wrapper; the parent's inflater itself is left unchanged.
   */
  @Override
  public final LayoutInflater x0(final Bundle savedInstanceState) {
    final LayoutInflater x0 = super.x0(savedInstanceState);
    return x0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(x0, this));
  }
}
