/*
 * Delivers a decoder name and two time values to an audio or video renderer event listener when
 * run, with kind choosing which. Kind 0 casts the dispatcher to the audio EventDispatcher and
 * calls its listener's F; every other kind casts it to the video EventDispatcher and calls its
 * listener's D. Both calls receive the timestamp, the duration and the name, in that order.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final String decoderName;
    public final long initializationDurationMs;
    public final long initializedTimestampMs;
    public final Object dispatcher;
    public final byte kind;

    /**
     * Arguments arrive as dispatcher, name, timestamp, duration, kind, which differs from the
     * timestamp, duration, name order the listener calls use.
     */
    public EventDispatchRunnable(Object dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs, byte kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.dispatcher;
        switch (b) {
            case 0:
                // The dispatcher must be the EventDispatcher type that matches the kind, or the
                // cast throws ClassCastException.
                AudioRendererEventListener.EventDispatcher audioEventDispatcher = (AudioRendererEventListener.EventDispatcher) obj;
                AudioRendererEventListener audioRendererEventListener = audioEventDispatcher.listener;
                String ignored = Util.a;
                audioRendererEventListener.F(this.initializedTimestampMs, this.initializationDurationMs, this.decoderName);
                return;
            default:
                VideoRendererEventListener.EventDispatcher videoEventDispatcher = (VideoRendererEventListener.EventDispatcher) obj;
                VideoRendererEventListener videoRendererEventListener = videoEventDispatcher.listener;
                String ignored2 = Util.a;
                videoRendererEventListener.D(this.initializedTimestampMs, this.initializationDurationMs, this.decoderName);
                return;
        }
    }
}
