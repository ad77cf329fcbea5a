package app.dratetec.core.network.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a list of [PollOption] to a list of [app.dratetec.core.model.PollOption].
 */
public abstract class PollKt {
  /**
   * @return This list of [PollOption] as a list of [app.dratetec.core.model.PollOption].
   */
  public static final List<app.dratetec.core.model.PollOption> asModel(final Iterable<PollOption> pollOptions) {
    // The capacity is the input's size when it is a Collection, otherwise 10. It is only a hint,
    // so any length works, and empty input gives an empty list.
    Collection<app.dratetec.core.model.PollOption> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pollOptions, 10));

    Iterator<PollOption> iterator = pollOptions.iterator();

    while(iterator.hasNext()) {
      PollOption option = iterator.next();
      // Input order is kept.
      models.add(option.asModel());
    }

    return (List<app.dratetec.core.model.PollOption>) models;
  }
}
