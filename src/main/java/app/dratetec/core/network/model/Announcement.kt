/*
 * Holds a server announcement with its mentions, linked statuses, tags, emojis and reactions. Date
 * fields read as RFC 3339 text through the adapter NetworkModule registers, and startsAt and
 * endsAt may be absent.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Announcement(
    val id: String,
    val content: String,
    val startsAt: Date? = null,
    val endsAt: Date? = null,
    val allDay: Boolean,
    val publishedAt: Date,
    val updatedAt: Date,
    val read: Boolean,
    val mentions: List<Status.Mention>,
    val statuses: List<Announcement.AnnouncementStatus>,
    val tags: List<HashTag>,
    val emojis: List<Emoji>,
    val reactions: List<Announcement.Reaction>,
) {
    @JsonClass(generateAdapter = true)
    data class AnnouncementStatus(
        val id: String,
        val url: String,
    )

    /**
     * url and staticUrl may be null, while name, count and me are required.
     */
    @JsonClass(generateAdapter = true)
    data class Reaction(
        val name: String,
        val count: Int,
        val me: Boolean,
        val url: String?,
        val staticUrl: String?,
    )
}
