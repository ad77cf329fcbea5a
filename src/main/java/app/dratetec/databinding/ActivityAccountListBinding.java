/*
 * Inflates the account list layout and keeps its coordinator root together with a nested binding
 * for the included toolbar. inflate requires both the fragment container and the included toolbar
 * before it builds the binding. If one is missing, it reports the first missing id by its resource
 * name.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;
import app.dratetec.core.activity.databinding.ToolbarBasicBinding;

import unnamed.ThrowsKt;

public final class ActivityAccountListBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  public final ToolbarBasicBinding toolbar;

  public ActivityAccountListBinding(CoordinatorLayout rootView,
      ToolbarBasicBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityAccountListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and without layout params
    // from a parent, so the caller must attach it.
    View rootView = inflater.inflate(R.layout.activity_account_list, null, false);
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The included layout is found as a plain View and wrapped by ToolbarBasicBinding.bind, so
      // the toolbar's own views are reached through the toolbar field.
      ToolbarBasicBinding binding_toolbar = ToolbarBasicBinding.bind(includedToolbar);

      return new ActivityAccountListBinding((CoordinatorLayout) rootView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowsKt.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    // This is reached only if the helper call above returns normally, in which case inflate yields
    // null.
    return null;
  }
}
