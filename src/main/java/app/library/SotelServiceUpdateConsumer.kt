/*
 * Copies an updater's values into the cached Sotel partner service of a site once the stream
 * emits. The emitted object is only cast, and the write goes into the cached site's service, not
 * into that object.
 */
package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel

import io.reactivex.rxjava3.functions.Consumer

/**
 * The mode fixed at construction picks the branch that accept runs.
 */
class SotelServiceUpdateConsumer : Consumer<Any> {
    private val siteId: String
    private val serviceId: String
    private val updater: UpdaterServiceCopsSotel
    private val mode: Int

    constructor(
        siteId: String,
        serviceId: String,
        updater: UpdaterServiceCopsSotel,
        mode: Int
    ) {
        this.siteId = siteId
        this.serviceId = serviceId
        this.updater = updater
        this.mode = mode

    }

    /**
     * The cast requires o to be a GaltalorServiceSotel. Anything else throws ClassCastException
     * before the cached site is read.
     */
    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                val sotel = o as GaltalorServiceSotel
                val site: LorvivikProtectSite? = LorvivikProtect.getData().getSite(siteId)
                var service: GaltalorPartnerService? = null
                // A missing site leaves service null, which skips the write.
                if (site != null) {
                    service = site.partnerService
                }
                // Only the serviceId "sotel" is written. For example, serviceId "other" makes the
                // call do nothing, even when the site and its partner service exist.
                if (service != null && serviceId == "sotel") {
                    updater.writeTo(service.sotel)
                }
            }
            else -> {
                val sotel = o as GaltalorServiceSotel
                // Same lookup and write as the mode 0 branch.
                val site: LorvivikProtectSite? = LorvivikProtect.getData().getSite(siteId)
                var service: GaltalorPartnerService? = null
                if (site != null) {
                    service = site.partnerService
                }
                if (service != null && serviceId == "sotel") {
                    updater.writeTo(service.sotel)
                }
            }
        }
    }
}
