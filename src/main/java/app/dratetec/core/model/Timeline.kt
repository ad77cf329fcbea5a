/*
 * Describes which timeline a view shows, as one closed set of cases that Moshi reads and writes
 * through the moshix sealed adapter, with each case's label stored under a "kind" key. Object
 * cases carry no data, so their JSON holds only the label. Data-class cases also write their own
 * properties, such as a hashtag list or a list id and title.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import dev.zacsweers.moshix.sealed.annotations.TypeLabel

@JsonClass(generateAdapter = true, generator = "sealed:kind")
sealed class Timeline {
    @TypeLabel("bookmarks")
    object Bookmarks : Timeline()

    @TypeLabel("direct")
    object Conversations : Timeline()

    @TypeLabel("drafts")
    object Drafts : Timeline()

    @TypeLabel("favourites")
    object Favourites : Timeline()

    @TypeLabel("hashtag")
    @JsonClass(generateAdapter = true)
    data class Hashtags(val tags: List<String>) : Timeline()

    @TypeLabel("home")
    object Home : Timeline()

    @TypeLabel("link")
    @JsonClass(generateAdapter = true)
    data class Link(val url: String, val title: String) : Timeline()

    @TypeLabel("notifications")
    object Notifications : Timeline()

    @TypeLabel("federated")
    object PublicFederated : Timeline()

    @TypeLabel("local")
    object PublicLocal : Timeline()

    @TypeLabel("quote")
    @JsonClass(generateAdapter = true)
    data class Quote(val statusId: String) : Timeline()

    @TypeLabel("scheduled")
    object Scheduled : Timeline()

    @TypeLabel("trending_tags")
    object TrendingHashtags : Timeline()

    @TypeLabel("trending_links")
    object TrendingLinks : Timeline()

    @TypeLabel("trending_statuses")
    object TrendingStatuses : Timeline()

    /**
     * User has no label of its own. Only its three subclasses are labeled, and each one carries
     * the account id through the abstract id.
     */
    sealed class User : Timeline() {
        abstract val id: String

        @TypeLabel("userPinned")
        @JsonClass(generateAdapter = true)
        data class Pinned(override val id: String) : User()

        @TypeLabel("userPosts")
        @JsonClass(generateAdapter = true)
        data class Posts(override val id: String) : User()

        /**
         * excludeReblogs defaults to false, so JSON without that key still reads.
         */
        @TypeLabel("userReplies")
        @JsonClass(generateAdapter = true)
        data class Replies(override val id: String, val excludeReblogs: Boolean = false) : User()
    }

    @TypeLabel("list")
    @JsonClass(generateAdapter = true)
    data class UserList(val listId: String, val title: String) : Timeline()
}
