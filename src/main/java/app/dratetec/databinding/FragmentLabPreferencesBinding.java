/*
 * Wraps a LinearLayout root given to the constructor and returns it from getRoot; it holds no
 * child views.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentLabPreferencesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public FragmentLabPreferencesBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
