/*
 * Holds typed references to views of the detailed status layout, rooted at a DetailedStatusView.
 * The constructor receives the root followed by each child view in a fixed order. It keeps the
 * root plus six of them: display name, locked divider, meta info, quoted-status view, a second
 * content warning description and the status text. getRoot returns the stored root so generic
 * ViewBinding code can attach the tree.
 */
package app.dratetec.core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dratetec.core.ui.AttachmentsView;
import app.dratetec.core.ui.ClickableSpanTextView;
import app.dratetec.core.ui.DetailedStatusView;
import app.dratetec.core.ui.PollView;
import app.dratetec.core.ui.PreviewCardView;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.QuotedStatusView;
import app.dratetec.core.ui.RoleChipGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class StatusContentDetailedBinding implements ViewBinding {
  @NonNull
  public final DetailedStatusView rootView;

  @NonNull
  public final TextView statusDisplayName;

  @NonNull
  public final MaterialDivider statusLockedDivider;

  @NonNull
  public final TextView statusMetaInfo;

  @NonNull
  public final QuotedStatusView quotedStatusView;

  /**
   * This is a plain TextView, separate from the ClickableSpanTextView passed as
   * statusContentWarningDescription, which is not stored.
   */
  @NonNull
  public final TextView statusContentWarningDescription2;

  /**
   * This is typed as a plain TextView; the ClickableSpanTextView passed as statusContent is a
   * separate view and is not stored.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Argument order must match this signature exactly, because several parameters share a type and
   * a swapped pair would still compile.
   */
  public StatusContentDetailedBinding(@NonNull DetailedStatusView rootView,
      @NonNull PronounsChip accountPronouns, @NonNull AttachmentsView attachmentGrid,
      @NonNull LinearLayout contentLayout, @NonNull RoleChipGroup roleChipGroup,
      @NonNull ImageView statusAvatar, @NonNull ImageView statusAvatarInset,
      @NonNull PreviewCardView statusCardView,
      @NonNull ClickableSpanTextView statusContentWarningDescription,
      @NonNull MaterialButton statusContentWarningButton,
      @NonNull ClickableSpanTextView statusContent, @NonNull TextView statusSensitiveLabel,
      @NonNull TextView statusDisplayName, @NonNull MaterialDivider statusLockedDivider,
      @NonNull TextView statusMetaInfo, @NonNull PollView statusPoll,
      @NonNull QuotedStatusView quotedStatusView, @NonNull TextView statusContentWarningDescription2,
      @NonNull TextView statusText, @NonNull TextView statusUsername,
      @NonNull TextView translationProvider) {
    this.rootView = rootView;
    this.statusDisplayName = statusDisplayName;
    this.statusLockedDivider = statusLockedDivider;
    this.statusMetaInfo = statusMetaInfo;
    this.quotedStatusView = quotedStatusView;
    this.statusContentWarningDescription2 = statusContentWarningDescription2;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
