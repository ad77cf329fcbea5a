/*
 * Maps FilterContext values to the core model through each one's asModel, in input order. The
 * result list is presized to the collection's size, or to 10 for a plain Iterable, and is empty
 * for empty input.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterContextKt {
   public static final List<app.dratetec.core.model.FilterContext> asModel(Iterable<? extends FilterContext> contexts) {
      ArrayList<app.dratetec.core.model.FilterContext> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contexts, 10));

      for (FilterContext context : contexts) {
         destination.add(context.asModel());
      }

      return destination;
   }
}
