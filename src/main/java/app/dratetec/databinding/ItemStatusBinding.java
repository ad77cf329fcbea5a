/*
 * Abstract data binding base for a status row, giving subclasses typed references to its root
 * layout, status control, content text and timeline status view.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.dratetec.core.ui.StatusControlView;
import app.dratetec.core.ui.TimelineStatusView;

public abstract class ItemStatusBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final ConstraintLayout root;

  public final StatusControlView statusControl;

  public final TextView contentText;

  public final TimelineStatusView timelineStatus;

  static {
    // The layout tracks no observable local fields.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * _root goes to ViewDataBinding, while root is the typed ConstraintLayout. They are separate
   * parameters and are not checked against each other.
   */
  public ItemStatusBinding(View _root,
      ConstraintLayout root, StatusControlView statusControl, TextView contentText,
      TimelineStatusView timelineStatus) {
    super(_root);
    this.root = root;
    this.statusControl = statusControl;
    this.contentText = contentText;
    this.timelineStatus = timelineStatus;
  }
}
