/*
 * Wraps one report-status row. inflate builds the row from item_report_status and picks out its
 * checkbox and status text by id. Each findViewById result goes to the constructor as it is, so a
 * missing id leaves that field null instead of throwing.
 */
package app.dratetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.dratetec.R;

/**
 * Binding of item_report_status: the status content and the checkbox that selects it.
 */
public final class ItemReportStatusBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final CheckBox checkBox;
  public final TextView statusContent;

  public ItemReportStatusBinding(LinearLayout rootView, CheckBox checkBox, TextView statusContent) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.statusContent = statusContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, LayoutInflater returns parent rather than the inflated row, so the
   * cast and both lookups below act on parent.
   */
  public static ItemReportStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_status, parent, attachToParent);
    return new ItemReportStatusBinding((LinearLayout) root, root.findViewById(R.id.checkBox), root.findViewById(R.id.status_content));
  }
}
