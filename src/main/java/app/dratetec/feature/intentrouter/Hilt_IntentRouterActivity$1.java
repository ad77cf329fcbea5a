/*
 * Context-available listener that the Hilt_IntentRouterActivity constructor registers; each
 * callback calls inject on that activity, which does its work only on the first call.
 */
package app.dratetec.feature.intentrouter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IntentRouterActivity$1 implements OnContextAvailableListener {
  public final Hilt_IntentRouterActivity activity;

  public Hilt_IntentRouterActivity$1(Hilt_IntentRouterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
