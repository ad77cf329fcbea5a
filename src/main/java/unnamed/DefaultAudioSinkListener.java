/*
 * Holds a DefaultAudioSink as an AudioOutputProvider.Listener; it declares no methods of its own
 * beyond storing the sink.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class DefaultAudioSinkListener implements AudioOutputProvider.Listener {
    public final DefaultAudioSink sink;

    public DefaultAudioSinkListener(DefaultAudioSink defaultAudioSink) {
        this.sink = defaultAudioSink;
    }
}
