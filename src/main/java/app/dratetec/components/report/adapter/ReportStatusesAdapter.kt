/*
 * Lists the reported account's statuses using ListAdapter's diffing. Items count as the same when
 * their status ids match, and as unchanged when the whole view data is equal. Binding renders the
 * status content through the given SetContent and sets the checkbox from the fragment view model's
 * selectedIds. Because of that, ticks survive rebinding and recycling.
 */
package app.dratetec.components.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.dratetec.components.report.fragments.ReportStatusesFragment
import app.dratetec.core.data.model.StatusDisplayOptions
import app.dratetec.core.data.model.StatusItemViewData
import app.dratetec.core.ui.SetContent
import app.dratetec.databinding.ItemReportStatusBinding
import app.dratetec.util.StatusProvider
import com.bumptech.glide.RequestManager

/** The reported account's statuses, each with a checkbox that adds it to the report. */
class ReportStatusesAdapter(
    private val glide: RequestManager,
    private val setContent: SetContent,
    private val statusDisplayOptions: StatusDisplayOptions,
    private val fragment: ReportStatusesFragment,
    private val statusProvider: StatusProvider,
) : ListAdapter<StatusItemViewData, ReportStatusViewHolder>(DIFF) {
    /**
     * Every row uses the same view type, so the viewType argument is not read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReportStatusViewHolder(
        ItemReportStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        glide,
        setContent,
        statusDisplayOptions,
        fragment,
        statusProvider,
    )

    override fun onBindViewHolder(holder: ReportStatusViewHolder, position: Int) {
        val status = getItem(position).statusViewData.status
        setContent.setContent(holder.binding.statusContent, status.content)
        // The checked state is read from the shared set on each bind, so a recycled holder never
        // keeps the previous row's tick.
        holder.setChecked(fragment.viewModel.selectedIds.contains(status.statusId))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StatusItemViewData>() {
            // Identity is the status id, so a reloaded list keeps rows for statuses that are still
            // present.
            override fun areItemsTheSame(oldItem: StatusItemViewData, newItem: StatusItemViewData) =
                oldItem.statusViewData.status.statusId == newItem.statusViewData.status.statusId

            // Contents are compared with StatusItemViewData's equals, and a row is rebound only
            // when that returns false.
            override fun areContentsTheSame(oldItem: StatusItemViewData, newItem: StatusItemViewData) = oldItem == newItem
        }
    }
}
