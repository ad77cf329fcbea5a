/*
 * Inflates the filter dialog layout and binds its phrase text field and whole-word checkbox to a
 * ConstraintLayout root. inflate looks up the two views in order and builds the binding only when
 * both exist; otherwise it reports the first missing id.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dratetec.R;

import unnamed.ThrowsKt;

public final class DialogFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText phraseEditText;

  public final CheckBox phraseWholeWord;

  public DialogFilterBinding(ConstraintLayout rootView,
      EditText phraseEditText, CheckBox phraseWholeWord) {
    this.rootView = rootView;
    this.phraseEditText = phraseEditText;
    this.phraseWholeWord = phraseWholeWord;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static DialogFilterBinding inflate(LayoutInflater inflater) {
    // The layout is inflated without a parent, so the root stays detached until the caller places
    // it, for instance as a dialog's content.
    View rootView = inflater.inflate(R.layout.dialog_filter, null, false);
    int id;
    missingId: {
      id = R.id.phraseEditText;
      EditText phraseEditText = ViewBindings.findChildViewById(rootView, id);
      if (phraseEditText == null) {
        break missingId;
      }

      id = R.id.phraseWholeWord;
      CheckBox phraseWholeWord = ViewBindings.findChildViewById(rootView, id);
      if (phraseWholeWord == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogFilterBinding((ConstraintLayout) rootView, phraseEditText, phraseWholeWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowsKt.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
