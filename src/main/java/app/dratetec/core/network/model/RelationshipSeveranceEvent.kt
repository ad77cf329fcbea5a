/*
 * Describes a relationship severance event with its type, a purged flag, the target name, follower
 * and following counts and the creation instant. The type falls back to UNKNOWN and both counts
 * fall back to 0 when absent.
 */
package app.dratetec.core.network.model

import app.dratetec.core.network.json.Default
import app.dratetec.core.network.json.HasDefault
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class RelationshipSeveranceEvent(
    val id: String,
    val type: RelationshipSeveranceEvent.Type = RelationshipSeveranceEvent.Type.UNKNOWN,
    val purged: Boolean,
    val targetName: String,
    val followersCount: Int = 0,
    val followingCount: Int = 0,
    val createdAt: Instant,
) {
    @HasDefault
    enum class Type {
        @Json(name = "domain_block") DOMAIN_BLOCK,
        @Json(name = "user_domain_block") USER_DOMAIN_BLOCK,
        @Json(name = "account_suspension") ACCOUNT_SUSPENSION,
        @Default @Json(name = "unknown") UNKNOWN
    }
}
