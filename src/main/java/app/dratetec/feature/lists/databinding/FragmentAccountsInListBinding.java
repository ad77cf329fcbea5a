/*
 * Holds the views of the members layout, found by id once when bind is called, so the fragment
 * reads them as fields.
 */
package app.dratetec.feature.lists.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dratetec.R;

public final class FragmentAccountsInListBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final EditText searchView;

  public final TextView messageView;

  public final RecyclerView accountsRecycler;

  public FragmentAccountsInListBinding(LinearLayout rootView, EditText searchView, TextView messageView, RecyclerView accountsRecycler) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.messageView = messageView;
    this.accountsRecycler = accountsRecycler;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAccountsInListBinding bind(View rootView) {
    // The root must be a LinearLayout or the cast throws; an id missing from the layout leaves its
    // field null.
    return new FragmentAccountsInListBinding((LinearLayout) rootView, rootView.findViewById(R.id.searchView), rootView.findViewById(R.id.messageView), rootView.findViewById(R.id.accountsRecycler));
  }
}
