package app.site.api

import com.lorvivik.protect.sdk.ApiRequestsUserGaltalor
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

import io.reactivex.rxjava3.functions.Function

/**
 * Only kind 3 uses the input, which must be a LorvivikProtectDevice or the cast throws. Every other
 * kind ignores it and issues a site request for site.siteId.
 */
class SiteApiFunction(val site: LorvivikProtectSite, val kind: Int): Function<Any, Any> {

    override fun apply(t: Any): Any {
        return when(kind) {
            // 0 - reload user and site data
            0 -> LorvivikProtect.getApi().user.userDataAndSiteData(site.siteId)
            // 1 - get siteUsers
            1 -> (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteUsers(site.siteId)
            // 2 - get compatible site devices
            2 -> LorvivikProtect.getApi().user.siteDevicesCompatible(site.siteId)
            // 3 - enable auto-protect on the device
            3 -> LorvivikProtect.getApi().user.deviceChangeSettings(site.siteId, (t as LorvivikProtectDevice).deviceId, UpdaterDeviceSettings().setAutoProtectEnabled(true))
            // other kinds - get site devices
            else -> (LorvivikProtect.getApi().user as ApiRequestsUserGaltalor).siteDevices(site.siteId)
        }
    }

}
