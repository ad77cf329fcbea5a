/*
 * Hands one stored exception to the listener of an audio renderer event dispatcher when run. The
 * mode given at construction picks which of two listener callbacks receives it.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioErrorReporter implements Runnable {
    public final byte mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorReporter(AudioRendererEventListener.EventDispatcher dispatcher, Exception exc, byte mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.error = exc;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Exception error = this.error;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        // Only mode 0 calls the listener's A method. Every other mode value calls w, both with the
        // same stored error.
        switch (mode) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = dispatcher.listener;
                String deviceInfo = Util.a;
                audioRendererEventListener.A(error);
                return;
            default:
                AudioRendererEventListener audioRendererEventListener2 = dispatcher.listener;
                String deviceInfo2 = Util.a;
                audioRendererEventListener2.w(error);
                return;
        }
    }
}
