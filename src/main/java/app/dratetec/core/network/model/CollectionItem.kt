/*
 * Holds one collection entry whose state text maps to the core State enum.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CollectionItem(
    val id: String,
    val accountId: String? = null,
    val state: String,
    val createdAt: Instant,
) {
    /**
     * The state text is compared with each constant's name ignoring case, so "unknown" and
     * "UNKNOWN" match the same constant. A string with no match also becomes UNKNOWN.
     */
    fun asModel() = app.dratetec.core.model.CollectionItem(
        id,
        accountId,
        app.dratetec.core.model.CollectionItem.State.entries.firstOrNull { it.name.equals(state, ignoreCase = true) } ?: app.dratetec.core.model.CollectionItem.State.UNKNOWN,
        createdAt,
    )
}
