/*
 * Holds typed references to the poll preview layout rooted at a PollPreviewView. The constructor
 * keeps the root and the label and takes the options RecyclerView only by position; getRoot
 * returns the root.
 */
package app.dratetec.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dratetec.core.ui.PollPreviewView;

public final class ViewPollPreviewBinding implements ViewBinding {
  @NonNull
  public final PollPreviewView rootView;

  @NonNull
  public final TextView pollPreviewLabel;

  public ViewPollPreviewBinding(@NonNull PollPreviewView rootView,
      @NonNull TextView pollPreviewLabel, @NonNull RecyclerView pollPreviewOptionsList) {
    this.rootView = rootView;
    this.pollPreviewLabel = pollPreviewLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
