package app.dratetec.core.network.model

import com.squareup.moshi.Json

class AccountSource {
    enum class QuotePolicy {
        @Json(name = "public") PUBLIC,
        @Json(name = "followers") FOLLOWERS,
        @Json(name = "nobody") NOBODY;

        fun asModel() = app.dratetec.core.model.AccountSource.QuotePolicy.valueOf(name)
    }
}
