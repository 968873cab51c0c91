/*
 * Builds a Moshi adapter for a parameterized type with no qualifier annotations, passing fieldName
 * on. message is not used.
 */
package app.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

object MoshiAdapters {

  @JvmStatic
  fun <T> adapter(moshi: Moshi, type: ParameterizedType, fieldName: String, message: String): JsonAdapter<T> {
    return moshi.adapter<T>(type, emptySet<Annotation>(), fieldName)
  }
}
