package app.dratetec.core.database

import androidx.room3.ProvidedColumnTypeConverter
import com.squareup.moshi.Moshi
import java.time.Instant

/** Column conversions for [AppDatabase]; JSON columns go through [moshi]. */
@ProvidedColumnTypeConverter
class Converters(val moshi: Moshi) {
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilli()

    fun longToInstant(millis: Long?): Instant? = millis?.let { Instant.ofEpochMilli(it) }

    fun throwableToString(throwable: Throwable): String = throwable.toString()

    fun stringToThrowable(s: String): Throwable = Throwable(s)
}
