/*
 * Adjusts the timeline list when run, but only while the fragment's field P is non-null. Id 0 logs
 * and calls the list's j0(0). Any other id logs and passes a -30dp vertical offset to l0.
 */
package unnamed;

import android.util.TypedValue;

import app.dratetec.components.timeline.TimelineFragment;

import timber.log.Timber;

public final class TimelineScrollRunnable implements Runnable {
    public final byte id;
    public final TimelineFragment fragment;

    public TimelineScrollRunnable(TimelineFragment timelineFragment, byte id) {
        this.id = id;
        this.fragment = timelineFragment;
    }

    @Override
    public final void run() {
        byte id = this.id;
        TimelineFragment timelineFragment = this.fragment;
        switch (id) {
            case 0:
                if (timelineFragment.P != null) {
                    Timber.a.a("timeline: " + timelineFragment.getTimeline() + ", scrolling to 0 because LoadNewest completed");
                    timelineFragment.getBinding().recyclerView.j0(0);
                    return;
                }
                return;
            default:
                if (timelineFragment.P != null) {
                    Timber.a.a("scrolling up by -30dp because peeking after refresh");
                    TimelineFragment.Companion companion = TimelineFragment.Companion;
                    // applyDimension with unit 1, COMPLEX_UNIT_DIP, turns -30dp into pixels for
                    // the display density. The int cast truncates toward zero, so at density 2.625
                    // the result -78.75 becomes -78.
                    timelineFragment.getBinding().recyclerView.l0(0, (int) TypedValue.applyDimension(1, -30.0f, timelineFragment.K0().getResources().getDisplayMetrics()), false);
                    return;
                }
                return;
        }
    }
}
