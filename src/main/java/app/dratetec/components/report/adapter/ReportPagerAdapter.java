/*
 * Feeds three fixed pages to a ViewPager2 in ReportActivity: statuses, note and done, each created
 * on demand by position. Only the statuses page gets the account id, stored under a string key in
 * its arguments.
 */
package app.dratetec.components.report.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dratetec.components.report.ReportActivity;
import app.dratetec.components.report.fragments.ReportDoneFragment;
import app.dratetec.components.report.fragments.ReportNoteFragment;
import app.dratetec.components.report.fragments.ReportStatusesFragment;

import unnamed.AppUtils;
import unnamed.ExceptionThrowers;

public final class ReportPagerAdapter extends FragmentStateAdapter {
    public final long accountId;

    public ReportPagerAdapter(ReportActivity reportActivity, long accountId) {
        // Binding to the activity's fragment manager and lifecycle ties the pages' saving and
        // restoring to the activity.
        super(reportActivity.getSupportFragmentManager(), reportActivity.getLifecycle());
        this.accountId = accountId;
    }

    public final int getItemCount() {
        // Must match the cases in createFragment, which handles only positions 0 to 2.
        return 3;
    }

    public final Fragment createFragment(int position) {
        if (position == 0) {
            Fragment reportStatusesFragment = new ReportStatusesFragment();
            Bundle bundle = new Bundle(1);
            bundle.putLong("app.dratetec.ARG_DRATETEC_ACCOUNT_ID", this.accountId);
            reportStatusesFragment.setArguments(bundle);
            return reportStatusesFragment;
        }
        if (position == 1) {
            return new ReportNoteFragment();
        }
        if (position == 2) {
            return new ReportDoneFragment();
        }
        // Any other position, such as 3, reaches this throw helper with a message naming the
        // index.
        ExceptionThrowers.throwIllegalArgument(AppUtils.concatInt("Unknown page index: ", position));
        return null;
    }
}
