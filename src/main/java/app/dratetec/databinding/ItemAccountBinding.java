/*
 * Inflates one account row for a list and binds its avatar, avatar badge, display name, username,
 * pronouns chip and role chip group to a ConstraintLayout root. inflate checks six views in order
 * and builds the binding only when all of them are found. A missing view is reported by resource
 * name through ThrowsKt.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;
import app.dratetec.core.ui.PronounsChip;
import app.dratetec.core.ui.RoleChipGroup;

import unnamed.ThrowsKt;

public final class ItemAccountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView avatar;

  public final ImageView avatarBadge;

  public final TextView displayName;

  public final PronounsChip pronouns;

  public final TextView username;

  public final RoleChipGroup roleChipGroup;

  /**
   * The root is the fifth parameter, after username, which differs from the field order; inflate
   * passes root in that slot.
   */
  public ItemAccountBinding(ImageView avatar, ImageView avatarBadge,
      TextView displayName, TextView username,
      ConstraintLayout rootView, PronounsChip pronouns,
      RoleChipGroup roleChipGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBadge = avatarBadge;
    this.displayName = displayName;
    this.pronouns = pronouns;
    this.username = username;
    this.roleChipGroup = roleChipGroup;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent supplies layout params for the root, while attachToRoot false leaves attaching to
    // the caller, such as a RecyclerView adapter.
    View rootView = inflater.inflate(R.layout.item_account, parent, false);
    int id;
    missingId: {
      // Most ids carry an account_ prefix that the field names drop; for example, account_avatar
      // fills avatar. Renaming either side must keep this mapping.
      id = R.id.account_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.account_bot_badge;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      // The cast runs after the first two lookups. A missing avatar or badge is therefore reported
      // before a wrong root type could throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.account_display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.account_pronouns;
      PronounsChip pronouns = ViewBindings.findChildViewById(rootView, id);
      if (pronouns == null) {
        break missingId;
      }

      id = R.id.account_username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.roleChipGroup;
      RoleChipGroup roleChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (roleChipGroup == null) {
        break missingId;
      }

      return new ItemAccountBinding(avatar, avatarBadge, displayName, username, root, pronouns,
          roleChipGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowsKt.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
