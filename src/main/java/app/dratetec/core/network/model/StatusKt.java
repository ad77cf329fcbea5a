/*
 * Each method walks its iterable once and collects one asModel result per element into a new
 * ArrayList. The input order is kept, so the result has the same length as the input.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Converters from network Status types to their app.dratetec.core.model counterparts.
 */
public abstract class StatusKt {

    /** Converter methods */
    public static final List<app.dratetec.core.model.Status> iterableStatusAsModel(Iterable<Status> receiver) {
        // The initial capacity is the input's size for a Collection and 10 for any other Iterable;
        // it only avoids regrowth.
        ArrayList<app.dratetec.core.model.Status> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
        Iterator<Status> iterator = receiver.iterator();
        while (iterator.hasNext()) {
            Status status = iterator.next();
            destination.add(status.asModel());
        }

        return destination;
    }

    public static final List<app.dratetec.core.model.Status.Mention> iterableStatusMentionAsModel(Iterable<Status.Mention> receiver) {
        // Mentions follow the same pattern. An empty iterable returns an empty list, not null.
        ArrayList<app.dratetec.core.model.Status.Mention> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
        Iterator<Status.Mention> iterator = receiver.iterator();

        while (iterator.hasNext()) {
            Status.Mention mention = iterator.next();
            destination.add(mention.asModel());
        }
        return destination;
    }
}
