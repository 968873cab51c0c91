/*
 * Wraps Moshi's adapter lookup for a generic array type, with an empty qualifier-annotation set
 * and the given name.
 */
package app.json2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.GenericArrayType

object MoshiAdapters {
    @JvmStatic
    fun createAdapter(moshi : Moshi, arrayType : GenericArrayType?, name: String, errorMessageHeader : String) : JsonAdapter<Any> {
        return moshi.adapter<Any>(arrayType, emptySet(), name)
    }
}
