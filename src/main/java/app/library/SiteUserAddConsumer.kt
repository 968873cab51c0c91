package app.library

import com.lorvivik.protect.sdk.MemoryCacheUpdateBase
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser

import io.reactivex.rxjava3.functions.Consumer

/**
 * Adds the user the API answered with to the cached users of the site, with the given profiles.
 * mode tells the caller (0 MemoryCacheUpdate, 1 MemoryCacheUpdateBase); both add the same way.
 */
class SiteUserAddConsumer<T : LorvivikProtectSiteUser?>(
    private val siteId: String,
    private val profiles: List<GaltalorProfile?>,
    private val mode: Int
) : Consumer<T> {
    override fun accept(user: T) {
        MemoryCacheUpdateBase.addUserSiteOnMemory(user!!, profiles.filterNotNull(), siteId)
    }
}
