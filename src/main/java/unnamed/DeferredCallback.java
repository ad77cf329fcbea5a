/*
 * Runnable that, for kind 0, reports a font retrieval failure with the stored byte as the reason
 * code. For any other kind, it passes that byte and false to the side sheet behavior's u, together
 * with the view obtained from p.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCallback implements Runnable {
    public final byte argument;
    public final byte kind;
    public final Object target;

    public DeferredCallback(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        // The int is narrowed to a byte, so only values from -128 to 127 survive unchanged; 300,
        // for example, becomes 44.
        this.argument = (byte) i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        byte b = this.argument;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((ResourcesCompat.FontCallback) obj).onFontRetrievalFailed(b);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                int i = SideSheetBehavior.w;
                View view = (View) sideSheetBehavior.p.get();
                // When p yields no view, nothing is done.
                if (view != null) {
                    sideSheetBehavior.u(view, b, false);
                    return;
                }
                return;
        }
    }
}
