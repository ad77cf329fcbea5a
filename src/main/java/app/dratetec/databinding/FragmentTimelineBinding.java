/*
 * Binds a timeline view that is already inflated, keeping typed references to its progress
 * indicator, recycler view, background message view and swipe-refresh layout. bind finds the four
 * views under the given root in a fixed order and returns the binding only if each one is present.
 * Otherwise it passes the missing id's name to ThrowsKt.
 */
package app.dratetec.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;
import app.dratetec.core.ui.BackgroundMessageView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import unnamed.ThrowsKt;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * rootView is kept as a plain View, so bind accepts a root of any type and never casts it.
   */
  public final View rootView;

  public final LinearProgressIndicator progressIndicator;

  public final RecyclerView recyclerView;

  public final BackgroundMessageView statusView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentTimelineBinding(View rootView,
      LinearProgressIndicator progressIndicator, RecyclerView recyclerView,
      BackgroundMessageView statusView,
      SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * The first lookup that finds nothing ends the search. For example, if the progress indicator is
   * missing, the recycler view is never looked up and the message names progressIndicator.
   */
  public static FragmentTimelineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusView;
      BackgroundMessageView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTimelineBinding(rootView, progressIndicator, recyclerView, statusView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowsKt.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // This is reached only if the helper above returns normally, and the caller then gets null.
    return null;
  }
}
