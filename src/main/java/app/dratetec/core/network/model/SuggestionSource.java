/*
 * Lists the suggestion source names read from the API, bound to their JSON strings through @Json,
 * and maps each one to the core model's SuggestionSources through asModel.
 */
package app.dratetec.core.network.model;

import app.dratetec.core.network.json.Default;
import app.dratetec.core.network.json.HasDefault;

import com.squareup.moshi.Json;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import unnamed.ApiShims;

@HasDefault
public enum SuggestionSource {
    @Json(name = "staff")
    STAFF,
    @Json(name = "past_interactions")
    PAST_INTERACTIONS,
    @Json(name = "global")
    GLOBAL,
    @Default
    UNKNOWN;

    /**
     * Built once from values() when the enum loads, and getEntries returns this same object.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * staff maps to FEATURED, past_interactions to SIMILAR_TO_RECENTLY_FOLLOWED, global to
     * MOST_FOLLOWED and UNKNOWN to UNKNOWN; each of the four constants has its own case.
     */
    public final app.dratetec.core.model.SuggestionSources asModel() {
        switch (this) {
            case STAFF:
                return app.dratetec.core.model.SuggestionSources.FEATURED;
            case PAST_INTERACTIONS:
                return app.dratetec.core.model.SuggestionSources.SIMILAR_TO_RECENTLY_FOLLOWED;
            case GLOBAL:
                return app.dratetec.core.model.SuggestionSources.MOST_FOLLOWED;
            case UNKNOWN:
                return app.dratetec.core.model.SuggestionSources.UNKNOWN;
            default:
                ApiShims.throwNoWhenBranch();
                return null;
        }
    }

    public static EnumEntries<SuggestionSource> getEntries() {
        return $ENTRIES;
    }
}
