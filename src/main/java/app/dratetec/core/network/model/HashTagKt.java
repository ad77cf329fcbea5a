/*
 * Maps network HashTag and HashTagHistory objects to the core Hashtag and HashtagHistory models,
 * element by element, in input order.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.model.Hashtag;
import app.dratetec.core.model.HashtagHistory;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class HashTagKt {
  public static final List<Hashtag> iterableHashTagAsModel(Iterable<HashTag> iterable) {
    // Presizes to the collection's size, or 10 for an Iterable of unknown size.
    ArrayList<Hashtag> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (HashTag tag : iterable) {
      models.add(tag.asModel());
    }
    return models;
  }

  /**
   * Same mapping for history entries, calling each element's own asModel.
   */
  public static final List<HashtagHistory> iterableHashTagHistoryAsModel(Iterable<HashTagHistory> iterable) {
    ArrayList<HashtagHistory> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (HashTagHistory history : iterable) {
      models.add(history.asModel());
    }
    return models;
  }
}
