/*
 * Records an adapter under a key in the caller's map and returns a Moshi adapter for the requested
 * type.
 */
package app.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.HashMap

object MoshiAdapterRegistry {
    // checkedAdapter only has to be non-null; expressionName describes it.
    @JvmStatic
    fun registerAdapter(
        checkedAdapter: JsonAdapter<*>,
        expressionName: String,
        adapterMap: HashMap<String, JsonAdapter<*>>,
        key: String,
        adapter: JsonAdapter<*>,
        moshi: Moshi,
        type: Class<Any>,
    ): JsonAdapter<Any> {
        // The map is changed in place, so the caller sees the new entry.
        adapterMap[key] = adapter
        // The returned adapter comes from the moshi lookup for type, not from the adapter just
        // stored.
        return moshi.adapter(type)
    }
}
