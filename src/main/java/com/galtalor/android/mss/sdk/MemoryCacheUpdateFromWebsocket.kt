/*
 * Applies websocket push messages to the in-memory cache so cached sites and devices follow server
 * events. process dispatches on the message key. Most handled branches cast the message to its
 * concrete type, read the site and device ids, and call one MemoryCacheUpdateBase mutator. Every
 * handled branch returns true, and unknown keys or messages without a key return false and touch
 * nothing. The raw json travels with the parsed message because two branches rebuild status
 * updaters from it with Moshi adapters. Two branches also reach the API: one requests the site's
 * device list again and one asks for a refresh.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.UpdaterDeviceStatus
import com.galtalor.android.mss.sdk.model.UpdaterDeviceTestingStatus
import com.galtalor.android.mss.sdk.model.WsMsg
import com.galtalor.android.mss.sdk.model.WsMsgAlarm
import com.galtalor.android.mss.sdk.model.WsMsgDeviceSettingChange
import com.galtalor.android.mss.sdk.model.WsMsgDeviceStatus
import com.galtalor.android.mss.sdk.model.WsMsgDeviceTestingStatus
import com.galtalor.android.mss.sdk.model.WsMsgDomesticAlarm
import com.galtalor.android.mss.sdk.model.WsMsgSitePrivacy
import com.galtalor.android.mss.sdk.model.WsMsgSiteSecurityLevel
import java.util.Calendar

/**
 * Process a websocket message to update the memory cache.
 */
internal object MemoryCacheUpdateFromWebsocket {

    /**
     * The caller passes both the parsed message and its raw json; true means a branch matched and
     * its update ran.
     */
    fun process(message: WsMsg, json: String): Boolean {
        // A message without a key cannot be routed, so it is reported as not handled.
        val key = message.key ?: return false
        when (key) {
            "site.privacy" -> {
                // The cast expects the parser to have produced a WsMsgSitePrivacy for this key;
                // siteId must be present, since !! throws on null.
                val privacy = message as WsMsgSitePrivacy
                val siteId = privacy.siteId!!
                MemoryCacheUpdateBase.changeSitePrivacy(siteId, privacy.isActive)
                return true
            }
            "device.install.ok" -> {
                (Galtalor.getApi().user as ApiRequestsUserGaltalor).siteDevices(message.siteId).subscribe()
                return true
            }
            "device.uninstall.ok" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.removeDevice(siteId, deviceId)
                return true
            }
            "device.testing.restart",
            "device.testing.start" -> {
                // Restart and start share one path, so a restarted test is recorded through the
                // same testingStart call as a new one.
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.testingStart(siteId, deviceId)
                return true
            }
            "device.testing.stop" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.testingStop(siteId, deviceId)
                return true
            }
            "site.device.testing.status" -> {
                // The updater is parsed from the raw json, like the device.status one. The testing
                // status is written first, then the data listeners are told to refresh.
                val statusUpdater = (message as WsMsgDeviceTestingStatus).createDeviceTestingStatusUpdater(json, Galtalor.MOSHI.adapter(UpdaterDeviceTestingStatus::class.java))
                val siteId = message.siteId!!
                MemoryCacheUpdateBase.changeDeviceTestingStatus(siteId, statusUpdater)
                Galtalor.getApi().refresh()
                return true
            }
            "security.level.scheduled",
            "security.level.change" -> {
                // A scheduled level and an immediate change both reach changeSiteSecurityLevel
                // with the message's level, which must be non-null.
                val securityLevel = message as WsMsgSiteSecurityLevel
                val siteId = securityLevel.siteId!!
                MemoryCacheUpdateBase.changeSiteSecurityLevel(siteId, securityLevel.securityLevel!!)
                return true
            }
            "alarm.autoProtection",
            "alarm.panic",
            "alarm.trespass",
            "alarm.trespass.indoor",
            "alarm.trespass.outdoor",
            "alarm.smoke",
            "alarm.end" -> {
                // All intrusion, panic, auto-protection, smoke and end alarms share one handler,
                // which receives the whole message rather than extracted ids.
                MemoryCacheUpdateBase.changeSiteAlarm(message as WsMsgAlarm)
                return true
            }
            "alarm.domestic.fire",
            "alarm.domestic.fire.end" -> {
                // Fire start and end use the same domestic-alarm handler as the water keys below.
                MemoryCacheUpdateBase.changeSiteDomesticAlarm(message as WsMsgDomesticAlarm)
                return true
            }
            "hkp.alarm.domestic.water",
            "hkp.alarm.domestic.water.end" -> {
                // Water alarms and their end reuse the domestic-alarm path used for fire.
                MemoryCacheUpdateBase.changeSiteDomesticAlarm(message as WsMsgDomesticAlarm)
                return true
            }
            "device.status" -> {
                val deviceStatus = message as WsMsgDeviceStatus
                val siteId = deviceStatus.siteId!!
                val deviceId = deviceStatus.deviceId!!
                // The status updater is parsed from the raw json with a Moshi adapter instead of
                // being copied from the parsed message's fields.
                val statusUpdater = deviceStatus.createStatusUpdater(json, Galtalor.MOSHI.adapter(UpdaterDeviceStatus::class.java))
                MemoryCacheUpdateBase.changeDeviceStatus(siteId, deviceId, statusUpdater)
                return true
            }
            "mfa.test.success" -> {
                // The status is built locally instead of parsed: the last test time is now,
                // formatted as ISO 8601 in UTC, and quality is set to 100 percent.
                val statusUpdater = UpdaterDeviceStatus()
                    .setMfaLastTestAt(Utils.calendarToIso8601(Calendar.getInstance(), Utils.FORMAT_UTC))
                    .setMfaQualityPercent(100)
                MemoryCacheUpdateBase.changeDeviceStatus(message.siteId!!, message.deviceId!!, statusUpdater)
                return true
            }
            "camerastatus.shutter.open" -> {
                // Shutter and lighting events map to a boolean: open or on passes true, and close
                // or off passes false.
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceShutter(siteId, deviceId, true)
                return true
            }
            "camerastatus.shutter.close" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceShutter(siteId, deviceId, false)
                return true
            }
            "camerastatus.lighting.on" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceLighting(siteId, deviceId, true)
                return true
            }
            "camerastatus.lighting.off" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceLighting(siteId, deviceId, false)
                return true
            }
            "diagnosis.connection.offline.camera" -> {
                // Offline and online diagnosis events update the camera's connection state through
                // two separate mutators.
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceOffline(siteId, deviceId)
                return true
            }
            "diagnosis.connection.online.camera" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                MemoryCacheUpdateBase.changeDeviceOnline(siteId, deviceId)
                return true
            }
            "device.setting.change" -> {
                val siteId = message.siteId!!
                val deviceId = message.deviceId!!
                // The setting change itself is read from the cast message, while the ids come from
                // the base WsMsg fields.
                MemoryCacheUpdateBase.changeDeviceSettings(siteId, deviceId, message as WsMsgDeviceSettingChange)
                return true
            }
            else -> return false
        }
    }
}
