/*
 * Wraps a footer row made of a single FrameLayout, passed to the constructor and returned
 * unchanged by getRoot.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemFooterBinding implements ViewBinding {
  public final FrameLayout rootView;

  public ItemFooterBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
