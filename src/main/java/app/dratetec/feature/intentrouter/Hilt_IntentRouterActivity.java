/*
 * Base activity that registers a listener in its constructor so injection happens once a context
 * is available.
 */
package app.dratetec.feature.intentrouter;

import app.dratetec.core.activity.BaseActivity;

public abstract class Hilt_IntentRouterActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_IntentRouterActivity() {
    addOnContextAvailableListener(new Hilt_IntentRouterActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set first, so any later call returns without injecting again.
      injected = true;
      IntentRouterActivity_GeneratedInjector generatedInjector = ((IntentRouterActivity_GeneratedInjector) generatedComponent());
      generatedInjector.inject((IntentRouterActivity) this);
    }
  }
}
