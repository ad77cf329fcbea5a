package app.dratetec.core.network.retrofit

import app.dratetec.core.network.model.Account
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/** The server's REST API. Each call goes to the server of the account named in [DOMAIN_HEADER]. */
interface MastodonApi {
    @GET("api/v1/accounts/verify_credentials")
    suspend fun accountVerifyCredentials(
        @Header(DOMAIN_HEADER) domain: String? = null,
        @Header("Authorization") auth: String? = null,
    ): Response<Account>

    companion object {
        const val DOMAIN_HEADER = "domain"
        const val PLACEHOLDER_DOMAIN = "dummy.placeholder"
    }
}
