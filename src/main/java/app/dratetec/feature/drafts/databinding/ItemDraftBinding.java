/*
 * Holds the views of one draft row: the selection checkbox, content and content-warning text, the
 * failure divider and message, the media preview list, the poll preview, the edit button and the
 * sending indicator. The constructor only stores what it receives, and getRoot returns the
 * constraint layout. The @NonNull marks promise that every view is present in each row.
 */
package app.dratetec.feature.drafts.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dratetec.core.ui.PollPreviewView;
import app.dratetec.core.ui.TextViewWithVerticallyAlignedDrawable;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for item_draft. DraftsAdapter finds the views and builds it.
 */
public final class ItemDraftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The selection checkbox for this draft.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentWarning;

  /**
   * Separates the failure message below from the content above.
   */
  @NonNull
  public final MaterialDivider dividerFailure;

  @NonNull
  public final TextViewWithVerticallyAlignedDrawable draftFailure;

  /**
   * A separate RecyclerView nested inside the row, so its media items are laid out apart from the
   * drafts list.
   */
  @NonNull
  public final RecyclerView draftMediaPreview;

  @NonNull
  public final PollPreviewView draftPoll;

  @NonNull
  public final ImageButton editButton;

  /**
   * The progress indicator shown while the draft is being sent.
   */
  @NonNull
  public final CircularProgressIndicator sendingIndicator;

  public ItemDraftBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView content, @NonNull TextView contentWarning,
      @NonNull MaterialDivider dividerFailure,
      @NonNull TextViewWithVerticallyAlignedDrawable draftFailure,
      @NonNull RecyclerView draftMediaPreview, @NonNull PollPreviewView draftPoll,
      @NonNull ImageButton editButton, @NonNull CircularProgressIndicator sendingIndicator) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.content = content;
    this.contentWarning = contentWarning;
    this.dividerFailure = dividerFailure;
    this.draftFailure = draftFailure;
    this.draftMediaPreview = draftMediaPreview;
    this.draftPoll = draftPoll;
    this.editButton = editButton;
    this.sendingIndicator = sendingIndicator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
