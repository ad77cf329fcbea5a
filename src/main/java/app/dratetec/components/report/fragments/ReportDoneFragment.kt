/*
 * Shows that the report was sent and offers mute, block and done buttons, each wired to
 * ReportDoneClickListener with its own selector byte. The mute and block labels follow the view
 * model's relationship, switching to unmute or unblock when the account is already muted or
 * blocked. A relationship error shows an indefinite snackbar whose retry action goes to the same
 * listener class.
 */
package app.dratetec.components.report.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import app.dratetec.R
import app.dratetec.components.report.ReportViewModel
import com.google.android.material.snackbar.Snackbar
import unnamed.ReportDoneClickListener

/** Last report page: the report is sent; the account can be muted or blocked from here. */
class ReportDoneFragment : Hilt_ReportDoneFragment(R.layout.fragment_report_done) {
    /**
     * The view model is shared with the activity and the other pages, so this page sees the
     * relationship loaded after sending.
     */
    val viewModel: ReportViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requireViewById<TextView>(view, R.id.text_reported).text = getString(R.string.report_sent_success, viewModel.accountUsername)
        val mute = ViewCompat.requireViewById<Button>(view, R.id.button_mute)
        val block = ViewCompat.requireViewById<Button>(view, R.id.button_block)
        mute.setOnClickListener(ReportDoneClickListener(this, 3.toByte()))
        block.setOnClickListener(ReportDoneClickListener(this, 4.toByte()))
        ViewCompat.requireViewById<Button>(view, R.id.button_done).setOnClickListener(ReportDoneClickListener(this, 2.toByte()))
        // Until a relationship arrives, the buttons keep the layout's labels.
        viewModel.relationship.observe(viewLifecycleOwner) {
            mute.setText(if (it.muting) R.string.report_action_unmute else R.string.report_action_mute)
            block.setText(if (it.blocking) R.string.report_action_unblock else R.string.report_action_block)
        }
        viewModel.relationshipError.observe(viewLifecycleOwner) {
            // relationshipError is reset to null each time a relationship request starts, so only
            // a failure shows the snackbar.
            if (it != null) {
                Snackbar.make(view, R.string.report_error_generic, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.report_action_retry, ReportDoneClickListener(this, 0.toByte()))
                    .show()
            }
        }
    }

    companion object
}
