/*
 * Holds one poll option's title and its vote count, which may be null.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollOption(
    val title: String,
    val votesCount: Int?,
) {
    fun asModel() = app.dratetec.core.model.PollOption(title, votesCount)
}
