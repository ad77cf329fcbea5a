/*
 * Reasons a server gives for an account suggestion, read from their JSON names.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json

@HasDefault
enum class SuggestionSources {
    @Json(name = "featured") FEATURED,
    @Json(name = "most_followed") MOST_FOLLOWED,
    @Json(name = "most_interactions") MOST_INTERACTIONS,
    @Json(name = "similar_to_recently_followed") SIMILAR_TO_RECENTLY_FOLLOWED,
    @Json(name = "friends_of_friends") FRIENDS_OF_FRIENDS,
    @Default UNKNOWN;

    /**
     * Maps by constant name, so the core enum needs a constant for each name here, UNKNOWN
     * included, or valueOf throws IllegalArgumentException.
     */
    fun asModel() = app.dratetec.core.model.SuggestionSources.valueOf(name)
}
