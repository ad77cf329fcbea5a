/*
 * Runnable that, for kind 0, scrolls the trending tags list up by 30 dp when the fragment's P
 * field is set; for any other kind it calls n() on a Toolbar.
 */
package unnamed;

import android.util.TypedValue;

import androidx.appcompat.widget.Toolbar;

import app.dratetec.components.trending.TrendingTagsFragment;

public final class DeferredRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DeferredRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                TrendingTagsFragment trendingTagsFragment = (TrendingTagsFragment) obj;
                if (trendingTagsFragment.P != null) {
                    TrendingTagsFragment.Companion companion = TrendingTagsFragment.Companion;
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so -30 dp becomes -60 px at density
                    // 2.0. The int cast truncates toward zero, and the negative dy scrolls the
                    // list toward its top.
                    trendingTagsFragment.getBinding().recyclerView.scrollBy(0, (int) TypedValue.applyDimension(1, -30.0f, trendingTagsFragment.K0().getResources().getDisplayMetrics()));
                    return;
                }
                return;
            default:
                ((Toolbar) obj).n();
                return;
        }
    }
}
