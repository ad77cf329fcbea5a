/*
 * Base of AboutActivity: its constructor registers the context listener, and inject checks the
 * injected flag so the component injects the activity only once.
 */
package app.dratetec.feature.about;

import app.dratetec.core.activity.ViewUrlActivity;

public abstract class Hilt_AboutActivity extends ViewUrlActivity {
  public boolean injected = false;

  public Hilt_AboutActivity() {
    addOnContextAvailableListener(new Hilt_AboutActivity$1(this));
  }

  @Override
  public final void inject() {
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) generatedComponent()).inject((AboutActivity) this);
    }
  }
}
