/*
 * Groups the accounts, statuses and hashtags of a search; all three lists are required.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResult(
    val accounts: List<TimelineAccount>,
    val statuses: List<Status>,
    val hashtags: List<HashTag>,
)
