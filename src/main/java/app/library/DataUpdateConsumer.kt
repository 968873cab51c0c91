package app.library

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior
import com.lorvivik.protect.sdk.model.UpdaterSiteUser

import io.reactivex.rxjava3.functions.Consumer

/**
 * Writes a change the API accepted into the cached item of a site. The payload's type picks the
 * change: a DeviceInfo, a battery level state String, a behavior or settings updater for the device
 * itemId, or a site user updater for the user itemId. The emitted value is not read; an unknown
 * site, device or user changes nothing.
 */
class DataUpdateConsumer<T>(private val siteId: String, private val itemId: String, private val payload: Any) : Consumer<T> {
    override fun accept(o: T) {
        val data = LorvivikProtect.getData()
        when (payload) {
            is DeviceInfo -> data.getSiteDataModelDevice(siteId, itemId)?.deviceInfo = payload
            is String -> data.getSiteDevice(siteId, itemId)?.status?.setDeviceBatteryLevelState(payload)
            is UpdaterHkpDeviceBehavior -> data.getSiteDevice(siteId, itemId)?.let { payload.writeTo(it) }
            is UpdaterDeviceSettings -> data.getSiteDevice(siteId, itemId)?.let { payload.writeTo(it) }
            is UpdaterSiteUser -> {
                data.getSite(siteId)?.getUser(itemId)?.let { payload.writeTo(it) }
                data.sitesUsers[siteId]?.filter { it.userId == itemId }?.forEach { payload.writeTo(it) }
            }
        }
    }
}
