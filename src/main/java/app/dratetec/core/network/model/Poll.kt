/*
 * Parses a poll with its options, counts and the viewer's votes; voted carries
 * @BooleanIfNull(false) and defaults to false when absent.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.BooleanIfNull
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Poll(
    val id: String,
    val expiresAt: Date?,
    val expired: Boolean,
    val multiple: Boolean,
    val votesCount: Int,
    val votersCount: Int?,
    val options: List<PollOption>,
    @BooleanIfNull(false) val voted: Boolean = false,
    val ownVotes: List<Int>?,
) {
    /**
     * asModel converts the options through PollKt and passes every other value through unchanged.
     */
    fun asModel() = app.dratetec.core.model.Poll(id, expiresAt, expired, multiple, votesCount, votersCount, PollKt.asModel(options), voted, ownVotes)
}
