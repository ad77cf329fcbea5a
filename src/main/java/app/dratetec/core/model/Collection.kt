/*
 * A named collection owned by accountId, parsed by Moshi. hashtag may be null, and items defaults
 * to empty when absent.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Collection(
    val collectionId: String,
    val accountId: String,
    val name: String,
    val description: String,
    val local: Boolean,
    val sensitive: Boolean,
    val discoverable: Boolean,
    val hashtag: ShallowHashtag?,
    val createdAt: Instant,
    val updatedAt: Instant,
    val items: List<CollectionItem> = emptyList(),
)
