/*
 * JSON resource descriptor as read, before checks: a required list of rel and href links.
 */
package app.dratetec.core.network.model.nodeinfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnvalidatedJrd(
    val links: List<UnvalidatedJrd.Link>,
) {
    @JsonClass(generateAdapter = true)
    data class Link(
        val rel: String,
        val href: String,
    )
}
