/*
 * Creates threads that all get the same fixed name.
 */
package unnamed;

import androidx.media3.common.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String str)
    {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = Util.a;
        // As ThreadFactory requires, the thread is returned unstarted, and the caller starts it.
        return new Thread(runnable, this.threadName);
    }
}
