/*
 * ChooseEmojiDialogFragment extends this base class so that Hilt can inject it. The class wraps
 * the host context, builds the fragment's component lazily, and injects the fragment on its first
 * attach. The injected flag limits injection to one run even if both onAttach overloads fire.
 * getContext and onGetLayoutInflater hand out the wrapper instead of the raw context, and the
 * view-model factory is routed through Hilt's fragment factory.
 */
package app.dratetec.core.ui.emoji;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/** Generated Hilt class for app.dratetec.core.ui.emoji.ChooseEmojiDialogFragment */
public abstract class Hilt_ChooseEmojiDialogFragment extends AppCompatDialogFragment
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextWrapperFixed = false;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no host context, this returns null unless contextWrapperFixed is true, in which case
    // the wrapper built earlier is still returned.
    if (super.getContext() == null && !contextWrapperFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      // Stores the result of isFragmentGetContextFixDisabled; getContext reads it to decide what
      // to return once the host context is gone.
      contextWrapperFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field makes a manager built inside the lock visible to
    // other threads, so only one manager is ever created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passes when no wrapper exists yet or when the existing wrapper's activity is
    // this one.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChooseEmojiDialogFragment_GeneratedInjector) generatedComponent())
      .injectChooseEmojiDialogFragment((ChooseEmojiDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChooseEmojiDialogFragment_GeneratedInjector) generatedComponent())
      .injectChooseEmojiDialogFragment((ChooseEmojiDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a wrapper lets views inflated for this fragment get a context tied to it.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
