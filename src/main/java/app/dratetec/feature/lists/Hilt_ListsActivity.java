/*
 * Base activity that injects ListsActivity's members through the generated component once a
 * context is available.
 */
package app.dratetec.feature.lists;

import app.dratetec.core.activity.BaseActivity;

public abstract class Hilt_ListsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ListsActivity() {
    addOnContextAvailableListener(new Hilt_ListsActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Flag set before injecting, so repeat calls do nothing.
      injected = true;
      ListsActivity_GeneratedInjector generatedInjector = ((ListsActivity_GeneratedInjector) generatedComponent());
      generatedInjector.inject((ListsActivity) this);
    }
  }
}
