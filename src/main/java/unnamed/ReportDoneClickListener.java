/*
 * Handles the buttons on the report-done screen with one listener, where the byte action picks
 * which view-model call runs. Actions 0 and 1 both refresh the relationship, 2 sets navigation to
 * Screen.Finish, 3 toggles mute, and any other value toggles block. The view model is fetched from
 * the fragment on each click, not cached.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.report.Screen;
import app.dratetec.components.report.fragments.ReportDoneFragment;

public final class ReportDoneClickListener implements View.OnClickListener {
    public final byte action;
    public final ReportDoneFragment fragment;

    public ReportDoneClickListener(ReportDoneFragment reportDoneFragment, byte action) {
        this.action = action;
        this.fragment = reportDoneFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportDoneFragment reportDoneFragment = this.fragment;
        // Any value above 3, or any negative value, reaches the default branch, so toggleBlock
        // runs for every unlisted action.
        switch (action) {
            case 0:
                reportDoneFragment.getViewModel().refreshRelationship();
                return;
            case 1:
                reportDoneFragment.getViewModel().refreshRelationship();
                return;
            case 2:
                reportDoneFragment.getViewModel().navigation.setValue(Screen.Finish);
                return;
            case 3:
                reportDoneFragment.getViewModel().toggleMute();
                return;
            default:
                reportDoneFragment.getViewModel().toggleBlock();
                return;
        }
    }
}
