/*
 * Keeps the SDK's cached sites, devices, users, scenarios and alarms in step with server replies
 * and pushed messages by changing what Galtalor.getData() holds. Most companion functions only
 * build a Consumer or Action: it captures its ids and updater when created and does the write
 * later, each time the Rx stream it is attached to emits. The plain functions from testingStop
 * onward write at once when called. A write either hands a whole collection to a setSite... call,
 * or looks up one cached object and passes it to an Updater... writeTo. No locking happens here,
 * so callers decide which thread runs these writes.
 */
package com.galtalor.android.mss.sdk

import com.galtalor.android.mss.sdk.model.GaltalorApiInfo
import com.galtalor.android.mss.sdk.model.GaltalorAvailableService
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService
import com.galtalor.android.mss.sdk.model.GaltalorDevice
import com.galtalor.android.mss.sdk.model.GaltalorItems
import com.galtalor.android.mss.sdk.model.GaltalorNestInfo
import com.galtalor.android.mss.sdk.model.GaltalorNestStructures
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService
import com.galtalor.android.mss.sdk.model.GaltalorProfile
import com.galtalor.android.mss.sdk.model.GaltalorServiceAxa
import com.galtalor.android.mss.sdk.model.GaltalorServiceCopsSotel
import com.galtalor.android.mss.sdk.model.GaltalorServiceV2ProConfig
import com.galtalor.android.mss.sdk.model.GaltalorSiteScenario
import com.galtalor.android.mss.sdk.model.GaltalorSiteUser
import com.galtalor.android.mss.sdk.model.UpdaterDeviceSettings
import com.galtalor.android.mss.sdk.model.UpdaterDeviceStatus
import com.galtalor.android.mss.sdk.model.UpdaterDeviceTestingStatus
import com.galtalor.android.mss.sdk.model.UpdaterHkpDeviceBehavior
import com.galtalor.android.mss.sdk.model.UpdaterServiceAxa
import com.galtalor.android.mss.sdk.model.UpdaterServiceCopsSotel
import com.galtalor.android.mss.sdk.model.UpdaterSite
import com.galtalor.android.mss.sdk.model.UpdaterSiteNest
import com.galtalor.android.mss.sdk.model.UpdaterSiteScenario
import com.galtalor.android.mss.sdk.model.WsMsgAlarm
import com.galtalor.android.mss.sdk.model.WsMsgDeviceSettingChange
import com.galtalor.android.mss.sdk.model.WsMsgDomesticAlarm
import com.galtalor.android.mss.sdk.model.alarm.GaltalorFireDomesticAlarm
import com.galtalor.android.mss.sdk.model.alarm.GaltalorWaterDomesticAlarm

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import kotlin.jvm.JvmName
import kotlin.jvm.JvmStatic

/**
 * Factories for RxJava Consumers and Actions that write server or websocket results into the
 * in-memory store returned by Galtalor.getData(). A site or device id that is not in the store makes
 * every writer a silent no-op.
 */
