/*
 * Click listener for the report note screen whose byte code picks the view-model call: 0 sends the
 * report, and any other value navigates back.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.report.fragments.ReportNoteFragment;

public final class ReportNoteClickListener implements View.OnClickListener {
    public final byte action;
    public final ReportNoteFragment fragment;

    public ReportNoteClickListener(ReportNoteFragment reportNoteFragment, byte action) {
        this.action = action;
        this.fragment = reportNoteFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.getViewModel().sendReport();
                return;
            case 1:
                fragment.getViewModel().navigateBack();
                return;
            // Code 1 and every unknown code behave the same, so a wrong code never sends a report.
            default:
                fragment.getViewModel().navigateBack();
                return;
        }
    }
}
