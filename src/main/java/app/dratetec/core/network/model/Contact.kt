/*
 * Holds an instance's contact email and account, either of which may be absent.
 */
package app.dratetec.core.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contact(
    val email: String? = null,
    val account: Account? = null,
)
