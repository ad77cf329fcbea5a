/*
 * JSON node info as read, before checks: optional software with an optional name and version.
 */
package app.dratetec.core.network.model.nodeinfo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnvalidatedNodeInfo(
    val software: UnvalidatedNodeInfo.Software?,
) {
    @JsonClass(generateAdapter = true)
    data class Software(
        val name: String?,
        val version: String?,
    )
}
