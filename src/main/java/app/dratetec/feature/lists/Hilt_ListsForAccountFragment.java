package app.dratetec.feature.lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Same attach and context handling as Hilt_AccountsInListFragment, but its injector has no inject
 * method.
 */
public abstract class Hilt_ListsForAccountFragment extends AppCompatDialogFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix = false;

  /**
   * Volatile so componentManager()'s unlocked read sees the manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A missing base context gives null unless disableGetContextFix was set when the wrapper was built.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * First call fixes both the wrapper and disableGetContextFix; later calls change neither.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * At most one manager is created, even with several threads calling at once; each call delegates
   * to its generatedComponent().
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Fails when a wrapper already exists for a different activity, then builds the wrapper and
   * resolves the component once.
   */
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // Set before resolving, so a second attach on this instance does nothing here.
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment, so the component is only resolved.
      ListsForAccountFragment_GeneratedInjector generatedInjector = ((ListsForAccountFragment_GeneratedInjector) generatedComponent());
    }
  }

  /**
   * Uses the same injected flag as onAttach(Activity), so the component is resolved on whichever runs first.
   */
  @Override
  public final void onAttach(final android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment, so the component is only resolved.
      ListsForAccountFragment_GeneratedInjector generatedInjector = ((ListsForAccountFragment_GeneratedInjector) generatedComponent());
    }
  }

  /**
   * Clones the parent's inflater with a fresh wrapper on every call instead of caching one.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
