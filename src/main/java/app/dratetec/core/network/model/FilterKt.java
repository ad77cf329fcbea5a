/*
 * Maps network Filter objects to ContentFilter models, calling each element's asModel, in input
 * order.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.model.ContentFilter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterKt {
  public static final List<ContentFilter> asModel(Iterable<Filter> iterable) {
    // Uses the collection's size as the capacity, or 10 for an Iterable of unknown size.
    ArrayList<ContentFilter> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Filter filter : iterable) {
      models.add(filter.asModel());
    }
    return models;
  }
}
