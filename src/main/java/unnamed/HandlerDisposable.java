/*
 * dispose() removes pending posts of the captured runnable from the handler in the context's field
 * l. A block that has not started yet then never runs.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable block;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.block = runnable;
    }

    @Override
    public final void dispose() {
        this.handlerContext.l.removeCallbacks(this.block);
    }
}
