/*
 * Holds a link preview card and converts it with asModel to the core Card. When absent, many
 * string fields default to empty, and width and height default to 0.
 */
package app.dratetec.core.network.model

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
) {
    /**
     * A JSON null for authors stays null in the model, while an absent authors key reads as an
     * empty list.
     */
    fun asModel() = app.dratetec.core.model.Card(url, title, description, kind.asModel(), authorName, authorUrl, providerName, providerUrl, html, width, height, image, embedUrl, blurhash, authors?.map { it.asModel() })
}
