/*
 * Delivers a single media-source load event to one listener at a time. The event dispatcher, load
 * info, media data and data type are captured when the consumer is created, and accept calls the
 * listener's B with the dispatcher's a and b fields followed by those captured values. Applying
 * the consumer to several listeners gives each one the same event.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final int dataType;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int dataType) {
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.dataType = dataType;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a MediaSourceEventListener; any other object makes the cast fail.
        MediaSourceEventListener listener = (MediaSourceEventListener) obj;

        listener.B(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData, dataType);
    }
}
