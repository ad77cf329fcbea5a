/*
 * A name-value pair of Account.fields with a nullable verifiedAt Instant.
 */
package app.dratetec.core.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Field(
    val name: String,
    val value: String,
    val verifiedAt: Instant?,
)
