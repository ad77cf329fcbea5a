package app.dratetec.core.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.Instant

/** Reads and writes an [Instant] as its ISO-8601 text. */
class InstantJsonAdapter {
    @FromJson
    fun fromJson(value: String): Instant = Instant.parse(value)

    @ToJson
    fun toJson(value: Instant): String = value.toString()
}
