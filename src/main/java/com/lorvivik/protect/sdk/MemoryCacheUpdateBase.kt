/*
 * Builds RxJava consumers and actions that write API and websocket results into the library's
 * in-memory cache, and also applies direct edits to cached sites and devices. The consumer
 * factories take a site id (and sometimes a device or scenario id) and return a Consumer to hand
 * to a stream; what each one writes is decided by the class it builds. The direct methods fetch
 * the cached object from LorvivikProtect.getData() and return silently when the site or device is
 * not cached. testingStart, testingStop and changeDeviceStatus share the device flags
 * isTestingStarted and isTestingUpdated, so their call order decides those flags.
 */
package com.lorvivik.protect.sdk

import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.sdk.model.GaltalorApiInfo
import com.lorvivik.protect.sdk.model.GaltalorAvailableService
import com.lorvivik.protect.sdk.model.GaltalorCurrentService
import com.lorvivik.protect.sdk.model.GaltalorNestInfo
import com.lorvivik.protect.sdk.model.GaltalorNestStructures
import com.lorvivik.protect.sdk.model.GaltalorPartnerService
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.GaltalorServiceAxa
import com.lorvivik.protect.sdk.model.GaltalorServiceSotel
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectItems
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import com.lorvivik.protect.sdk.model.UpdaterDeviceStatus
import com.lorvivik.protect.sdk.model.UpdaterDeviceTestingStatus
import com.lorvivik.protect.sdk.model.UpdaterHkpDeviceBehavior
import com.lorvivik.protect.sdk.model.UpdaterServiceAxa
import com.lorvivik.protect.sdk.model.UpdaterServiceCopsSotel
import com.lorvivik.protect.sdk.model.UpdaterSite
import com.lorvivik.protect.sdk.model.UpdaterSiteNest
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario
import com.lorvivik.protect.sdk.model.alarm.GaltalorFireDomesticAlarm
import com.lorvivik.protect.sdk.model.alarm.GaltalorWaterDomesticAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgAlarm
import com.lorvivik.protect.sdk.model.websocket.WsMsgDeviceSettingChange
import com.lorvivik.protect.sdk.model.websocket.WsMsgDomesticAlarm

import ble.BleStopAction
import app.servicedetail.ViewCallbackDispatcher
import app.library.ScenarioListUpdateConsumer
import app.library.SotelServiceUpdateConsumer
import app.library.ScenarioUpdateConsumer
import app.library.DataUpdateConsumer
import app.library.SiteUserAddConsumer
import app.library.RequestFactory
import app.library.DeviceTestingConsumer
import app.library.CacheDeletionConsumer
import app.library.ServiceAxaUpdater
import app.library.SiteUpdater
import app.geofence.callbacks.LorvivikProtectConsumer

import io.reactivex.rxjava3.annotations.NonNull
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/**
 * Class to provide interactions over the memory cache of the library.
 */

