/*
 * Pairs a basic screen's app bar layout with its toolbar. Both views arrive ready-made through the
 * constructor, and the app bar layout serves as the binding's root.
 */
package app.dratetec.core.activity.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the app bar of a basic screen and its toolbar.
 */
public final class ToolbarBasicBinding implements ViewBinding {
  public final AppBarLayout rootView;

  public final MaterialToolbar toolbar;

  public ToolbarBasicBinding(AppBarLayout rootView, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
