/*
 * Maps network ScheduledStatus objects, in order, to app.dratetec.core.model.ScheduledStatus
 * through each item's asModel().
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ScheduledStatusKt {
    public static final List<app.dratetec.core.model.ScheduledStatus> asModel(Iterable<ScheduledStatus> statuses) {
        // Presized to the collection's size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(statuses, 10));
        for (ScheduledStatus it : statuses) {
            arrayList.add(it.asModel());
        }
        return arrayList;
    }
}
