package typeadapterhelper

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Looks up the Moshi adapter of one field of a generated JsonAdapter. No qualifier annotations
 * apply; fieldName only labels Moshi's errors, and source is the lookup the adapter stands for.
 */
object TypeAdapterFactory {
    @JvmStatic
    fun <T> createAdapter(moshi: Moshi, type: Type, fieldName: String, source: String): JsonAdapter<T> =
        moshi.adapter(type, emptySet(), fieldName)
}
