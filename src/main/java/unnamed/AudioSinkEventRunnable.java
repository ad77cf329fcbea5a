/*
 * When run, forwards the captured audio track config to one of two callbacks on the dispatcher's
 * field b. The byte id fixed at construction picks the callback, so either event can be posted for
 * later delivery.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink$AudioTrackConfig;

public final class AudioSinkEventRunnable implements Runnable {
    public final byte id;
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;
    public final AudioSink$AudioTrackConfig audioTrackConfig;

    public AudioSinkEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink$AudioTrackConfig audioTrackConfig, byte id) {
        this.id = id;
        this.eventDispatcher = eventDispatcher;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override
    public final void run() {
        byte id = this.id;
        AudioSink$AudioTrackConfig audioTrackConfig = this.audioTrackConfig;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        // Only id 0 calls m; any other id, not just 1, calls j.
        switch (id) {
            case 0:
                eventDispatcher.b.m(audioTrackConfig);
                return;
            default:
                eventDispatcher.b.j(audioTrackConfig);
                return;
        }
    }
}
