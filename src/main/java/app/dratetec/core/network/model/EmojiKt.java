/*
 * Maps network Emoji objects to the core model by calling asModel on each, keeping input order.
 * The result list is presized to the collection's size, or to 10 for a plain Iterable, and is
 * empty for empty input.
 */
package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmojiKt {
   public static final List<app.dratetec.core.model.Emoji> asModel(Iterable<Emoji> emojis) {
      ArrayList<app.dratetec.core.model.Emoji> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emojis, 10));

      for (Emoji emoji : emojis) {
         destination.add(emoji.asModel());
      }

      return destination;
   }
}
