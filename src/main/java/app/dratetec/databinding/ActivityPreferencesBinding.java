/*
 * Pairs the preferences screen's coordinator root with a binding for its toolbar. Both are
 * supplied to the constructor and stored as given.
 */
package app.dratetec.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import app.dratetec.core.activity.databinding.ToolbarBasicBinding;

public final class ActivityPreferencesBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ToolbarBasicBinding toolbar;

  public ActivityPreferencesBinding(CoordinatorLayout rootView,
      ToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
