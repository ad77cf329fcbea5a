/*
 * Converts an iterable of network TimelineAccount objects into a list of core-model accounts, in
 * iteration order.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TimelineAccountKt {
   /**
    * Maps each network TimelineAccount to the core model TimelineAccount.
    */
   public static final List<app.dratetec.core.model.TimelineAccount> asModel(Iterable<TimelineAccount> $this$asModel) {
      // The capacity is the input's size when it is a Collection and 10 otherwise; an empty input
      // gives an empty list.
      ArrayList<app.dratetec.core.model.TimelineAccount> _destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$asModel, 10));
      
      for (TimelineAccount account : $this$asModel) {
         _destination.add(account.asModel());
      }
      
      return _destination;
   }
}
