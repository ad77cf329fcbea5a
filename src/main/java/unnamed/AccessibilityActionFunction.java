/*
 * Handles a call with a list position by reading the integer from the Pair at that position in the
 * stored ListBuilder and forwarding it, with the stored view and a bundle, to the item delegate's
 * g. The bundle is the caller's extras, or a new one when those are null, and it always gets the
 * collection index added.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.dratetec.util.ListStatusAccessibilityDelegate$itemDelegate$1;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

public final class AccessibilityActionFunction implements Function1 {
    public final ListStatusAccessibilityDelegate$itemDelegate$1 $collectionDelegate;
    public final View $view;
    public final ListBuilder $collectionViewData;
    public final Bundle $extras;
    public final int $collectionIndex;

    public AccessibilityActionFunction(ListStatusAccessibilityDelegate$itemDelegate$1 listStatusAccessibilityDelegate$itemDelegate$1, View view, ListBuilder listBuilder, Bundle bundle, int i) {
        this.$collectionDelegate = listStatusAccessibilityDelegate$itemDelegate$1;
        this.$view = view;
        this.$collectionViewData = listBuilder;
        this.$extras = bundle;
        this.$collectionIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer, and it must be a valid position in
        // $collectionViewData, or the list get throws.
        int index = (Integer) obj;
        int i = ListStatusAccessibilityDelegate$itemDelegate$1.$stable;
        int intValue = ((Number) ((Pair) this.$collectionViewData.get(index)).j).intValue();
        Bundle bundle = this.$extras;
        // A fresh one-entry Bundle stands in when no extras were given, so the index can still be
        // added below.
        if (bundle == null) {
            bundle = new Bundle(1);
        }
        // This writes into the caller's own extras Bundle when one was supplied; it does not copy
        // it.
        bundle.putInt("app.dratetec.ARG_COLLECTION_VIEWDATA_INDEX", this.$collectionIndex);
        Unit unit = Unit.INSTANCE;
        // The value taken from the pair, not the position itself, is what the delegate receives.
        this.$collectionDelegate.g(this.$view, intValue, bundle);
        return Unit.INSTANCE;
    }
}
