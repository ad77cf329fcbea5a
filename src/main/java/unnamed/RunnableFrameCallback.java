/*
 * Adapts a dynamic-animation runnable to Choreographer frame callbacks, running it once per
 * delivered frame and ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final androidx.dynamicanimation.animation.a runnable;

    public RunnableFrameCallback(androidx.dynamicanimation.animation.a runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
