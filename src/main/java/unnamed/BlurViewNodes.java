package unnamed;

import android.graphics.RenderNode;
import android.view.WindowInsets;

/** Factory methods for the render nodes and window insets builders used by the blur view. */
public abstract class BlurViewNodes {

    /** Creates the RenderNode that hosts the blur node. */
    public static RenderNode createBlurHostNode() {
        // RenderNode needs API level 29 or later. The string is only a debug name for the node.
        return new RenderNode("BlurViewHost node");
    }

    /** Creates a WindowInsets.Builder initialised from the given insets. */
    public static WindowInsets.Builder createWindowInsetsBuilder(WindowInsets insets){
        // WindowInsets.Builder needs API level 29 or later, so callers must check the SDK level
        // first.
        return new WindowInsets.Builder(insets);
    }

    /**
     * Starts from empty insets instead of copying existing ones.
     */
    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    /** Creates the RenderNode that draws the blur. */
    public static RenderNode createBlurNode() {
        return new RenderNode("BlurView node");
    }

    public static void noOp() {
        // Intentionally empty.
    }
}
