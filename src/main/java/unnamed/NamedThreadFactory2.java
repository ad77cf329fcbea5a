/*
 * Creates unstarted, named threads for the runnables it is given, with the kind byte choosing the
 * name. Kind 0 names the thread "emojiCompat" and raises it to maximum priority. Any other kind
 * names it "ExoPlayer:AudioTrackReleaseThread" and leaves the priority at the value the new thread
 * inherits.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;

        switch (kind) {
            case 0: {
                // A new thread is built on every call, so several threads can share the same name.
                thread = new Thread(runnable, "emojiCompat");
                thread.setPriority(Thread.MAX_PRIORITY);
                break;
            }

            default: {
                String util = Util.a;
                thread = new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
                break;
            }
        }

        return thread;
    }

}
