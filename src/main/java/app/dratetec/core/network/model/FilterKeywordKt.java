/*
 * Maps network FilterKeyword objects to the core model FilterKeyword, one per element, in input
 * order.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterKeywordKt {
  public static final List<app.dratetec.core.model.FilterKeyword> asModel(Iterable<FilterKeyword> iterable) {
    // Presizes the list to the collection's size, or to 10 when the input has no known size.
    ArrayList<app.dratetec.core.model.FilterKeyword> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (FilterKeyword keyword : iterable) {
      models.add(keyword.asModel());
    }
    return models;
  }
}
