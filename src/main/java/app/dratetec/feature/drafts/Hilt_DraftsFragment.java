/*
 * Base fragment that gives DraftsFragment a Hilt component and a Context wrapped for it. The
 * component manager is created lazily on first use. The context wrapper is built on the first
 * attach, then returned by getContext. Both onAttach overloads set injected before casting the
 * component, so the cast runs at most once per instance.
 */
package app.dratetec.feature.drafts;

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

public abstract class Hilt_DraftsFragment extends Fragment implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Read from the framework flag when the wrapper is built; while it is false, getContext returns
   * null whenever the fragment has no base context.
   */
  public boolean disableGetContextFix = false;

  public Hilt_DraftsFragment(int layoutId) {
    super(layoutId);
  }

  /**
   * Null until ensureContextWrapper first runs; onAttach checks it to reject a second attach to a
   * different activity.
   */
  public ContextWrapper componentContext;

  /**
   * The wrapper is built only once. Later calls keep the first one and its disableGetContextFix
   * result.
   */
  public final void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object fragmentComponentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets this first check skip the lock once the
    // manager exists, and the second check inside the lock stops two threads from both creating
    // one.
    if (fragmentComponentManager == null) {
      synchronized (fragmentComponentManagerLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Context getContext() {
    // When detached with the fix enabled this returns null; otherwise it returns the wrapper,
    // building it first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // This passes on the first attach, and on any later attach only if the existing wrapper still
    // belongs to the same activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; only the component type is checked
      DraftsFragment_GeneratedInjector injector = (DraftsFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The injector declares no members; only the component type is checked
      DraftsFragment_GeneratedInjector injector = (DraftsFragment_GeneratedInjector) generatedComponent();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a context wrapper built from this inflater and this
    // fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
