/*
 * Holds field limits; only maxFields has a default, 4, and both lengths may be null.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PleromaFieldLimits(
    val maxFields: Int = 4,
    val nameLength: Int?,
    val valueLength: Int?,
)
