/*
 * Lets a Boolean property marked with the BooleanIfNull qualifier read a JSON null as the
 * annotation's value. The factory, registered in the Moshi builder, builds the adapter for such
 * properties.
 */
package app.dratetec.core.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/** A boolean property that reads a JSON null as [value]. */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BooleanIfNull(val value: Boolean) {
    class Factory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Returns null for types without the qualifier, so Moshi asks the next factory. The
            // type itself is not checked.
            val annotation = annotations.firstOrNull { it is BooleanIfNull } as BooleanIfNull? ?: return null
            return object : JsonAdapter<Boolean>() {
                override fun fromJson(reader: JsonReader): Boolean {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        // The null must be consumed before returning. Otherwise the reader stays
                        // on it and the next read fails.
                        reader.nextNull<Unit>()
                        return annotation.value
                    }
                    return reader.nextBoolean()
                }

                override fun toJson(writer: JsonWriter, value: Boolean?) {
                    writer.value(value)
                }
            }
        }
    }
}
