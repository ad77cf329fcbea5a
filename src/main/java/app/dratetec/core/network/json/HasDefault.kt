/*
 * Gives enums annotated HasDefault a Moshi adapter that reads unknown JSON strings as the constant
 * marked Default and passes nulls through as null.
 */
package app.dratetec.core.network.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/** An enum whose unknown JSON values read as its constant marked [Default]. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class HasDefault {
    class Factory : JsonAdapter.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            // Uses that carry annotations are left to other factories. Only plain enum types are
            // handled here.
            if (annotations.isNotEmpty()) return null
            val rawType = Types.getRawType(type)
            if (!rawType.isEnum || !rawType.isAnnotationPresent(HasDefault::class.java)) return null
            return adapter(rawType as Class<Nothing>)
        }

        private fun <E : Enum<E>> adapter(enumType: Class<E>): JsonAdapter<E> {
            // Finds the fallback by its field annotation. An enum without a Default constant
            // throws NoSuchElementException when its adapter is first created.
            val default = enumType.enumConstants.first { enumType.getField(it.name).isAnnotationPresent(Default::class.java) }
            return EnumJsonAdapter.create(enumType).withUnknownFallback(default).nullSafe()
        }
    }
}

/** The constant of a [HasDefault] enum that unknown values read as. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Default
