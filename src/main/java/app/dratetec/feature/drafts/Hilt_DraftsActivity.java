/*
 * Base activity that runs Hilt member injection as soon as a Context becomes available. The
 * injected flag makes every later call to inject return at once, so a second call from a listener
 * or a subclass does nothing.
 */
package app.dratetec.feature.drafts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.dratetec.core.activity.BaseActivity;

public abstract class Hilt_DraftsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_DraftsActivity() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((DraftsActivity_GeneratedInjector) generatedComponent()).inject((DraftsActivity) this);
  }
}
