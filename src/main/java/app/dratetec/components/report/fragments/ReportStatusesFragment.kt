/*
 * Shows the reported account's statuses in a vertical list through ReportStatusesAdapter, fed by
 * the view model's statuses LiveData. The adapter is rebuilt with each view and gets this
 * fragment, so it can read the shared selectedIds. Status content is rendered as legacy-mode HTML
 * with surrounding whitespace trimmed. A load error shows a short snackbar, and continue moves to
 * the note page through the view model.
 */
package app.dratetec.components.report.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dratetec.R
import app.dratetec.components.report.ReportViewModel
import app.dratetec.components.report.Screen
import app.dratetec.components.report.adapter.ReportStatusesAdapter
import app.dratetec.core.data.model.StatusDisplayOptions
import app.dratetec.core.data.model.StatusItemViewData
import app.dratetec.core.ui.SetContent
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import unnamed.ListenerDispatcher

/** First report page: the reported account's statuses, to tick the ones the report is about. */
class ReportStatusesFragment : Hilt_ReportStatusesFragment<StatusItemViewData>() {
    /**
     * The view model is activity-scoped, so the ticks made here are the ids sendReport sends.
     */
    val viewModel: ReportViewModel by activityViewModels()

    /**
     * adapter is assigned in onViewCreated; reading it before then throws.
     */
    lateinit var adapter: ReportStatusesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_report_statuses, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ReportStatusesAdapter(
            Glide.with(this),
            SetContent { textView, content -> textView.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).trim() },
            StatusDisplayOptions(),
            this,
            ListenerDispatcher(this, 4.toByte()),
        )
        ViewCompat.requireViewById<RecyclerView>(view, R.id.recycler_view).let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // submitList diffs against the current list with the adapter's DIFF. The LiveData replays
        // its last list when the view is recreated.
        viewModel.statuses.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.statusesError.observe(viewLifecycleOwner) {
            // statusesError keeps its value, so the snackbar shows again each time a view is
            // created after a failed load.
            if (it != null) Snackbar.make(view, R.string.report_error_generic, Snackbar.LENGTH_LONG).show()
        }
        // This moves on whether or not any status is ticked.
        ViewCompat.requireViewById<Button>(view, R.id.button_continue).setOnClickListener { viewModel.navigateTo(Screen.Note) }
    }

    companion object
}
