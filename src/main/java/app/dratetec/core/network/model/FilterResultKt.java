/*
 * Maps network FilterResult objects to core model FilterResult objects, in input order, through
 * each element's asModel.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterResultKt {
  public static final List<app.dratetec.core.model.FilterResult> asModel(Iterable<FilterResult> iterable) {
    // Capacity is the collection's size when known, otherwise 10.
    ArrayList<app.dratetec.core.model.FilterResult> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (FilterResult result : iterable) {
      models.add(result.asModel());
    }
    return models;
  }
}