open class MemoryCacheUpdateBase {
    companion object {

        @JvmStatic
        fun setApiInfo(): Consumer<GaltalorApiInfo> = Consumer { Galtalor.getData().setApiInfo(it) }

        /**
         * The emitted value is ignored because the Consumer is typed Any. Only the behavior
         * captured at creation is written, so any response type can drive it.
         */
        @JvmStatic
        fun setDeviceBehavior(siteId: String, deviceId: String, behavior: UpdaterHkpDeviceBehavior): Consumer<Any>
                = Consumer { Galtalor.getData().getSiteDevice(siteId, deviceId)?.also { behavior.writeTo(it) } }

        @JvmStatic
        fun setDeviceSettings(siteId: String, deviceId: String, settings: UpdaterDeviceSettings): Consumer<Any>
                = Consumer { Galtalor.getData().getSiteDevice(siteId, deviceId)?.also { settings.writeTo(it) } }

        /**
         * Only it.items goes to setSiteDevices; the GaltalorItems wrapper is dropped. The same
         * holds for setAvailableService, setUsers and setScenarios.
         */
        @JvmStatic
        fun setDevices(siteId: String): Consumer<GaltalorItems<GaltalorDevice>>
                = Consumer { Galtalor.getData().setSiteDevices(siteId, it.items) }

        /**
         * The emission is ignored; the flag value is fixed when the Consumer is built.
         */
        @JvmStatic
        fun setDeviceTestingUpdated(siteId: String, deviceId: String, updated: Boolean): Consumer<Any>
                = Consumer { Galtalor.getData().getSiteDevice(siteId, deviceId)?.apply { setTestingUpdated(updated) } }

        @JvmStatic
        fun setNestInfo(siteId: String): Consumer<GaltalorNestInfo>
                = Consumer { Galtalor.getData().setSiteNestInfo(siteId, it) }

        @JvmStatic
        fun setNestStructures(siteId: String): Consumer<GaltalorNestStructures>
                = Consumer { Galtalor.getData().setSiteNestStructures(siteId, it) }

        /**
         * This overload ignores the emission and edits the nestInfo already cached for the site. A
         * site whose nestInfo is null is left as it is, unlike the siteId-only overload, which
         * stores the emitted GaltalorNestInfo.
         */
        @JvmStatic
        fun setNestInfo(siteId: String, updater: UpdaterSiteNest): Consumer<Any>
                = Consumer { Galtalor.getData().getSite(siteId)?.nestInfo?.also { updater.writeTo(it) } }

        @JvmStatic
        fun setDictionary(): Consumer<Map<String, String>>
                = Consumer { Galtalor.getData().setDictionary(it) }

        @JvmStatic
        fun setAvailableService(siteId: String): Consumer<GaltalorItems<GaltalorAvailableService>>
                = Consumer { Galtalor.getData().setSiteAvailableServices(siteId, it.items) }

        @JvmStatic
        fun setHkpScenarios(siteId: String): Consumer<List<GaltalorSiteScenario>>
                = Consumer { Galtalor.getData().setSiteScenario(siteId, it) }

        @JvmStatic
        fun setPartnersServices(siteId: String): Consumer<GaltalorPartnerService>
                = Consumer { Galtalor.getData().setSitePartnersServices(siteId, it) }

        /**
         * When extractAxaEmergencyData returns null, setSiteEmergency is not called, so any
         * emergency value cached earlier stays in place.
         */
        @JvmStatic
        fun setEmergencyData(siteId: String): Consumer<GaltalorPartnerService>
                = Consumer { it.extractAxaEmergencyData()?.let { emergency -> Galtalor.getData().setSiteEmergency(siteId, emergency) } }

        /**
         * Writes the same emergency slot as setEmergencyData, but from the v2 config payload.
         * Whichever of the two runs last decides the cached value.
         */
        @JvmStatic
        fun setEmergencyDataV2(siteId: String): Consumer<GaltalorServiceV2ProConfig>
                = Consumer { it.extractAxaEmergencyData()?.let { emergency -> Galtalor.getData().setSiteEmergency(siteId, emergency) } }

        @JvmStatic
        fun setCurrentService(siteId: String): Consumer<GaltalorCurrentService>
                = Consumer { Galtalor.getData().setSiteCurrentServices(siteId, it) }

        @JvmStatic
        fun setSiteUser(siteId: String): Consumer<GaltalorSiteUser>
                = Consumer { Galtalor.getData().setSiteUser(siteId, it) }

        @JvmStatic
        fun setUsers(siteId: String): Consumer<GaltalorItems<GaltalorSiteUser>>
                = Consumer { Galtalor.getData().setSiteUsers(siteId, it.items) }

        @JvmStatic
        fun addUserSiteData(siteId: String, profiles: List<GaltalorProfile>): Consumer<GaltalorSiteUser>
                = Consumer {
            // Appends instead of replacing. getOrPut creates an empty list the first time a site
            // is seen, so the first user added starts that list. Emitting the same user twice adds
            // it twice.
            Galtalor.getData().getSitesUsers().getOrPut(siteId, { mutableListOf() }).also { list ->
                list.add(it.apply {
                    // The status is taken from the profiles on the emitted user before setProfiles
                    // is called: a user whose profiles report isCommunity gets "pending", any
                    // other gets "accepted". The profiles captured at creation are set afterwards.
                    invitationStatus = if (it.profiles.isCommunity) "pending" else "accepted"
                    setProfiles(profiles)
                })
            }
        }

        @JvmStatic
        fun addScenario(siteId: String, updater: UpdaterSiteScenario): Consumer<Any>
                = Consumer {
            // Builds a new GaltalorSiteScenario filled only by the updater, since the emission is
            // ignored. The list is created on first use, as in addUserSiteData.
            Galtalor.getData().getSitesScenarios().getOrPut(siteId, { mutableListOf() }).also { list ->
                list.add(GaltalorSiteScenario().apply { updater.writeTo(this) })
            }
        }

        @JvmStatic
        fun setScenarios(siteId: String): Consumer<GaltalorItems<GaltalorSiteScenario>>
                = Consumer { Galtalor.getData().setSiteScenario(siteId, it.items) }

        @JvmStatic
        fun updateScenario(siteId: String, scenarioId: String, updater: UpdaterSiteScenario): Consumer<Any>
                = Consumer {
            // filter returns a new list, but its elements are the cached scenarios, so writeTo
            // changes them in place. Every scenario with a matching id is updated, and none when
            // nothing matches.
            Galtalor.getData().getSite(siteId)?.also { s ->
                s.scenarios.filter { it.scenarioId == scenarioId }.forEach {
                    updater.writeTo(it)
                }
            }
        }

        /**
         * Removes every scenario with that id. A missing site or a null scenarios list changes
         * nothing.
         */
        @JvmStatic
        fun deleteScenario(siteId: String, scenarioId: String): Consumer<Any>
                = Consumer { Galtalor.getData().getSite(siteId)?.scenarios?.removeAll { it.scenarioId == scenarioId } }

        /**
         * The emitted GaltalorServiceAxa is ignored. The cached partner service is changed only
         * through the updater.
         */
        @JvmStatic
        fun updateSiteAxa(siteId: String, updater: UpdaterServiceAxa): Consumer<GaltalorServiceAxa>
                = Consumer { Galtalor.getData().getSite(siteId)?.partnerService?.axa?.also { updater.writeTo(it) } }

        @JvmStatic
        fun updateSiteService(siteId: String, serviceId: String, updater: UpdaterServiceCopsSotel): Consumer<GaltalorServiceCopsSotel>
                = Consumer {
            // The emitted service is ignored. Only the partner service already cached for the site
            // is edited.
            Galtalor.getData().getSite(siteId)?.partnerService?.also {
                // serviceId picks the target: "cops" writes to it.cops and "sotel" writes to
                // it.sotel. Any other id, or a null sub-service, leaves the cache unchanged.
                when (serviceId) {
                    "cops"  -> it.cops?.let { service -> updater.writeTo(service) }
                    "sotel" -> it.sotel?.let { service -> updater.writeTo(service) }
                }
            }
        }

        /**
         * Applies the captured UpdaterSite to the cached site and ignores the emission.
         */
        @JvmStatic
        fun setSiteData(siteId: String, siteUpdate: UpdaterSite): Consumer<Any>
                = Consumer { Galtalor.getData().getSite(siteId)?.also { siteUpdate.writeTo(it) } }


        /**
         * Tells the API data listeners that the data changed, and takes no data. It is meant to run
         * once a Nest update has completed.
         */
        @JvmStatic
        @JvmName("callApiDataListener")
        internal fun callApiDataListener(): Action {
            return Action {
                // Reads nothing from the store; running the Action only triggers refresh on the
                // API object.
                Galtalor.getApi().refresh()
            }
        }

        @JvmStatic
        fun setBatteryLevelState(siteId: String, deviceId: String, state: String): Consumer<Any> {
            return Consumer {
                Galtalor.getData().getSiteDevice(siteId, deviceId)?.also {
                    val status = it.status

                    // Status is treated as nullable here, so a device with no status object keeps
                    // no battery state.
                    status?.setDeviceBatteryLevelState(state)
                }
            }
        }

        /**
         * Marks the site's alarm as ended at the current time; a site whose alarm is null is
         * skipped.
         */
        @JvmStatic
        fun stopSiteAlarm(siteId: String): Consumer<Any>
                = Consumer { Galtalor.getData().getSite(siteId)?.alarm?.setAlarmEndNow() }

        /**
         * Site and device must both be found; if either is missing, neither is touched.
         */
        fun testingStop(siteId: String, deviceId: String) {
            val device = Galtalor.getData().getSiteDevice(siteId, deviceId)
            val site = Galtalor.getData().getSite(siteId)
            if (site != null && device != null) {
                // The device's flags are cleared before the isAllDevicesTestingStopped check. This
                // way, stopping the last testing device is the call that moves the site to the
                // stopped state.
                device.setTestingStarted(false)
                device.setTestingUpdated(false)
                if (site.isAllDevicesTestingStopped) {
                    // state once no device of the site is testing any more
                    site.testingState = 13
                }
            }
        }

        /**
         * A missing device is ignored.
         */
        fun testingStart(siteId: String, deviceId: String) {

            Galtalor.getData().getSiteDevice(siteId, deviceId)?.apply {
                setTestingStarted(true)
                // Resets the updated flag, so a new run does not start with the previous run's
                // result flag; changeDeviceStatus sets it to true again.
                setTestingUpdated(false)
            }
        }

        fun changeDeviceStatus(siteId: String, deviceId: String, updater: UpdaterDeviceStatus) {
            // Writes into the device status and then marks the device as updated. This is the flag
            // testingStart and testingStop reset to false.
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.also {
                updater.writeTo(it.status)
                it.setTestingUpdated(true)
            }
        }

        fun changeDeviceShutter(siteId: String, deviceId: String, shutterOpen: Boolean) {
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.also {
                // true maps to "opened" and stamps the opened time; false maps to "closed" and
                // stamps the closed time. The other timestamp keeps its old value.
                if (shutterOpen) {
                    it.status.shutterState = "opened"
                    it.status.setLastShutterOpenedNow()
                } else {
                    it.status.shutterState = "closed"
                    it.status.setLastShutterClosedNow()
                }
            }
        }

        fun changeDeviceOnline(siteId: String, deviceId: String) {
            // The safe call on status means a device without a status object is skipped.
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.status?.setOnlineNow()
        }

        fun changeDeviceOffline(siteId: String, deviceId: String) {
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.status?.setOfflineNow()
        }

        fun changeDeviceLighting(siteId: String, deviceId: String, lightOn: Boolean) {
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.also { it.status.setLightingState(lightOn) }
        }

        fun changeDeviceSettings(siteId: String, deviceId: String, settings: WsMsgDeviceSettingChange) {
            // Each setting is applied only when the message carries it. A message that holds just
            // a video mode leaves sound recording and HD video as they were.
            Galtalor.getData().getSiteDevice(siteId, deviceId)?.also { d ->
                settings.getSoundRecordingEnabledAsBoolean()?.also { d.settings.global.setSoundRecordingEnabled(it) }
                settings.isHdVideoEnabled()?.also { d.settings.global.setHdVideoEnabled(it) }
                settings.getVideoMode()?.also { d.settings.global.setVideoMode(it) }
            }
        }

        fun removeDevice(siteId: String, deviceId: String) {
            // The device is looked up first, and that instance is then removed from the site's
            // device list. An unknown site or device changes nothing.
            val device = Galtalor.getData().getSiteDevice(siteId, deviceId)
            if (device != null) {
                Galtalor.getData().getSitesDevices()[siteId]?.remove(device)
            }
        }

        fun changeSiteAlarm(wsAlarm: WsMsgAlarm) {
            // Reads the key in three separate passes: the alarm type, then the start-related
            // times, then the end of an alarm. Messages for unknown sites and messages with a null
            // key are dropped.
            Galtalor.getData().getSite(wsAlarm.siteId)?.also { site ->
                wsAlarm.key?.also {
                    // The indoor, outdoor and plain trespass keys all become "trespass", so the
                    // zone is not kept. Keys not listed, including "alarm.end", leave alarmType
                    // unchanged.
                    when (it) {
                        "alarm.panic"               -> site.alarm.alarmType = "panic"
                        "alarm.smoke"               -> site.alarm.alarmType = "smoke"
                        "alarm.autoProtection"      -> site.alarm.alarmType = "autoProtection"
                        "alarm.trespass.outdoor"    -> site.alarm.alarmType = "trespass"
                        "alarm.trespass.indoor"     -> site.alarm.alarmType = "trespass"
                        "alarm.trespass"            -> site.alarm.alarmType = "trespass"
                    }
                }
                wsAlarm.key?.also {
                    // The same six start keys copy start, siren start, end and the manual flag
                    // from the message. For example, "alarm.trespass.indoor" ends up with type
                    // "trespass" plus all four fields.
                    when (it) {
                        "alarm.panic", "alarm.smoke",
                        "alarm.autoProtection", "alarm.trespass.outdoor",
                        "alarm.trespass.indoor", "alarm.trespass" -> {
                            site.alarm.startAt = wsAlarm.start_at
                            site.alarm.startSirenAt = wsAlarm.start_siren_at
                            site.alarm.endAt = wsAlarm.end_at
                            site.alarm.isManualAlarm = wsAlarm.manual_alarm
                        }
                    }
                }
                // "alarm.end" touches only endAt, so the type and start times of the finished
                // alarm stay cached.
                wsAlarm.key?.also {
                    when (it) {
                        "alarm.end" -> {
                            site.alarm.endAt = wsAlarm.end_at
                        }
                    }
                }
            }
        }

        fun changeSiteDomesticAlarm(wsDomesticAlarm: WsMsgDomesticAlarm) {
            // Domestic alarms are matched by alarm_id within site.domesticAlarms; keys not listed
            // below are ignored.
            val site = Galtalor.getData().getSite(wsDomesticAlarm.siteId)
            if (site != null) {
                wsDomesticAlarm.key?.also {
                    when (it) {
                        "hkp.alarm.domestic.water" -> {
                            // A water message whose alarm_id is not yet cached adds a new water
                            // alarm. A repeated message with the same id updates the times of the
                            // existing entry and keeps its type.
                            val alarm = site.domesticAlarms.find { domestic ->
                                domestic.alarmId == wsDomesticAlarm.alarm_id
                            }
                            if (alarm == null) {
                                site.domesticAlarms.add(
                                    GaltalorWaterDomesticAlarm().apply {
                                        alarmType = "water"
                                        startAt = wsDomesticAlarm.start_at
                                        endAt = wsDomesticAlarm.end_at
                                        alarmId = wsDomesticAlarm.alarm_id
                                        wsDomesticAlarm.devices?.also {
                                            devices = it
                                        }
                                    }
                                )
                            } else {
                                alarm.startAt = wsDomesticAlarm.start_at
                                alarm.endAt = wsDomesticAlarm.end_at
                                // Devices are replaced only when the message has them. A repeat
                                // with devices null keeps the earlier device list.
                                wsDomesticAlarm.devices?.also {
                                    alarm.devices = it
                                }
                            }
                        }
                        "hkp.alarm.domestic.water.end" -> {
                            // Removes every cached alarm with that id, whatever its type, so it
                            // would also drop a fire alarm sharing the id. Nothing happens when no
                            // alarm matches.
                            site.domesticAlarms.removeAll { domestic ->
                                domestic.alarmId == wsDomesticAlarm.alarm_id
                            }
                        }
                        "alarm.domestic.fire" -> {
                            // Follows the same find-or-create pattern as the water branch,
                            // creating a fire alarm with type "fire" when the id is new.
                            val alarm = site.domesticAlarms.find { domestic ->
                                domestic.alarmId == wsDomesticAlarm.alarm_id
                            }
                            if (alarm == null) {
                                site.domesticAlarms.add(
                                    GaltalorFireDomesticAlarm().apply {
                                        alarmType = "fire"
                                        startAt = wsDomesticAlarm.start_at
                                        endAt = wsDomesticAlarm.end_at
                                        alarmId = wsDomesticAlarm.alarm_id
                                        wsDomesticAlarm.devices?.also {
                                            devices = it
                                        }
                                    }
                                )
                            } else {
                                alarm.startAt = wsDomesticAlarm.start_at
                                alarm.endAt = wsDomesticAlarm.end_at
                                wsDomesticAlarm.devices?.also {
                                    alarm.devices = it
                                }
                            }
                        }
                        "alarm.domestic.fire.end" -> {
                            site.domesticAlarms.removeAll { domestic ->
                                domestic.alarmId == wsDomesticAlarm.alarm_id
                            }
                        }
                    }
                }
            }
        }

        fun changeDeviceTestingStatus(siteId: String, updater: UpdaterDeviceTestingStatus) {
            // Writes into the site's diagnosis object; no device is looked up, and a site with a
            // null diagnosis is left unchanged.
            Galtalor.getData().getSite(siteId)?.also { site ->
                site.diagnosis?.also {
                    updater.writeTo(it)
                }
            }
        }

        fun changeSiteSecurityLevel(siteId: String, level: String) {
            // Stores the level string exactly as given.
            Galtalor.getData().getSite(siteId)?.also { it.securityLevel = level }
        }

        fun changeSitePrivacy(siteId: String, enabled: Boolean) {
            Galtalor.getData().getSite(siteId)?.also {
                it.setPrivacyActive(enabled)
            }
        }
    }
}
