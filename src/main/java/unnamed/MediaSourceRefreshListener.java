/*
 * Forwards a child source's timeline update to a CompositeMediaSource. It calls w with the stored
 * child id, the reporting source and the new timeline, so the composite receives the id of the
 * child that reported.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class MediaSourceRefreshListener implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource mediaSource;
    public final Integer childId;

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void a(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.mediaSource.w(this.childId, baseMediaSource, timeline);
    }

    public MediaSourceRefreshListener(CompositeMediaSource compositeMediaSource, Integer num) {
        this.mediaSource = compositeMediaSource;
        this.childId = num;
    }
}
