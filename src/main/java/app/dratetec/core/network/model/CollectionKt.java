/*
 * Maps network collections and collection items to their core model counterparts by calling each
 * element's own asModel and gathering the results into a fresh ArrayList.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converts network collection types to their app.dratetec.core.model counterparts, one per input
 * element in iteration order.
 */
public abstract class CollectionKt {
    public static final List<app.dratetec.core.model.Collection> asModel(Iterable<Collection> iterable) {
        // Presizes to the input's size when it is a java.util.Collection, and to 10 otherwise.
        ArrayList<app.dratetec.core.model.Collection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Collection collection : iterable) {
            list.add(collection.asModel());
        }
        return list;
    }

    /**
     * Same conversion for items, and an empty input yields an empty list.
     */
    public static final List<app.dratetec.core.model.CollectionItem> iterableCollectionItemAsModel(Iterable<CollectionItem> iterable) {
        ArrayList<app.dratetec.core.model.CollectionItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CollectionItem collectionItem : iterable) {
            list.add(collectionItem.asModel());
        }
        return list;
    }
}
