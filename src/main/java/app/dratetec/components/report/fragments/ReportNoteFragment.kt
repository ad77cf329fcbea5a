/*
 * Collects the report note and, for an account on another server, whether to forward the report
 * there. Typing writes the note straight into the view model. The checkbox starts from
 * viewModel.checked, and its changes go to CheckedChangeDispatcher. The send and back buttons go
 * to ReportNoteClickListener. While sending, the progress bar shows and send is disabled, and a
 * send error shows an indefinite snackbar whose retry calls sendReport again.
 */
package app.dratetec.components.report.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import app.dratetec.R
import app.dratetec.components.report.AccountType
import app.dratetec.components.report.ReportViewModel
import com.google.android.material.snackbar.Snackbar
import unnamed.CheckedChangeDispatcher
import unnamed.ReportNoteClickListener

/** Second report page: the note, the forward option for a remote account, and sending. */
class ReportNoteFragment : Hilt_ReportNoteFragment(R.layout.fragment_report_note) {
    val viewModel: ReportViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The note is stored after every edit, so sendReport always sends the latest text.
        ViewCompat.requireViewById<EditText>(view, R.id.note).doAfterTextChanged { viewModel.reportNote = it.toString() }
        val accountType = viewModel.accountType
        ViewCompat.requireViewById<CheckBox>(view, R.id.check_box_remote).let {
            // The box is hidden for local accounts, and sendReport sends the forward flag only for
            // remote ones, so a local report never carries it.
            it.isVisible = accountType is AccountType.Remote
            // The label names the server taken from the username, so user@server gives server.
            if (accountType is AccountType.Remote) it.text = getString(R.string.report_remote_instance, accountType.server)
            // The box is set before the listener is attached, so restoring it does not fire the
            // listener.
            it.isChecked = viewModel.checked
            it.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 6.toByte()))
        }
        val send = ViewCompat.requireViewById<Button>(view, R.id.button_report)
        send.setOnClickListener(ReportNoteClickListener(this, 0.toByte()))
        ViewCompat.requireViewById<Button>(view, R.id.button_back).setOnClickListener(ReportNoteClickListener(this, 1.toByte()))
        // sending starts as false, so the bar is hidden and send is enabled when the page opens.
        // Disabling send keeps this button from starting a second request.
        viewModel.sending.observe(viewLifecycleOwner) {
            ViewCompat.requireViewById<ProgressBar>(view, R.id.progress_bar).isVisible = it
            send.isEnabled = !it
        }
        viewModel.reportError.observe(viewLifecycleOwner) {
            // reportError is reset to null at each send, so only a failure shows the snackbar.
            if (it != null) {
                Snackbar.make(view, R.string.report_error_generic, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.report_action_retry) { viewModel.sendReport() }
                    .show()
            }
        }
    }

    companion object
}
