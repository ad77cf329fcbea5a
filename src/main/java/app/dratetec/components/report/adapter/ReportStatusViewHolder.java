/*
 * Row holder for one reported status, built from an ItemReportStatusBinding and exposed as a
 * Checkable. The checked field is the holder's record of selection: setChecked stores it and
 * pushes it to the row's checkbox, and toggle goes through setChecked so the field and the
 * checkbox stay in step.
 */
package app.dratetec.components.report.adapter;

import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;

import app.dratetec.components.report.fragments.ReportStatusesFragment;
import app.dratetec.core.data.model.StatusDisplayOptions;
import app.dratetec.core.ui.SetContent;
import app.dratetec.databinding.ItemReportStatusBinding;
import app.dratetec.util.StatusProvider;

import com.bumptech.glide.RequestManager;

import unnamed.CheckedChangeDispatcher;

public class ReportStatusViewHolder extends RecyclerView.ViewHolder implements Checkable {

    public final ItemReportStatusBinding binding;
    public boolean checked;
    public final StatusDisplayOptions displayOptions;
    public final ReportStatusesFragment fragment;
    public final RequestManager glide;
    public final StatusProvider listener;
    public final SetContent setContent;

    public ReportStatusViewHolder(ItemReportStatusBinding itemReportStatusBinding, RequestManager requestManager, SetContent setContent, StatusDisplayOptions statusDisplayOptions, ReportStatusesFragment reportStatusesFragment, StatusProvider statusProvider) {
        super(itemReportStatusBinding.rootView);
        this.binding = itemReportStatusBinding;
        this.glide = requestManager;
        this.setContent = setContent;
        this.displayOptions = statusDisplayOptions;
        this.fragment = reportStatusesFragment;
        this.listener = statusProvider;
        // Attached once per holder, so it survives rebinding. CompoundButton also fires this
        // listener on programmatic state changes, so setChecked can trigger it.
        itemReportStatusBinding.checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, (byte) 7));
    }

    @Override // android.widget.Checkable
    public final boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.Checkable
    public final void setChecked(boolean checked) {
        // Stored before updating the checkbox, so a listener fired by that update already sees the
        // new value through isChecked.
        this.checked = checked;
        this.binding.checkBox.setChecked(checked);
    }

    @Override // android.widget.Checkable
    public final void toggle() {
        setChecked(!this.checked);
    }
}
