/*
 * Holds the title of one poll option being edited, copied by asModel.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollOptionEdit(
    val title: String,
) {
    fun asModel() = app.dratetec.core.model.PollOptionEdit(title)
}
