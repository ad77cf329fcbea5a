/*
 * Adapts either an Android Handler or a media3 HandlerWrapper to java.util.concurrent.Executor, so
 * Runnables can be submitted through the Executor interface. Types 0 and 1 post to a Handler;
 * every other type calls c on a HandlerWrapper.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.common.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final byte type;
    public final Object target;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            case 0:
            case 1:
                ((Handler) obj).post(runnable);
                return;
            default:
                ((HandlerWrapper) obj).c(runnable);
                return;
        }
    }

    public ExecutorAdapter(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }
}
