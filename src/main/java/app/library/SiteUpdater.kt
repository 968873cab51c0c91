/*
 * On each received value, fetches the current site by id and applies the stored update to it;
 * nothing happens when no site matches.
 */
package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterSite

import io.reactivex.rxjava3.functions.Consumer

class SiteUpdater(private val siteId: String, private val siteUpdate: UpdaterSite) : Consumer<Any> {
    override fun accept(site: Any) {
        LorvivikProtect.getData().getSite(siteId)?.let { s -> siteUpdate.writeTo(s) }

    }
}
