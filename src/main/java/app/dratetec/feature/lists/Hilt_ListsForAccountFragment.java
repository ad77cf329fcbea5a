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

/**
 * Same attach and context handling as Hilt_AccountsInListFragment, but its injector has no inject
 * method.
 */
public abstract class Hilt_ListsForAccountFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextNeedsFix = false;

  /**
   * Volatile so j()'s unlocked read sees the manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context P() {
    // A missing base context gives null unless contextNeedsFix was set when the wrapper was built.
    if (super.P() == null && !contextNeedsFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * First call fixes both the wrapper and contextNeedsFix; later calls change neither.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context _super = super.P();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(_super, this);
      contextNeedsFix = FragmentGetContextFix.a(super.P());
    }
  }

  /**
   * At most one manager is created, even with several threads calling at once; each call delegates
   * to its j().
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
   * Fails when a wrapper already exists for a different activity, then builds the wrapper and
   * resolves the component once.
   */
  @Override
  public final void r0(final Activity activity) {
    // Inherited flag set directly instead of calling the superclass.
    N = true;
    final ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Set before resolving, so a second attach on this instance does nothing here.
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment, so the component is only resolved.
      ListsForAccountFragment_GeneratedInjector generatedInjector = ((ListsForAccountFragment_GeneratedInjector) j());
    }
  }

  /**
   * Uses the same injected flag as r0, so the component is resolved on whichever runs first.
   */
  @Override
  public final void s0(final android.content.Context context) {
    super.s0(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment, so the component is only resolved.
      ListsForAccountFragment_GeneratedInjector generatedInjector = ((ListsForAccountFragment_GeneratedInjector) j());
    }
  }

  /**
   * Clones the parent's inflater with a fresh wrapper on every call instead of caching one.
   */
  @Override
  public final LayoutInflater x0(final Bundle savedInstanceState) {
    final LayoutInflater x0 = super.x0(savedInstanceState);
    return x0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(x0, this));
  }
}
