/*
 * Refreshes site data inside an Rx chain when enabled, and otherwise passes the input through.
 * Both kinds take the same steps: clear the cached current site, read it again, and return a
 * Single of that site's data, or a Single of the input when there is no current site.
 */
package app.rx

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class UserRefreshFunction(enabled: Boolean, val kind: Int): Function<Any, Any> {

    /**
     * Captured at construction; when false, apply touches no cache and makes no request.
     */
    val enabled = enabled;
    override fun apply(p1: Any): Any {

        return when(kind) {
            // user list chain
            0 -> {
                if (!enabled) {
                    // Every branch returns a Single, so the caller can flatMap the result either
                    // way.
                    Single.just(p1)
                } else {
                    LorvivikProtect.clearCurrentSiteCache()
                    val currentSite = LorvivikProtect.getCurrentSite()
                    if (currentSite == null) {
                        Single.just(p1)
                    } else {
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentSite.siteId)
                    }
                }
            }
            // edit user fragment chain
            else -> {
                if (!enabled) {
                    Single.just(p1)
                } else {
                    LorvivikProtect.clearCurrentSiteCache()
                    val currentSite = LorvivikProtect.getCurrentSite()
                    if (currentSite == null) {
                        Single.just(p1)
                    } else {
                        (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteData(currentSite.siteId)
                    }
                }
            }
        }

    }


}
