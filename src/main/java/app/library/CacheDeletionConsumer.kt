package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.MemoryCacheUpdate

import io.reactivex.rxjava3.functions.Consumer

/**
 * Removes one item from the cache once the API confirmed its deletion; mode tells what firstId and
 * secondId are: 1 and 4 a site's scenario (siteId, scenarioId), 2 a user leaving a site (userId,
 * siteId), 3 a site's installer (siteId, installerId). The emitted value is not read.
 */
class CacheDeletionConsumer(private val firstId: String, private val secondId: String, private val mode: Int) : Consumer<Any> {
    override fun accept(o: Any) {
        when (mode) {
            2 -> {
                val userId = firstId
                val siteId = secondId
                // The current user leaving the site also loses the site from their own list.
                if (LorvivikProtect.getData().user?.userId == userId) {
                    LorvivikProtect.getData().user?.sites?.removeAll { it.siteId == siteId }
                }
                LorvivikProtect.getData().sitesUsers[siteId]?.removeAll { it.userId == userId }
            }
            3 -> MemoryCacheUpdate.deleteInstallerInCache(firstId, secondId)
            else -> LorvivikProtect.getData().getSite(firstId)?.scenarios?.removeAll { it.scenarioId == secondId }
        }
    }
}
