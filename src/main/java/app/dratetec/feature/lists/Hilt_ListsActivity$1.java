/*
 * Listener added by the Hilt_ListsActivity constructor; when a context becomes available it calls
 * that activity's once-only inject.
 */
package app.dratetec.feature.lists;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ListsActivity$1 implements OnContextAvailableListener {
  public final Hilt_ListsActivity activity;

  public Hilt_ListsActivity$1(Hilt_ListsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.inject();
  }
}
