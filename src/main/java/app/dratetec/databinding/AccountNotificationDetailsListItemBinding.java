/*
 * Holds typed references to the views of one account notification details row, built by bind from
 * a view that is already inflated. bind looks up five required TextViews under the given root by
 * resource id and keeps them together with the root, cast to LinearLayout. If any of them is
 * missing, binding stops with an exception that names the absent id.
 */
package app.dratetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;

public final class AccountNotificationDetailsListItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView accountName;

  public final TextView lastFetchError;

  public final TextView lastFetchTime;

  public final TextView notificationMethod;

  public final TextView notificationMethodExtra;

  public AccountNotificationDetailsListItemBinding(LinearLayout root,
      TextView accountName, TextView lastFetchError,
      TextView lastFetchTime, TextView notificationMethod,
      TextView notificationMethodExtra) {
    this.root = root;
    this.accountName = accountName;
    this.lastFetchError = lastFetchError;
    this.lastFetchTime = lastFetchTime;
    this.notificationMethod = notificationMethod;
    this.notificationMethodExtra = notificationMethodExtra;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * The lookups run in a fixed order, and the first one that finds nothing skips all the rest.
   * Only that view is reported, even if later views are also missing.
   */
  public static AccountNotificationDetailsListItemBinding bind(View rootView) {
    // Each lookup assigns id just before it searches, so after a break id still holds the view
    // that failed.
    int id;
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.lastFetchError;
      TextView lastFetchError = ViewBindings.findChildViewById(rootView, id);
      if (lastFetchError == null) {
        break missingId;
      }

      id = R.id.lastFetchTime;
      TextView lastFetchTime = ViewBindings.findChildViewById(rootView, id);
      if (lastFetchTime == null) {
        break missingId;
      }

      id = R.id.notificationMethod;
      TextView notificationMethod = ViewBindings.findChildViewById(rootView, id);
      if (notificationMethod == null) {
        break missingId;
      }

      id = R.id.notificationMethodExtra;
      TextView notificationMethodExtra = ViewBindings.findChildViewById(rootView, id);
      if (notificationMethodExtra == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new AccountNotificationDetailsListItemBinding((LinearLayout) rootView, accountName,
          lastFetchError, lastFetchTime, notificationMethod, notificationMethodExtra);
    }
    // getResourceName returns the full package:type/entry name, so a missing lastFetchTime gives a
    // message ending in id/lastFetchTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
