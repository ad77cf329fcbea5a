/*
 * Hilt base for AboutFragment. On attach it wraps the host context once in a component context,
 * then injects the fragment once. getContext and the layout inflater hand out that wrapper, so
 * views and lookups see the fragment's component. The component manager is created lazily under
 * componentLock, and the default view model factory is routed through Hilt.
 */
package app.dratetec.feature.about;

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

public abstract class Hilt_AboutFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Created on the first attach and kept; later attaches reuse it.
   */
  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix = false;

  /**
   * volatile so the unlocked null check in generatedComponent sees a manager built by another
   * thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_AboutFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Deprecated
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity fails here, because the wrapper still points
    // at the first one.
    Preconditions.checkState(
        componentContextWrapper == null
            || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) generatedComponent()).inject((AboutFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Fragment.onAttach(Context) calls the deprecated Activity overload when the host is an
    // activity. Injection therefore already happened inside super.onAttach, and this flag skips a
    // second injection.
    if (!injected) {
      injected = true;
      ((AboutFragment_GeneratedInjector) generatedComponent()).inject((AboutFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating with the clone gives the fragment's views the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null, so this returns null unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  public final void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // generatedComponent() makes the manager on first use.
    generatedComponent();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock so two threads cannot both create a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is given the default one as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
