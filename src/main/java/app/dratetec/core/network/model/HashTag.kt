/*
 * Holds a hashtag's name, link, usage history and follow state; history defaults to empty and
 * following to null, and asModel converts the history through HashTagKt.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashTag(
    val name: String,
    val url: String,
    val history: List<HashTagHistory> = emptyList(),
    val following: Boolean? = null,
) {
    fun asModel() = app.dratetec.core.model.Hashtag(name, url, HashTagKt.iterableHashTagHistoryAsModel(history), following)
}
