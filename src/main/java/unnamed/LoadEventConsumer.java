/*
 * Holds the arguments of one load-error event and, as a media3 Consumer, delivers them to each
 * MediaSourceEventListener passed to accept.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadEventConsumer implements Consumer {
    public final IOException error;

    public final LoadEventInfo loadInfo;

    public final MediaLoadData mediaData;

    public final boolean wasCanceled;

    public final MediaSourceEventListener.EventDispatcher dispatcher;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher dispatcher, LoadEventInfo eventInfo, MediaLoadData mediaLoadData, final IOException error, final boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.loadInfo = eventInfo;
        this.mediaData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    /**
     * The window index and media period id are read from the dispatcher when accept runs, not when
     * this object is built, and the object passed in must be a MediaSourceEventListener or the
     * cast fails.
     */
    @Override
    public final void accept(final Object o) {
        ((MediaSourceEventListener)o).onLoadError(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.loadInfo, this.mediaData, this.error, this.wasCanceled);
    }
}
