/*
 * Holds a preview card author's name and link plus an optional account, which asModel converts
 * only when it is present.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewCardAuthor(
    val name: String,
    val url: String,
    val account: TimelineAccount? = null,
) {
    fun asModel() = app.dratetec.core.model.PreviewCardAuthor(name, url, account?.asModel())
}
