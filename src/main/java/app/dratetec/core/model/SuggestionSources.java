/*
 * Names the sources a suggestion can come from, plus UNKNOWN. getEntries returns all six members
 * as a read-only list in declaration order.
 */
package app.dratetec.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuggestionSources {
    FEATURED,
    MOST_FOLLOWED,
    MOST_INTERACTIONS,
    SIMILAR_TO_RECENTLY_FOLLOWED,
    FRIENDS_OF_FRIENDS,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SuggestionSources> getEntries() {
        return $ENTRIES;
    }
}
