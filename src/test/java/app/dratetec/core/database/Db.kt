package app.dratetec.core.database

import androidx.room3.useReaderConnection
import androidx.room3.useWriterConnection
import androidx.test.core.app.ApplicationProvider
import app.dratetec.core.database.di.DatabaseModule
import app.dratetec.core.network.di.NetworkModule

/** Opens the app's database the way the DI module builds it. */
fun openDb(): AppDatabase = DatabaseModule.providesDatabase(ApplicationProvider.getApplicationContext(), NetworkModule.providesMoshi())

fun dbPath(): String = ApplicationProvider.getApplicationContext<android.content.Context>().getDatabasePath("dratetecDB").path

/** Runs [sql] on the open database and gives the first column of the first row. */
suspend fun AppDatabase.queryLong(sql: String): Long = useReaderConnection { it.usePrepared(sql) { s -> s.step(); s.getLong(0) } }

suspend fun AppDatabase.exec(sql: String) = useWriterConnection { it.usePrepared(sql) { s -> s.step() } }
