/*
 * Holds a collection with its items as the server sends it. local and sensitive default to false,
 * and discoverable defaults to true.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Collection(
    val id: String,
    val accountId: String,
    val uri: String,
    val url: String,
    val name: String,
    val description: String,
    val language: String? = null,
    val local: Boolean = false,
    val sensitive: Boolean = false,
    val discoverable: Boolean = true,
    val hashtag: ShallowTag? = null,
    val createdAt: Instant,
    val updatedAt: Instant,
    val itemCount: Int,
    val items: List<CollectionItem>,
) {
    /**
     * asModel drops uri, url, language and itemCount. It keeps the rest and converts the items and
     * hashtag.
     */
    fun asModel() = app.dratetec.core.model.Collection(id, accountId, name, description, local, sensitive, discoverable, hashtag?.asModel(), createdAt, updatedAt, CollectionKt.iterableCollectionItemAsModel(items))
}
