/*
 * Bundles typed references to 37 views of the account screen, from the app bar, header and profile
 * texts to the status list and tab pager. Each reference comes in through the public constructor
 * and is stored unchanged in a final field. The class declares no bind or inflate method, so the
 * caller must find every view itself. getRoot exposes the rootView field as the screen's root.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dratetec.core.ui.ClickableSpanTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. It is a separate field from swipeRefreshLayout, and nothing
   * here requires the two to be the same view.
   */
  public final SwipeRefreshLayout rootView;

  public final AppBarLayout appBar;

  public final ImageView avatar;

  public final ChipGroup filterRemoveReblogs;

  public final CoordinatorLayout statusList;

  public final TextView statusMessageText;

  public final TextView statusMessageTitle;

  public final RecyclerView statusRecyclerView;

  public final FloatingActionButton actionButton;

  /**
   * retryButton is typed as a plain Button, unlike follow and moreButton, so MaterialButton
   * methods need a cast on it.
   */
  public final Button retryButton;

  public final LinearLayout profileInfoContainer;

  public final TextView profileInfoText;

  public final LinearLayout profileStatsContainer;

  public final TextView profileStatsText;

  public final Chip relationshipView;

  public final ViewPager2 viewPager;

  /**
   * headerContainer, headerInfoPlaceholder and headerMovedContainer are all ImageViews. Among the
   * header views, only headerInfoContainer is a layout.
   */
  public final ImageView headerContainer;

  public final ConstraintLayout headerInfoContainer;

  public final ImageView headerInfoPlaceholder;

  public final ImageView headerMovedContainer;

  public final TextView profileFollowers;

  public final TextView profileFollowing;

  public final TextView profileStatuses;

  public final ConstraintLayout profileNoteContainer;

  public final MaterialButton follow;

  /**
   * This holds the TextInputLayout wrapper only. The editable field inside it has no field of its
   * own here.
   */
  public final TextInputLayout mentionTextField;

  /**
   * note is typed as the app's ClickableSpanTextView rather than a plain TextView.
   */
  public final ClickableSpanTextView note;

  public final TextView profileFields;

  public final LinearLayout profileFieldContainer;

  public final TextView profileMovedText;

  public final MaterialButton moreButton;

  public final TabLayout tabs;

  public final MaterialToolbar topAppBar;

  public final TextView topAppBarTitle;

  public final CollapsingToolbarLayout topAppBarTitleContainer;

  public final TextView topAppBarUsername;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns each argument to the field of the same name without any check, so a null argument
   * leaves a null field. Eleven parameters are TextViews and four are ImageViews, so arguments
   * passed in the wrong order still compile and quietly bind the wrong views. Keep every call site
   * in the same order as this parameter list.
   */
  public ActivityAccountBinding(SwipeRefreshLayout rootView,
      AppBarLayout appBar, ImageView avatar,
      ChipGroup filterRemoveReblogs, CoordinatorLayout statusList,
      TextView statusMessageText, TextView statusMessageTitle,
      RecyclerView statusRecyclerView, FloatingActionButton actionButton,
      Button retryButton, LinearLayout profileInfoContainer,
      TextView profileInfoText, LinearLayout profileStatsContainer,
      TextView profileStatsText, Chip relationshipView,
      ViewPager2 viewPager, ImageView headerContainer,
      ConstraintLayout headerInfoContainer, ImageView headerInfoPlaceholder,
      ImageView headerMovedContainer, TextView profileFollowers,
      TextView profileFollowing, TextView profileStatuses,
      ConstraintLayout profileNoteContainer, MaterialButton follow,
      TextInputLayout mentionTextField, ClickableSpanTextView note,
      TextView profileFields, LinearLayout profileFieldContainer,
      TextView profileMovedText, MaterialButton moreButton,
      TabLayout tabs, MaterialToolbar topAppBar,
      TextView topAppBarTitle,
      CollapsingToolbarLayout topAppBarTitleContainer,
      TextView topAppBarUsername, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.avatar = avatar;
    this.filterRemoveReblogs = filterRemoveReblogs;
    this.statusList = statusList;
    this.statusMessageText = statusMessageText;
    this.statusMessageTitle = statusMessageTitle;
    this.statusRecyclerView = statusRecyclerView;
    this.actionButton = actionButton;
    this.retryButton = retryButton;
    this.profileInfoContainer = profileInfoContainer;
    this.profileInfoText = profileInfoText;
    this.profileStatsContainer = profileStatsContainer;
    this.profileStatsText = profileStatsText;
    this.relationshipView = relationshipView;
    this.viewPager = viewPager;
    this.headerContainer = headerContainer;
    this.headerInfoContainer = headerInfoContainer;
    this.headerInfoPlaceholder = headerInfoPlaceholder;
    this.headerMovedContainer = headerMovedContainer;
    this.profileFollowers = profileFollowers;
    this.profileFollowing = profileFollowing;
    this.profileStatuses = profileStatuses;
    this.profileNoteContainer = profileNoteContainer;
    this.follow = follow;
    this.mentionTextField = mentionTextField;
    this.note = note;
    this.profileFields = profileFields;
    this.profileFieldContainer = profileFieldContainer;
    this.profileMovedText = profileMovedText;
    this.moreButton = moreButton;
    this.tabs = tabs;
    this.topAppBar = topAppBar;
    this.topAppBarTitle = topAppBarTitle;
    this.topAppBarTitleContainer = topAppBarTitleContainer;
    this.topAppBarUsername = topAppBarUsername;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
