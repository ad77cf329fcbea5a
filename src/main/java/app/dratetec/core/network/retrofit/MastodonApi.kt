package app.dratetec.core.network.retrofit

import app.dratetec.core.network.model.Account
import app.dratetec.core.network.model.Relationship
import app.dratetec.core.network.model.Status
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The server's REST API. Each call goes to the server of the account named in [DOMAIN_HEADER]. */
interface MastodonApi {
    @GET("api/v1/accounts/verify_credentials")
    suspend fun accountVerifyCredentials(
        @Header(DOMAIN_HEADER) domain: String? = null,
        @Header("Authorization") auth: String? = null,
    ): Response<Account>

    @GET("api/v1/accounts/{id}/statuses")
    suspend fun accountStatuses(@Path("id") accountId: String): Response<List<Status>>

    @FormUrlEncoded
    @POST("api/v1/reports")
    suspend fun report(
        @Field("account_id") accountId: String,
        @Field("status_ids[]") statusIds: List<String>,
        @Field("comment") comment: String,
        @Field("forward") isNotifyRemote: Boolean?,
    ): Response<Unit>

    @GET("api/v1/accounts/relationships")
    suspend fun relationships(@Query("id[]") accountIds: List<String>): Response<List<Relationship>>

    @POST("api/v1/accounts/{id}/mute")
    suspend fun muteAccount(@Path("id") accountId: String): Response<Relationship>

    @POST("api/v1/accounts/{id}/unmute")
    suspend fun unmuteAccount(@Path("id") accountId: String): Response<Relationship>

    @POST("api/v1/accounts/{id}/block")
    suspend fun blockAccount(@Path("id") accountId: String): Response<Relationship>

    @POST("api/v1/accounts/{id}/unblock")
    suspend fun unblockAccount(@Path("id") accountId: String): Response<Relationship>

    companion object {
        const val DOMAIN_HEADER = "domain"
        const val PLACEHOLDER_DOMAIN = "dummy.placeholder"
    }
}
