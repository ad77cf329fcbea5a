package app.dratetec.core.model

import com.squareup.moshi.JsonClass

/** The account an account has moved to, stored as JSON with the account. */
@JsonClass(generateAdapter = true)
data class MovedAccount(
    val accountId: String,
)
