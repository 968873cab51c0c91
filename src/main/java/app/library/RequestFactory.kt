package app.library

import io.reactivex.rxjava3.functions.Consumer

/**
 * Builds the SiteCacheConsumer that stores one kind of API answer in the cache of a site; caseId
 * selects the kind. name and value are the key and value the site is known under (always
 * "siteId" and siteId).
 */
object RequestFactory {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun <T> create(siteId: String, name: String, value: String, caseId: Int): Consumer<T> {
        return SiteCacheConsumer(siteId, caseId) as Consumer<T>
    }
}
