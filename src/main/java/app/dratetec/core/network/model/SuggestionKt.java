/*
 * Converts any iterable of network SuggestionSources into a new ArrayList of core model
 * SuggestionSources, calling asModel on each element in iteration order.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SuggestionKt {

    public static final List<app.dratetec.core.model.SuggestionSources> iterableSuggestionSourcesAsModel(Iterable<? extends app.dratetec.core.network.model.SuggestionSources> iterable) {
        // The capacity is the size when the iterable is a collection and 10 otherwise; an empty
        // input gives an empty list.
        ArrayList<app.dratetec.core.model.SuggestionSources> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<? extends app.dratetec.core.network.model.SuggestionSources> it = iterable.iterator();
        while (it.hasNext()) {
            list.add(it.next().asModel());
        }
        return list;
    }
}
