/*
 * Inflates a follow request row and binds its accept and reject buttons, account note, pronouns
 * chip, avatar and badge, display name, notification text, role chip group and username to a
 * ConstraintLayout root. inflate looks up ten views in a fixed order and returns the binding only
 * when every one is found. The first missing view stops the lookups and is reported by its
 * resource name through ThrowsKt. If that call returns normally, the method returns null.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;
import app.dratetec.core.ui.ClickableSpanTextView;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.RoleChipGroup;

import unnamed.ThrowsKt;

public final class ItemFollowRequestBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button acceptButton;

  public final ClickableSpanTextView accountNote;

  public final PronounsChip accountPronouns;

  public final ImageView avatar;

  public final ImageView avatarBadge;

  public final TextView displayNameText;

  public final TextView notificationText;

  public final Button rejectButton;

  public final RoleChipGroup roleChipGroup;

  public final TextView usernameText;

  /**
   * Stores the eleven arguments in the order given. Three TextViews, two ImageViews and two
   * Buttons share types, so swapped arguments compile but bind the wrong views.
   */
  public ItemFollowRequestBinding(ConstraintLayout rootView,
      Button acceptButton, ClickableSpanTextView accountNote,
      PronounsChip accountPronouns, ImageView avatar,
      ImageView avatarBadge, TextView displayNameText,
      TextView notificationText, Button rejectButton,
      RoleChipGroup roleChipGroup, TextView usernameText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.accountNote = accountNote;
    this.accountPronouns = accountPronouns;
    this.avatar = avatar;
    this.avatarBadge = avatarBadge;
    this.displayNameText = displayNameText;
    this.notificationText = notificationText;
    this.rejectButton = rejectButton;
    this.roleChipGroup = roleChipGroup;
    this.usernameText = usernameText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemFollowRequestBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Inflating against the parent gives the root its layout params without attaching it, which is
    // what a list adapter needs.
    View rootView = inflater.inflate(R.layout.item_follow_request, parent, false);
    int id;
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // Several ids differ from their field names: account_note, account_pronouns,
      // displayNameTextView, notificationTextView and usernameTextView fill accountNote,
      // accountPronouns, displayNameText, notificationText and usernameText.
      id = R.id.account_note;
      ClickableSpanTextView accountNote = ViewBindings.findChildViewById(rootView, id);
      if (accountNote == null) {
        break missingId;
      }

      id = R.id.account_pronouns;
      PronounsChip accountPronouns = ViewBindings.findChildViewById(rootView, id);
      if (accountPronouns == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBadge;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      id = R.id.displayNameTextView;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      // If both buttons were absent, only acceptButton would be reported, because its lookup comes
      // first and ends the search.
      id = R.id.rejectButton;
      Button rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.roleChipGroup;
      RoleChipGroup roleChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleChipGroup == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all ten views are found. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing-id message.
      return new ItemFollowRequestBinding((ConstraintLayout) rootView, acceptButton, accountNote,
          accountPronouns, avatar, avatarBadge, displayNameText, notificationText, rejectButton,
          roleChipGroup, usernameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowsKt.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
