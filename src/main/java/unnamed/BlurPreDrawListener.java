/*
 * Before each draw pass, stores the current on-screen positions of the blur controller's views d
 * and c, then calls its f().
 */
package unnamed;

import android.view.ViewTreeObserver;

import eightbitlab.com.blurview.RenderNodeBlurController;

public final class BlurPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final RenderNodeBlurController blurController;

    public BlurPreDrawListener(RenderNodeBlurController renderNodeBlurController) {
        this.blurController = renderNodeBlurController;
    }

    @Override
    public final boolean onPreDraw() {
        RenderNodeBlurController renderNodeBlurController = this.blurController;
        // Both positions are written into the arrays a and b before f() is called, so they are up
        // to date when it runs.
        renderNodeBlurController.d.getLocationOnScreen(renderNodeBlurController.a);
        renderNodeBlurController.c.getLocationOnScreen(renderNodeBlurController.b);
        renderNodeBlurController.f();
        // Returning true lets the draw go ahead.
        return true;
    }
}
