/*
 * Holds the client id and secret of a registered app.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppCredentials(
    val clientId: String,
    val clientSecret: String,
)
