/*
 * Function1 that takes a View and, for every value of kind, asks the trending tags fragment to
 * refresh, then returns Unit.
 */
package unnamed;

import android.view.View;

import app.dratetec.components.trending.TrendingTagsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TrendingTagsFragmentCallback implements Function1 {
    public final byte kind;
    public final TrendingTagsFragment fragment;

    public TrendingTagsFragmentCallback(TrendingTagsFragment trendingTagsFragment, byte b) {
        this.kind = b;
        this.fragment = trendingTagsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        TrendingTagsFragment fragment = this.fragment;
        // The cast runs before the refresh, so a non-View argument throws ClassCastException and
        // nothing is refreshed; null passes the cast.
        View view = (View) obj;
        TrendingTagsFragment.Companion companion = TrendingTagsFragment.Companion;
        switch (kind) {
            case 0:
                fragment.onRefresh();
                break;
            default:
                fragment.onRefresh();
                break;
        }
        return Unit.INSTANCE;
    }
}
