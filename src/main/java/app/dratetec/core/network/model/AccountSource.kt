package app.dratetec.core.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The signed-in account's posting defaults, the "source" of verify_credentials. */
@JsonClass(generateAdapter = true)
data class AccountSource(
    val privacy: Status.Visibility?,
    val sensitive: Boolean?,
    val language: String?,
    /** Who may quote the account's posts, as a status's quote approval says it. */
    val quoteApproval: Status.QuoteApproval?,
) {
    enum class QuotePolicy {
        @Json(name = "public") PUBLIC,
        @Json(name = "followers") FOLLOWERS,
        @Json(name = "nobody") NOBODY;

        fun asModel() = app.dratetec.core.model.AccountSource.QuotePolicy.valueOf(name)
    }
}
