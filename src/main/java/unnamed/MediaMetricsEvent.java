/*
 * Records an event type on a MediaMetricsListener when dispatched through a ListenerSet. Only the
 * type is kept; the event time and both position infos passed to the constructor are dropped.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class MediaMetricsEvent implements ListenerSet.Event {
    public final byte eventType;

    public MediaMetricsEvent(AnalyticsListener.EventTime eventTime, int eventType, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.eventType = (byte) eventType;
    }

    @Override
    public final void b(Object obj) {
        MediaMetricsListener listener = (MediaMetricsListener) ((AnalyticsListener) obj);
        // The type was narrowed to a byte, so for example 257 is stored as 1 and also sets v.
        if (eventType == 1) {
            listener.v = true;
        }
        listener.l = eventType;
    }
}
