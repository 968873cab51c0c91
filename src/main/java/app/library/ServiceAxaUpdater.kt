/*
 * On each received value, looks up the site by id and writes the updater into its partner
 * service's axa; a missing site or partner service skips the write.
 */
package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa

import io.reactivex.rxjava3.functions.Consumer

class ServiceAxaUpdater(private val siteId: String, private val updater: UpdaterServiceAxa) : Consumer<GaltalorServiceAxa> {
    override fun accept(galtalorServiceAxa: GaltalorServiceAxa) {
        LorvivikProtect.getData().getSite(siteId)?.partnerService?.let { service -> updater.writeTo(service.axa) }
    }
}
