/*
 * Context-available callback that Hilt_ReportActivity's constructor registers; when the activity
 * gets its context, it calls inject, which skips any repeat run.
 */
package app.dratetec.components.report;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ReportActivity$1 implements OnContextAvailableListener {
    public final Hilt_ReportActivity activity;

    public Hilt_ReportActivity$1(Hilt_ReportActivity hilt_ReportActivity) {
        this.activity = hilt_ReportActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
