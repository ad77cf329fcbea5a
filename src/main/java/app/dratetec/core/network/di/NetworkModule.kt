/*
 * Provides one app-wide Moshi instance through Hilt. It has adapters for Date as RFC 3339 text,
 * for Instant and VersionAdapter, for enums marked HasDefault and for booleans marked
 * BooleanIfNull.
 */
package app.dratetec.core.network.di

import app.dratetec.core.model.VersionAdapter
import app.dratetec.core.network.json.BooleanIfNull
import app.dratetec.core.network.json.HasDefault
import app.dratetec.core.network.json.InstantJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Moshi consults added adapters and factories before its built-in ones, in the order they were
     * added, so these take over the types they claim.
     */
    @Provides
    @Singleton
    fun providesMoshi(): Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(InstantJsonAdapter())
        .add(VersionAdapter())
        .add(HasDefault.Factory())
        .add(BooleanIfNull.Factory())
        .build()
}
