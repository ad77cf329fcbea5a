/*
 * Pairs a ConstraintLayout root with its warningText TextView. Both come from the constructor, and
 * getRoot returns the root.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemModerationWarningBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView warningText;

  public ItemModerationWarningBinding(ConstraintLayout rootView,
      TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
