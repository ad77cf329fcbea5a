package app.dratetec.feature.intentrouter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dratetec.core.ui.ChooseAccountSuspendDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChooseAccountWithErrorSuspendDialogFragment extends ChooseAccountSuspendDialogFragment {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;
  /**
   * Lets P() return the wrapper even once the base context is gone, when set by
   * FragmentGetContextFix.
   */
  public boolean contextNeedsFix = false;

  public boolean injected = false;

  /**
   * Null when there is no base context and contextNeedsFix is false; otherwise the wrapper, built
   * on first call.
   */
  @Override
  public final Context P() {
    if (super.P() == null && !contextNeedsFix) {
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
      ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector generatedInjector = ((ChooseAccountWithErrorSuspendDialogFragment_GeneratedInjector) j());
    }
  }

  /**
   * Builds the wrapper and reads the flag only once; later calls keep both even if the base
   * context changed.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context _super = super.P();
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(_super, this);
      contextNeedsFix = FragmentGetContextFix.a(super.P());
    }
  }

  /**
   * Fails when a wrapper already exists for another activity, then wraps and injects as s0 does.
   */
  @Override
  public final void r0(final Activity activity) {
    super.r0((android.app.Activity) activity);
    final ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public final void s0(final android.content.Context context) {
    super.s0(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Each inflater returned is a clone bound to a fresh wrapper, so views inflated from it get this
   * fragment's wrapper context.
   */
  @Override
  public final LayoutInflater x0(final Bundle savedInstanceState) {
    final LayoutInflater x0 = super.x0(savedInstanceState);
    return x0.cloneInContext(new ViewComponentManager$FragmentContextWrapper(x0, this));
  }
}
