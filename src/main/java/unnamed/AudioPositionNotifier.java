/*
 * When run, passes the captured timestamp to y on the dispatcher's field b. Fixing both values at
 * construction lets the call be posted and run later.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioPositionNotifier implements Runnable {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final long timestamp;

    public AudioPositionNotifier(AudioRendererEventListener.EventDispatcher eventDispatcher, long timestamp) {
        this.eventDispatcher = eventDispatcher;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.eventDispatcher.b.y(this.timestamp);
    }
}
