/*
 * Holds one profile name-value field with an optional verifiedAt time. asModel copies all three
 * values.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class Field(
    val name: String,
    val value: String,
    val verifiedAt: Instant?,
) {
    fun asModel() = app.dratetec.core.model.Field(name, value, verifiedAt)
}
