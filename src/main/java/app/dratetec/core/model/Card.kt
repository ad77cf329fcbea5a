/*
 * Link preview card parsed by Moshi. url, title, description, kind and the provider fields are
 * required. The rest default to empty strings, zero sizes or null, and authors may also be null.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Card(
    val url: String,
    val title: String,
    val description: String,
    val kind: PreviewCardKind,
    val authorName: String = "",
    val authorUrl: String = "",
    val providerName: String,
    val providerUrl: String,
    val html: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val image: String? = null,
    val embedUrl: String = "",
    val blurhash: String? = null,
    val authors: List<PreviewCardAuthor>? = emptyList(),
)
