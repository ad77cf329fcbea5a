/*
 * Holds typed references to views of a conversation status layout whose root is a
 * ConversationStatusView, so callers reach them without repeated lookups. The constructor takes
 * the root and each child view in a fixed order but stores only the root, the avatar image and the
 * quoted-status view. getRoot hands back the root to meet the ViewBinding contract.
 */
package app.dratetec.core.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.dratetec.core.ui.AttachmentsView;
import app.dratetec.core.ui.ClickableSpanTextView;
import app.dratetec.core.ui.ConversationStatusView;
import app.dratetec.core.ui.PollView;
import app.dratetec.core.ui.PreviewCardView;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.QuotedStatusView;
import app.dratetec.core.ui.RoleChipGroup;

public final class StatusContentConversationBinding implements ViewBinding {
  @NonNull
  public final ConversationStatusView rootView;

  @NonNull
  public final ImageView statusAvatar;

  @NonNull
  public final QuotedStatusView quotedStatusView;

  /**
   * Arguments are matched by position, so a caller must pass each view in exactly this order.
   * Views other than rootView, statusAvatar and quotedStatusView are not kept after construction.
   */
  public StatusContentConversationBinding(@NonNull ConversationStatusView rootView,
      @NonNull PronounsChip accountPronouns, @NonNull AttachmentsView attachmentGrid,
      @NonNull Button buttonToggleContent, @NonNull LinearLayout contentLayout,
      @NonNull RoleChipGroup roleChipGroup, @NonNull ImageView statusAvatar,
      @NonNull ImageView statusAvatarInset, @NonNull ImageView statusBoostIcon,
      @NonNull ImageView statusContentSensitiveIcon, @NonNull PreviewCardView statusCardView,
      @NonNull ClickableSpanTextView statusContentWarningDescription,
      @NonNull Button statusDetachQuoteButton, @NonNull ClickableSpanTextView statusText,
      @NonNull TextView statusDisplayName, @NonNull TextView statusMetaInfo,
      @NonNull PollView statusPoll, @NonNull QuotedStatusView quotedStatusView,
      @NonNull TextView statusUsername, @NonNull TextView translationProvider) {
    this.rootView = rootView;
    this.statusAvatar = statusAvatar;
    this.quotedStatusView = quotedStatusView;
  }

  /**
   * Returns the same root object stored by the constructor, typed as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
