/*
 * Holds one filter keyword, and asModel copies its id, text and whole-word flag into the core
 * model.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterKeyword(
    val id: String,
    val keyword: String,
    val wholeWord: Boolean,
) {
    fun asModel() = app.dratetec.core.model.FilterKeyword(id, keyword, wholeWord)
}
