/*
 * Hilt module, installed in the singleton component, that builds one shared AppDatabase. The
 * database file is named dratetecDB and runs on the Android SQLite driver. Its column converter is
 * a Converters instance built from the injected Moshi, so it must be registered here before build.
 */
package app.dratetec.core.database.di

import android.content.Context
import androidx.room3.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import app.dratetec.core.database.AppDatabase
import app.dratetec.core.database.Converters
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DatabaseModule {
    /** The migrations come from [AppDatabase]'s generated auto-migrations. */
    @Provides
    @Singleton
    fun providesDatabase(@ApplicationContext appContext: Context, moshi: Moshi): AppDatabase =
        Room.databaseBuilder(appContext, AppDatabase::class.java, "dratetecDB")
            .setDriver(AndroidSQLiteDriver())
            .addColumnTypeConverter(Converters(moshi))
            .build()
}
