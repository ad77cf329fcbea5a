/*
 * One entry of a Collection, with a nullable accountId, a creation time and a State that includes
 * UNKNOWN.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CollectionItem(
    val collectionItemId: String,
    val accountId: String?,
    val state: CollectionItem.State,
    val createdAt: Instant,
) {
    enum class State {
        PENDING,
        ACCEPTED,
        REJECTED,
        REVOKED,
        UNKNOWN
    }
}
