package app.dratetec.di

import app.dratetec.core.data.repository.AccountManager
import app.dratetec.core.network.retrofit.MastodonApi
import com.squareup.moshi.Moshi
import javax.inject.Provider
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP client and the API. Each request goes to the server of the account it names (or of the
 * active account) with that account's token. The setting [SERVER_URL_PROPERTY], when set, sends
 * every request to that address instead (the local stand-in server).
 */
object MastodonApiModule {
    const val SERVER_URL_PROPERTY = "dratetec.server.url"

    fun providesHttpClient(accountManager: Provider<AccountManager>): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            val domain = request.header(MastodonApi.DOMAIN_HEADER)
            val account = accountManager.get().activeAccount
            val builder = request.newBuilder().removeHeader(MastodonApi.DOMAIN_HEADER)
            val server = System.getProperty(SERVER_URL_PROPERTY)?.toHttpUrl()
            val host = domain ?: account?.domain
            if (server != null) {
                builder.url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
            } else if (host != null) {
                builder.url(request.url.newBuilder().host(host).build())
            }
            if (request.header("Authorization") == null && account != null && (domain == null || domain == account.domain)) {
                builder.header("Authorization", "Bearer ${account.accessToken}")
            }
            chain.proceed(builder.build())
        }
        .build()

    fun providesApi(httpClient: OkHttpClient, moshi: Moshi): MastodonApi = Retrofit.Builder()
        .baseUrl("https://" + MastodonApi.PLACEHOLDER_DOMAIN)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(MastodonApi::class.java)
}
