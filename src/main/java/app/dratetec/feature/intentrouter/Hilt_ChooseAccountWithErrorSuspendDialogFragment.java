package app.dratetec.feature.intentrouter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dratetec.core.ui.ChooseAccountSuspendDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChooseAccountWithErrorSuspendDialogFragment extends ChooseAccountSuspendDialogFragment {
  public ContextWrapper contextWrapper;
  /**
   * Lets getContext() return the wrapper even once the base context is gone, when set by
   * FragmentGetContextFix.
   */
  public boolean disableGetContextFix = false;

  public boolean injected = false;

  /**
   * Null when there is no base context and disableGetContextFix is false; otherwise the wrapper, built
   * on first call.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void injectIfNeeded() {
    // The flag is set before the component is resolved, so only the first call does any work.
    if (!injected) {
      injected = true;
      // The injector declares no members for this fragment, so the component is only resolved.
      ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector generatedInjector = ((ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector) generatedComponent());
    }
  }

  /**
   * Builds the wrapper and reads the flag only once; later calls keep both even if the base
   * context changed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Fails when a wrapper already exists for another activity, then wraps and injects as
   * onAttach(Context) does.
   */
  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void onAttach(final android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Each inflater returned is a clone bound to a fresh wrapper, so views inflated from it get this
   * fragment's wrapper context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
