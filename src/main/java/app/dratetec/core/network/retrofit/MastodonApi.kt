/*
 * Declares the server endpoints the code calls through Retrofit. Each is a suspend function
 * returning a Retrofit Response, so callers check the status and body themselves. Form-encoded
 * calls send their @Field values in the request body, while GET and DELETE calls put values in the
 * query, where a list parameter repeats its name once per element. Only accountVerifyCredentials
 * takes explicit domain and Authorization headers, and the companion holds the header name.
 */
package app.dratetec.core.network.retrofit

import app.dratetec.core.network.model.Account
import app.dratetec.core.network.model.Relationship
import app.dratetec.core.network.model.Status
import retrofit2.Response
import app.dratetec.core.network.model.MastodonList
import app.dratetec.core.network.model.TimelineAccount
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The server's REST API. Each call goes to the server of the account named in [DOMAIN_HEADER]. */
interface MastodonApi {
    /**
     * Both headers default to null, and Retrofit omits a header whose value is null. Passing both
     * checks a given token against a given domain.
     */
    @GET("api/v1/accounts/verify_credentials")
    suspend fun accountVerifyCredentials(
        @Header(DOMAIN_HEADER) domain: String? = null,
        @Header("Authorization") auth: String? = null,
    ): Response<Account>

    /**
     * Retrofit omits a null field, so only the non-null source settings go into the form body.
     */
    @FormUrlEncoded
    @PATCH("api/v1/accounts/update_credentials")
    suspend fun accountUpdateSource(
        @Field("source[privacy]") privacy: String?,
        @Field("source[sensitive]") sensitive: Boolean?,
        @Field("source[quote_policy]") quotePolicy: String?,
    ): Response<Account>

    @GET("api/v1/accounts/{id}/statuses")
    suspend fun accountStatuses(@Path("id") accountId: String): Response<List<Status>>

    /**
     * Each status id becomes its own status_ids[] form entry, so an empty list sends none. A null
     * forward is left out.
     */
    @FormUrlEncoded
    @POST("api/v1/reports")
    suspend fun report(
        @Field("account_id") accountId: String,
        @Field("status_ids[]") statusIds: List<String>,
        @Field("comment") comment: String,
        @Field("forward") isNotifyRemote: Boolean?,
    ): Response<Unit>

    /**
     * Each id becomes a repeated query parameter: ids a and b give id[]=a&id[]=b.
     */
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

    @GET("api/v1/lists")
    suspend fun getLists(): Response<List<MastodonList>>

    @GET("api/v1/accounts/{id}/lists")
    suspend fun getListsIncludesAccount(@Path("id") accountId: String): Response<List<MastodonList>>

    @FormUrlEncoded
    @POST("api/v1/lists")
    suspend fun createList(@Field("title") title: String): Response<MastodonList>

    @FormUrlEncoded
    @PUT("api/v1/lists/{listId}")
    suspend fun updateList(@Path("listId") listId: String, @Field("title") title: String): Response<MastodonList>

    @DELETE("api/v1/lists/{listId}")
    suspend fun deleteList(@Path("listId") listId: String): Response<Unit>

    @GET("api/v1/lists/{listId}/accounts")
    suspend fun getAccountsInList(@Path("listId") listId: String, @Query("limit") limit: Int): Response<List<TimelineAccount>>

    @FormUrlEncoded
    @POST("api/v1/lists/{listId}/accounts")
    suspend fun addAccountToList(@Path("listId") listId: String, @Field("account_ids[]") accountIds: List<String>): Response<Unit>

    /**
     * A DELETE here has no form body, so the ids go in the query as repeated account_ids[]
     * entries, unlike in addAccountToList.
     */
    @DELETE("api/v1/lists/{listId}/accounts")
    suspend fun deleteAccountFromList(@Path("listId") listId: String, @Query("account_ids[]") accountIds: List<String>): Response<Unit>

    /**
     * A null resolve, limit or following is left out of the query, so only q is always sent.
     */
    @GET("api/v1/accounts/search")
    suspend fun searchAccounts(
        @Query("q") query: String,
        @Query("resolve") resolve: Boolean?,
        @Query("limit") limit: Int?,
        @Query("following") following: Boolean?,
    ): Response<List<TimelineAccount>>

    companion object {
        const val DOMAIN_HEADER = "domain"
        const val PLACEHOLDER_DOMAIN = "dummy.placeholder"
    }
}
