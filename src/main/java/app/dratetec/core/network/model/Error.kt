/*
 * Holds an error code from a failed request, with an optional description.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val error: String,
    val errorDescription: String?,
)
