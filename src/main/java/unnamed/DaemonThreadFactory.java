/*
 * A ThreadFactory that gives every thread it creates the same fixed name and the daemon flag
 * chosen at construction.
 */
package unnamed;

import java.util.TimeZone;
import java.util.concurrent.ThreadFactory;

import okhttp3.internal._UtilJvmKt;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public DaemonThreadFactory(final String threadName, final boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable target) {
        TimeZone timeZone = _UtilJvmKt.a;
        final Thread thread = new Thread(target, threadName);
        // The thread is returned unstarted, so the daemon flag can still be set. Daemon threads do
        // not keep the JVM alive on their own.
        thread.setDaemon(daemon);
        return thread;
    }
}
