/*
 * Context-available callback for Hilt_StatusListActivity; a() forwards to the activity's inject,
 * which runs only once.
 */
package app.dratetec;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_StatusListActivity$1 implements OnContextAvailableListener {
  public final Hilt_StatusListActivity activity;

  public Hilt_StatusListActivity$1(Hilt_StatusListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.inject();
  }
}
