/*
 * Maps lists of network-layer poll option edits and status edits to their app.dratetec.core.model
 * counterparts. Each element is converted by calling asModel on it, in iteration order.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** File containing helpers */
public abstract class StatusEditKt {
    /** Converter methods */
    public static final List<app.dratetec.core.model.PollOptionEdit> iterablePollOptionEditAsModel(Iterable<PollOptionEdit> receiver) {
        // The result is pre-sized to the input's size when the input is a Collection, or to 10
        // otherwise; the list still grows past that. An empty input gives an empty list.
        ArrayList<app.dratetec.core.model.PollOptionEdit> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
        Iterator<PollOptionEdit> iterator = receiver.iterator();
        while (iterator.hasNext()) {
            PollOptionEdit edit = iterator.next();
            destination.add(edit.asModel());
        }
        return destination;
    }

    public static final List<app.dratetec.core.model.StatusEdit> iterableStatusEditAsModel(Iterable<StatusEdit> receiver) {
        ArrayList<app.dratetec.core.model.StatusEdit> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receiver, 10));
        Iterator<StatusEdit> iterator = receiver.iterator();

        while (iterator.hasNext()) {
            StatusEdit edit = iterator.next();
            destination.add(edit.asModel());
        }

        return destination;
    }
}
