/*
 * Holds whether registrations are enabled, whether approval is required, and an optional message.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Registrations(
    val enabled: Boolean,
    val approvalRequired: Boolean,
    val message: String?,
)
