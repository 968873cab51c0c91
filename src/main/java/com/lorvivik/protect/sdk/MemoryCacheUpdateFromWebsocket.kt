/*
 * Maps an incoming WebSocket message to a cache change by matching its key string. It then calls
 * the matching MemoryCacheUpdateBase companion helper with the site and device ids carried on the
 * message. For device.status and site.device.testing.status, the message also parses an updater
 * from the raw json using the shared Moshi instance. Two keys reach the API as well: install
 * success refetches the site's devices, and a testing-status change triggers a refresh. The
 * Boolean result tells the caller whether the key was handled.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceLighting
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceOffline
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceOnline
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceSettings
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceShutter
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceStatus
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeDeviceTestingStatus
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeSiteAlarm
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeSiteDomesticAlarm
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeSitePrivacy
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.changeSiteSecurityLevel
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.removeDevice
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.testingStart
import com.lorvivik.protect.sdk.MemoryCacheUpdateBase.Companion.testingStop
import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsg
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceTestingStatus
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgSitePrivacy
import com.lorvivik.protect.sdk.model.websocket.WsMsgSiteSecurityLevel

/**
 * Cache update from WebSocket.
 * Decides which message has arrived and updates the memory cache.
 */
object MemoryCacheUpdateFromWebsocket {
    /**
     * Execute proper cache data update for provided `message`.
     * If the message key is not recognized, `false` is returned.
     */
    fun process(message: WsMsg, json: String): Boolean {
        // Each branch casts message to the subtype its key implies, and a message whose runtime
        // type does not match throws ClassCastException, so key and class must agree. Unknown keys
        // fall to else and return false, leaving the cache untouched.
        return when (message.key) {
            "diagnosis.connection.offline.camera" -> {
                changeDeviceOffline(message.siteId, message.deviceId)
                true
            }
            "diagnosis.connection.online.camera" -> {
                changeDeviceOnline(message.siteId, message.deviceId)
                true
            }
            "camerastatus.lighting.on" -> {
                // Lighting and shutter each use one helper for both of their keys. The Boolean
                // tells on from off and open from close.
                changeDeviceLighting(message.siteId, message.deviceId, true)
                true
            }
            "camerastatus.lighting.off" -> {
                changeDeviceLighting(message.siteId, message.deviceId, false)
                true
            }
            "camerastatus.shutter.open" -> {
                changeDeviceShutter(message.siteId, message.deviceId, true)
                true
            }
            "camerastatus.shutter.close" -> {
                changeDeviceShutter(message.siteId, message.deviceId, false)
                true
            }
            "site.device.testing.status" -> {
                // The updater is parsed from the raw json, like the device.status one. The data
                // refresh follows the testing-status change.
                val update = (message as WsMsgDeviceTestingStatus).createDeviceTestingStatusUpdater(json, LorvivikProtectAbstract.MOSHI.adapter<UpdaterDeviceTestingStatus>(
                        UpdaterDeviceTestingStatus::class.java))
                changeDeviceTestingStatus(message.siteId, update)
                LorvivikProtect.api.refresh()
                true
            }
            "site.privacy" -> {
                // The privacy flag comes from the cast WsMsgSitePrivacy.
                changeSitePrivacy(message.siteId, (message as WsMsgSitePrivacy).isActive)
                true
            }
            "device.uninstall.ok" -> {
                removeDevice(message.siteId, message.deviceId)
                true
            }
            "device.install.ok" -> {
                (LorvivikProtect.api.user as ApiRequestsUserGaltalor).siteDevices(message.siteId).subscribe()
                // true is returned as soon as the device refetch above has been subscribed, before
                // its result arrives. No local cache change is made here for the new device.
                true
            }
            "device.testing.start" -> {
                testingStart(message.siteId, message.deviceId)
                true
            }
            "device.testing.restart" -> {
                // A restart is handled exactly like a start.
                testingStart(message.siteId, message.deviceId)
                true
            }
            "device.testing.stop" -> {
                testingStop(message.siteId, message.deviceId)
                true
            }
            "device.status" -> {
                val upDeviceStatus: UpdaterDeviceStatus = (message as WsMsgDeviceStatus).createStatusUpdater(json, LorvivikProtectAbstract.MOSHI.adapter<UpdaterDeviceStatus>(
                        UpdaterDeviceStatus::class.java))
                // changeDeviceStatus receives the updater that the message built from the raw json
                // with the Moshi adapter.
                changeDeviceStatus(message.siteId, message.deviceId, upDeviceStatus)
                true
            }
            "device.setting.change" -> {
                changeDeviceSettings(message.siteId, message.deviceId, message as WsMsgDeviceSettingChange)
                true
            }
            "security.level.scheduled", "security.level.change" -> {
                // The scheduled key and the immediate change key apply the level read from the
                // message in the same way.
                changeSiteSecurityLevel(message.siteId, (message as WsMsgSiteSecurityLevel).getSecurityLevel())
                true
            }
            "alarm.end", "alarm.trespass", "alarm.trespass.indoor", "alarm.trespass.outdoor", "alarm.panic", "alarm.smoke", "alarm.autoProtection" -> {
                // Every listed alarm key, including alarm.end, passes the whole WsMsgAlarm to one
                // helper, which must tell the cases apart from the message itself.
                changeSiteAlarm(message as WsMsgAlarm)
                true
            }
            "alarm.domestic.fire", "alarm.domestic.fire.end", "hkp.alarm.domestic.water", "hkp.alarm.domestic.water.end" -> {
                // Fire and water alarms, with their end keys, share one helper that receives the
                // whole WsMsgDomesticAlarm.
                changeSiteDomesticAlarm(message as WsMsgDomesticAlarm)
                true
            }
            "mfa.test.success" -> {
                // No json is parsed here. A successful MFA test is recorded as a status update
                // stamped with the current time in ISO 8601 and a quality of 100 percent. It is
                // then applied through the same changeDeviceStatus path as device.status.
                val upDevice = UpdaterDeviceStatus()
                        .setMfaLastTestAt(Utils.nowAsIso8601())
                        .setMfaQualityPercent(100)
                changeDeviceStatus(message.siteId, message.deviceId, upDevice)
                true
            }
            else -> false
        }
    }
}
