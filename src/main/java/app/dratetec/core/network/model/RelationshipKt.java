/*
 * Converts network relationships, in order, into core model relationships by calling asModel on
 * each one.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RelationshipKt {
public static final List<app.dratetec.core.model.Relationship> asModel(Iterable<Relationship> relationships)
  {
    // The list starts at the source size when the iterable is a Collection, and at capacity 10
    // otherwise.
    Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(relationships, 10));
    for (Relationship item : relationships) {
      destination.add(item.asModel());
    }
    return (List) destination;
  }
}