open class MemoryCacheUpdateBase {
    companion object {

        /**
         * Each site-scoped setter passes RequestFactory.create the site id, the literal key
         * "siteId", the site id again and an integer code. The codes run from 11 to 24 with none
         * repeated. The Consumer's type parameter is the payload the calling stream must emit.
         */
        @JvmStatic
        fun setSiteUser(siteId: String): Consumer<LorvivikProtectSiteUser> {
            return RequestFactory.create(siteId, "siteId", siteId, 17);
        }

        /**
         * Overloads the two-argument setNestInfo further down; Kotlin and Java callers pick
         * between them by argument count.
         */
        @JvmStatic
        fun setNestInfo(siteId: String): Consumer<GaltalorNestInfo> {
            return RequestFactory.create(siteId, "siteId", siteId, 16);
        }

        @JvmStatic
        fun setNestStructures(siteId: String): Consumer<GaltalorNestStructures> {
            return RequestFactory.create(siteId, "siteId", siteId, 24);
        }

        /**
         * Typed Consumer<Any>, so any emitted value triggers it whatever its content.
         */
        @JvmStatic
        fun stopSiteAlarm(siteId: String): Consumer<Any> {
            return RequestFactory.create(siteId, "siteId", siteId, 15)
        }

        @JvmStatic
        fun setUsers(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectSiteUser>> {
            return RequestFactory.create(siteId, "siteId", siteId, 13);
        }

        @JvmStatic
        fun setDevices(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectDevice>> {
            return RequestFactory.create(siteId, "siteId", siteId, 18);
        }

        @JvmStatic
        fun setDataModelDevices(siteId: String): Consumer<List<com.lorvivik.protect.datamodel.dto.interfaces.Device>> {
            return RequestFactory.create(siteId, "siteId", siteId, 14);
        }

        @JvmStatic
        fun setCurrentService(siteId: String): Consumer<GaltalorCurrentService> {
            return RequestFactory.create(siteId, "siteId", siteId, 19);
        }

        /**
         * Consumes the same GaltalorPartnerService type as setPartnersServices but passes code 12
         * instead of 11, so the two are not interchangeable.
         */
        @JvmStatic
        fun setEmergencyData(siteId: String): Consumer<GaltalorPartnerService> {
            return RequestFactory.create(siteId, "siteId", siteId, 12);
        }

        @JvmStatic
        fun setAvailableService(siteId: String): Consumer<LorvivikProtectItems<GaltalorAvailableService>> {
            return RequestFactory.create(siteId, "siteId", siteId, 21);
        }

        @JvmStatic
        fun setEmergencyDataV2(siteId: String): Consumer<GaltalorServiceV2ProConfig> {
            return RequestFactory.create(siteId, "siteId", siteId, 22);
        }

        /**
         * Takes a plain List, whereas setScenarios expects the LorvivikProtectItems wrapper and
         * uses a different code.
         */
        @JvmStatic
        fun setHkpScenarios(siteId: String): Consumer<List<LorvivikProtectSiteScenario>> {
            return RequestFactory.create(siteId, "siteId", siteId, 20);
        }

        @JvmStatic
        fun setScenarios(siteId: String): Consumer<LorvivikProtectItems<LorvivikProtectSiteScenario>> {
            return RequestFactory.create(siteId, "siteId", siteId, 23);
        }

        @JvmStatic
        fun setPartnersServices(siteId: String): Consumer<GaltalorPartnerService> {
            return RequestFactory.create(siteId, "siteId", siteId, 11);
        }

        /**
         * Run once API data reached the cache: resolves the current site and tells the data
         * listeners.
         */
        @JvmStatic
        fun callApiDataListener(): Action = BleStopAction.CLEAR_API_CACHE

        fun testingStart(@NonNull siteId: String, @NonNull deviceId: String) {
            // An uncached device makes this a no-op. Clearing isTestingUpdated here lets a later
            // changeDeviceStatus mark fresh test results.
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) ?: return
            device.isTestingStarted = true
            device.isTestingUpdated = false
        }

        fun testingStop(@NonNull siteId: String, @NonNull deviceId: String) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            val site = LorvivikProtect.getData().getSite(siteId)
            // Both lookups run before the check, and a missing site or device leaves all flags and
            // the site state untouched.
            if (site == null || device == null) return
            device.isTestingStarted = false
            device.isTestingUpdated = false
            // Evaluated after this device's flags are cleared, so the device just stopped counts
            // as stopped when the site decides whether every device has finished.
            if (site.isAllDevicesTestingStopped) {
                site.testingState = LorvivikProtectSite.TESTING_STATE_STOPPED
            }
        }

        fun changeDeviceSettings(
            @NonNull siteId: String,
            @NonNull deviceId: String,
            @NonNull settings: WsMsgDeviceSettingChange
        ) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) ?: return
            // Each setting is applied only when the message carries it (non-null), so a partial
            // message leaves the other cached settings as they were.
            settings.soundRecordingEnabledAsBoolean
                ?.let {
                    device.settings.global.isSoundRecordingEnabled = it
                }
            settings.isHdVideoEnabled
                ?.let {
                    device.settings.global.setHdVideoEnabled(it)
                }
            settings.videoMode
                ?.let {
                    device.settings.global.videoMode = it
                }
        }

        /**
         * The literal 1 is passed to SiteUserAddConsumer unchanged.
         */
        @JvmStatic
        fun addUserSiteData(
            siteId: String,
            profiles: List<GaltalorProfile>
        ): Consumer<LorvivikProtectSiteUser> = SiteUserAddConsumer(siteId, profiles, 1)

        /**
         * Scenario removal is delegated to CacheDeletionConsumer with the scenario id and code 4.
         */
        @JvmStatic
        fun deleteScenario(
            siteId: String,
            scenarioId: String
        ): Consumer<Any> = CacheDeletionConsumer(
            siteId,
            scenarioId,
            4
        )

        /**
         * addScenario and updateScenario both pass the same UpdaterSiteScenario type. Only
         * updateScenario names an existing scenario id.
         */
        @JvmStatic
        fun addScenario(
            siteId: String,
            updater: UpdaterSiteScenario
        ): Consumer<Any> =
            ScenarioListUpdateConsumer(siteId, updater, 1);

        @JvmStatic
        fun updateScenario(
            siteId: String,
            scenarioId: String,
            updater: UpdaterSiteScenario
        ): Consumer<Any> =
            ScenarioUpdateConsumer(siteId, scenarioId, updater, 1);

        @JvmStatic
        fun updateSiteAxa(
            @NonNull siteId: String,
            @NonNull updater: UpdaterServiceAxa
        ): Consumer<GaltalorServiceAxa> = ServiceAxaUpdater(siteId, updater)

        @JvmStatic
        fun updateSiteService(
            @NonNull siteId: String,
            @NonNull serviceId: String,
            @NonNull updater: UpdaterServiceCopsSotel
        ): Consumer<Any> =
            SotelServiceUpdateConsumer(siteId, serviceId, updater, 1)

        @JvmStatic
        fun setSiteData(
            siteId: String,
            siteUpdate: UpdaterSite
        ): Consumer<Any> = SiteUpdater(siteId, siteUpdate)

        @JvmStatic
        fun setNestInfo(
            siteId: String,
            updater: UpdaterSiteNest
        ): Consumer<Any> = ViewCallbackDispatcher(siteId, updater);

        /**
         * DataUpdateConsumer is overloaded by payload type; this form carries a whole DeviceInfo,
         * while the setters near the end pass a state string, a behavior or settings.
         */
        @JvmStatic
        fun updateDeviceInfo(
            siteId: String,
            deviceId: String,
            newDeviceInfo: DeviceInfo
        ): Consumer<Any> =
            DataUpdateConsumer(siteId, deviceId, newDeviceInfo);

        fun changeDeviceStatus(
            @NonNull siteId: String,
            @NonNull deviceId: String,
            @NonNull updater: UpdaterDeviceStatus
        ) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) ?: return
            // The updater writes into the cached status object itself. Setting isTestingUpdated
            // afterwards marks that a status arrived since the last testingStart or testingStop
            // reset it to false.
            updater.writeTo(device.status)
            device.isTestingUpdated = true
        }

        fun changeDeviceTestingStatus(
            @NonNull siteId: String,
            @NonNull updater: UpdaterDeviceTestingStatus
        ) {
            // Nothing is written when the site is not cached or its diagnosis is null.
            LorvivikProtect.getData().getSite(siteId)?.diagnosis?.let { updater.writeTo(it) }
        }

        /**
         * Appends the user to the cached users of the site, creating the list on first use. The
         * invitation status is read from the user's own profiles before given profiles replace them.
         */
        @JvmStatic
        fun addUserSiteOnMemory(user: LorvivikProtectSiteUser, profiles: List<GaltalorProfile>?, siteId: String) {
            // getOrPut stores the new empty list in the map, so this user and later ones land in
            // the same cached list.
            val users = LorvivikProtect.getData().sitesUsers.getOrPut(siteId) { ArrayList() }
            user.invitationStatus = if (user.profiles.isCommunity) "pending" else "accepted"
            // A null profiles argument keeps the user's own profiles.
            profiles?.let { user.setProfiles(it) }
            // No duplicate check is made, so adding the same user twice leaves two entries.
            users.add(user)
        }

        fun changeDeviceLighting(@NonNull siteId: String, @NonNull deviceId: String, lightOn: Boolean) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) ?: return;
            device.status.lightingState = lightOn;
        }

        fun changeDeviceShutter(@NonNull siteId: String, @NonNull deviceId: String, shutterOpen: Boolean) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId) ?: return
            // Each branch sets the state string and records the matching open or close time, so
            // the last-opened or last-closed time changes only for the direction given.
            if (shutterOpen) {
                device.status.shutterState = "opened"
                device.status.setLastShutterOpenedNow()
            } else {
                device.status.shutterState = "closed"
                device.status.setLastShutterClosedNow()
            }
        }

        fun changeSiteAlarm(@NonNull wsAlarm: WsMsgAlarm) {
            val site = LorvivikProtect.getData().getSite(wsAlarm.siteId) ?: return
            // Maps the websocket key to a cached alarm type, for example "alarm.trespass.indoor"
            // to "trespass". Unknown keys, including "alarm.end", leave the type as it was.
            when (wsAlarm.key) {
                "alarm.panic" -> site.alarm.alarmType = "panic"
                "alarm.smoke" -> site.alarm.alarmType = "smoke"
                "alarm.autoProtection" -> site.alarm.alarmType = "autoProtection"
                "alarm.trespass", "alarm.trespass.outdoor", "alarm.trespass.indoor" -> site.alarm.alarmType =
                    "trespass"
            }
            // The same six keys also copy the start, siren start, end and manual flag from the
            // message. Any other key skips this block.
            when (wsAlarm.key) {
                "alarm.panic", "alarm.smoke", "alarm.autoProtection", "alarm.trespass", "alarm.trespass.outdoor", "alarm.trespass.indoor" -> {
                    site.alarm.startAt = wsAlarm.startAt
                    site.alarm.startSirenAt = wsAlarm.startSirenAt
                    site.alarm.endAt = wsAlarm.endAt
                    site.alarm.manualAlarm = wsAlarm.manualAlarm
                }
            }
            // "alarm.end" only updates the end time and keeps the previous type and start times.
            if ("alarm.end" == wsAlarm.key) {
                site.alarm.endAt = wsAlarm.endAt
            }
        }

        fun removeDevice(@NonNull siteId: String, @NonNull deviceId: String) {
            // The cache keeps two separate device collections per site. Each removal runs on its
            // own, so a device present in only one is still removed from it.
            val sp3sDevice = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            val dataModelDevice =
                LorvivikProtect.getData().getSiteDataModelDevice(siteId, deviceId)
            if (sp3sDevice != null) {
                // A device can be found while the site's list lookup returns null; the safe call
                // then skips the removal.
                val siteDevices = LorvivikProtect.getData().getSitesDevices().get(siteId)
                siteDevices?.remove(sp3sDevice)
            }
            if (dataModelDevice != null) {
                val sitesDataModelDevices =
                    LorvivikProtect.getData().getSitesDataModelDevices().get(siteId)
                sitesDataModelDevices?.remove(dataModelDevice)
            }
        }

        fun changeDeviceOnline(@NonNull siteId: String, @NonNull deviceId: String) {
            // An uncached device or a null status leaves nothing to mark online;
            // changeDeviceOffline below follows the same rule.
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            if (device != null) {
                val status = device.status
                status?.setOnlineNow()
            }
        }

        fun changeDeviceOffline(@NonNull siteId: String, @NonNull deviceId: String) {
            val device = LorvivikProtect.getData().getSiteDevice(siteId, deviceId)
            if (device != null) {
                val status = device.status
                status?.setOfflineNow()
            }
        }

        /**
         * An unknown site id is ignored. The level string is passed through unchecked.
         */
        fun changeSiteSecurityLevel(@NonNull siteId: String, level: String) {
            val site = LorvivikProtect.getData().getSite(siteId)
            if (site != null) {
                site.setSecurityLevel(level)
            }
        }

        fun changeSitePrivacy(@NonNull siteId: String, enabled: Boolean) {
            val site = LorvivikProtect.getData().getSite(siteId)
            if (site != null) {
                site.setPrivacyActive(enabled)
            }
        }

        fun changeSiteDomesticAlarm(@NonNull wsDomesticAlarm: WsMsgDomesticAlarm) {
            val site = LorvivikProtect.getData().getSite(wsDomesticAlarm.siteId) ?: return
            // Water and fire start keys act as an upsert keyed by alarmId, and the matching ".end"
            // keys delete. Other keys change nothing.
            when (wsDomesticAlarm.key) {
                "hkp.alarm.domestic.water" -> {
                    // An existing alarm with the same id has its times updated in place instead of
                    // being added twice.
                    val waterAlarm = site.getDomesticAlarms()
                        .firstOrNull { it.alarmId == wsDomesticAlarm.alarmId }
                        ?.apply {
                            startAt = wsDomesticAlarm.startAt
                            endAt = wsDomesticAlarm.endAt
                            // Devices are replaced only when the message lists them, so an update
                            // without devices keeps the cached list.
                            wsDomesticAlarm.devices?.let {
                                devices = it
                            }
                        }
                        .also {
                            // `also` receives the result of the `?.apply` chain, which is null
                            // only when no alarm with this id exists; a new water alarm is then
                            // appended.
                            if (it == null) {
                                site.getDomesticAlarms().add(GaltalorWaterDomesticAlarm().apply {
                                    alarmType = "water"
                                    startAt = wsDomesticAlarm.startAt
                                    endAt = wsDomesticAlarm.endAt
                                    alarmId = wsDomesticAlarm.alarmId
                                    wsDomesticAlarm.devices?.let { devices = it }
                                })
                            }
                        }
                }
                "alarm.domestic.fire" -> {
                    val fireAlarm = site.getDomesticAlarms()
                        .firstOrNull { it.alarmId == wsDomesticAlarm.alarmId }
                        ?.apply {
                            startAt = wsDomesticAlarm.startAt
                            endAt = wsDomesticAlarm.endAt
                            wsDomesticAlarm.devices?.let {
                                devices = it
                            }
                        }
                        .also {
                            // Same fallback as the water branch, building a
                            // GaltalorFireDomesticAlarm with alarm type "fire".
                            if (it == null) {
                                site.getDomesticAlarms().add(GaltalorFireDomesticAlarm().apply {
                                    alarmType = "fire"
                                    startAt = wsDomesticAlarm.startAt
                                    endAt = wsDomesticAlarm.endAt
                                    alarmId = wsDomesticAlarm.alarmId
                                    wsDomesticAlarm.devices?.let { devices = it }
                                })
                            }
                        }
                }
                "hkp.alarm.domestic.water.end",
                "alarm.domestic.fire.end" -> {
                    // Removes every alarm with the id, whatever its type, so a water end message
                    // also clears a fire alarm sharing that id.
                    site.getDomesticAlarms().removeAll {
                        it.alarmId == wsDomesticAlarm.alarmId
                    }
                }
            }
        }

        @JvmStatic
        fun setDictionary(): Consumer<Any> {
            // Returns a consumer shared through LorvivikProtectConsumer rather than a new per-site
            // instance; setApiInfo does the same.
            return LorvivikProtectConsumer.setDictionary;
        }

        @JvmStatic
        fun setApiInfo(): Consumer<Any> {
            return LorvivikProtectConsumer.setApiInfo;
        }

        @JvmStatic
        fun setBatteryLevelState(
            siteId: String,
            deviceId: String,
            state: String
        ): Consumer<Any> = DataUpdateConsumer(siteId, deviceId, state)

        /**
         * The caller supplies the flag, unlike changeDeviceStatus, which always sets
         * isTestingUpdated to true.
         */
        @JvmStatic
        fun setDeviceTestingUpdated(
            siteId: String,
            deviceId: String,
            updated: Boolean
        ): Consumer<Any> = DeviceTestingConsumer(siteId, deviceId, updated)

        @JvmStatic
        fun setDeviceBehavior(
            siteId: String,
            deviceId: String,
            behavior: UpdaterHkpDeviceBehavior
        ): Consumer<Any> = DataUpdateConsumer(siteId, deviceId, behavior)

        @JvmStatic
        fun setDeviceSettings(
            siteId: String,
            deviceId: String,
            settings: UpdaterDeviceSettings
        ): Consumer<Any> = DataUpdateConsumer(siteId, deviceId, settings)
    }
}
