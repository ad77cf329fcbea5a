/*
 * Runnable that makes one of two calls on the DashMediaSource it holds, picked by the byte given
 * at construction: 0 calls B(), and any other value calls x(false) and keeps any exception from it
 * on the source's H field.
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;

public final class DashSourceTask implements Runnable {
    public final byte action;
    public final DashMediaSource source;

    public DashSourceTask(DashMediaSource dashMediaSource, byte b) {
        this.action = b;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                int i = DashMediaSource.T;
                this.source.B();
                return;
            default:
                DashMediaSource dashMediaSource = this.source;
                int i2 = DashMediaSource.T;
                try {
                    dashMediaSource.x(false);
                    return;
                } catch (Exception e) {
                    // Only Exception is caught and stored as an IOException; an Error thrown by x
                    // still leaves run().
                    dashMediaSource.H = new IOException(e);
                    return;
                }
        }
    }
}
