/*
 * Wraps a header row whose whole layout is a single TextView, stored as the root and returned by
 * getRoot.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemFollowRequestsHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public ItemFollowRequestsHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
