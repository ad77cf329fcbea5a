/*
 * Context-available callback for Hilt_ListsActivity; a() forwards to the activity's inject, which
 * runs only once.
 */
package app.dratetec;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ListsActivity$1 implements OnContextAvailableListener {
  public final Hilt_ListsActivity activity;

  public Hilt_ListsActivity$1(Hilt_ListsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a() {
    activity.inject();
  }
}
