/*
 * Models one device as a Moshi-serialized object whose properties map to snake_case JSON keys
 * through @Json names. Several services start with built-in defaults: device info, GSM, tamper
 * alarm, accelerometer, MQTT logging, the four security scenarios, uninstall and key sharing. The
 * other services start as null. update merges a second instance into this one and returns this.
 * Nested service objects are merged in place through their own update, while list properties are
 * replaced as a whole.
 */
package com.lorvivik.protect.datamodel.dto.devices

import com.lorvivik.protect.datamodel.dto.enums.AlarmAction
import com.lorvivik.protect.datamodel.dto.enums.GsmTechnology
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WAction
import com.lorvivik.protect.datamodel.dto.enums.IoKey2WStatus
import com.lorvivik.protect.datamodel.dto.enums.SecurityScenarioTrigger
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.datamodel.dto.services.Accelerometer
import com.lorvivik.protect.datamodel.dto.services.AlarmConfig
import com.lorvivik.protect.datamodel.dto.services.AlarmCycle
import com.lorvivik.protect.datamodel.dto.services.AutomationScan
import com.lorvivik.protect.datamodel.dto.services.Battery
import com.lorvivik.protect.datamodel.dto.services.Bluetooth
import com.lorvivik.protect.datamodel.dto.services.BruteForceProtection
import com.lorvivik.protect.datamodel.dto.services.Calendar
import com.lorvivik.protect.datamodel.dto.services.Cloud
import com.lorvivik.protect.datamodel.dto.services.Code
import com.lorvivik.protect.datamodel.dto.services.DeviceCompatible
import com.lorvivik.protect.datamodel.dto.services.DeviceInfo
import com.lorvivik.protect.datamodel.dto.services.DeviceInstalled
import com.lorvivik.protect.datamodel.dto.services.DeviceUninstall
import com.lorvivik.protect.datamodel.dto.services.Gsm
import com.lorvivik.protect.datamodel.dto.services.IoKey2wSharing
import com.lorvivik.protect.datamodel.dto.services.Led
import com.lorvivik.protect.datamodel.dto.services.LogConfiguration
import com.lorvivik.protect.datamodel.dto.services.Mqtt
import com.lorvivik.protect.datamodel.dto.services.OtaDownloader
import com.lorvivik.protect.datamodel.dto.services.PowerSupply
import com.lorvivik.protect.datamodel.dto.services.Reset
import com.lorvivik.protect.datamodel.dto.services.SecurityLevel
import com.lorvivik.protect.datamodel.dto.services.SecurityScenario
import com.lorvivik.protect.datamodel.dto.services.SimCard
import com.lorvivik.protect.datamodel.dto.services.SiteInfo
import com.lorvivik.protect.datamodel.dto.services.Time
import com.lorvivik.protect.datamodel.dto.services.Wifi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkPremium : Device() {

    /**
     * The default identifies the definition as "LinkPremium" with dmVersion "1.2.0", and being
     * non-null it lets update merge incoming device info into it.
     */
    @Json(name = "device_info")
    override var deviceInfo: DeviceInfo? = DeviceInfo(deviceDefinitionId = "LinkPremium", dmVersion = "1.2.0")

    @Json(name = "security_level")
    var securityLevel: SecurityLevel? = null

    @Json(name = "wifi")
    var wifi: Wifi? = null

    @Json(name = "battery")
    var battery: Battery? = null

    /**
     * batteryCell reuses the Battery type, so both battery entries are merged by the same
     * Battery.update.
     */
    @Json(name = "battery_cell")
    var batteryCell: Battery? = null

    @Json(name = "site_info")
    var siteInfo: SiteInfo? = null

    @Json(name = "system_led")
    var systemLed: Led? = null

    @Json(name = "network_led")
    var networkLed: Led? = null

    /**
     * Starts as a Gsm with GsmTechnology.GTLteM, so update has an object to merge incoming GSM
     * data into.
     */
    @Json(name = "gsm")
    var gsm: Gsm? = Gsm(gsmTechnology = GsmTechnology.GTLteM)

    @Json(name = "sim_card")
    var simCard: SimCard? = null

    @Json(name = "bluetooth")
    var bluetooth: Bluetooth? = null

    @Json(name = "mqtt")
    var mqtt: Mqtt? = null

    @Json(name = "reset")
    var reset: Reset? = null

    /**
     * Lists such as this one are not merged item by item; update swaps in the incoming list
     * whenever it is non-null.
     */
    @Json(name = "calendar")
    var calendar: List<Calendar>? = null

    @Json(name = "device_compatible")
    var deviceCompatible: List<DeviceCompatible>? = null

    @Json(name = "device_installed")
    var deviceInstalled: List<DeviceInstalled>? = null

    @Json(name = "cloud")
    var cloud: Cloud? = null

    @Json(name = "time")
    var time: Time? = null

    @Json(name = "codes")
    var codes: List<Code>? = null

    @Json(name = "alarm_cycle")
    var alarmCycle: AlarmCycle? = null

    @Json(name = "ota_downloader")
    var otaDownloader: OtaDownloader? = null

    @Json(name = "keypad_brute_force_protection")
    var keypadBruteForceProtection: BruteForceProtection? = null

    @Json(name = "power_supply")
    var powerSupply: PowerSupply? = null

    /**
     * The three alarm durations are each 180000 ms, which is 3 minutes. The zero pre-alarm
     * durations start the tamper alarm with no delay.
     */
    @Json(name = "tamper_alarm")
    var tamperAlarm: AlarmConfig? =
        AlarmConfig(
            disarmedPreAlarmDuration = 0,
            armedPreAlarmDuration = 0,
            partialPreAlarmDuration = 0,
            disarmedAlarmDuration = 180000,
            partialAlarmDuration = 180000,
            armedAlarmDuration = 180000,
            disarmedAlarmAction = AlarmAction.Sound,
            armedAlarmAction = AlarmAction.SoundThenSiren,
            partialAlarmAction = AlarmAction.Sound,
            partialIsActive = false
        )

    /**
     * Starts enabled with sensitivity 0.
     */
    @Json(name = "accelerometer")
    var accelerometer: Accelerometer? = Accelerometer(
        isEnabled = true,
        sensitivity = 0
    )

    /**
     * MQTT logging starts disabled, with domainList set to "*".
     */
    @Json(name = "logs_over_mqtt")
    var logsOverMqtt: LogConfiguration? = LogConfiguration(enable = false, domainList = "*")

    /**
     * Unlike logsOverMqtt this starts null, so update leaves it null until something assigns it
     * directly.
     */
    @Json(name = "logs_over_uart")
    var logsOverUart: LogConfiguration? = null

    @Json(name = "automation_scan")
    var automationScan: AutomationScan? = null

    /**
     * Each of the four scenario properties is pre-built with its matching SecurityScenarioTrigger
     * and isEnabled false, so all four can receive merged updates.
     */
    @Json(name = "scenario_arm")
    var scenarioArm: SecurityScenario? = SecurityScenario(trigger = SecurityScenarioTrigger.Arm, isEnabled = false)

    @Json(name = "scenario_disarm")
    var scenarioDisarm: SecurityScenario? = SecurityScenario(trigger = SecurityScenarioTrigger.Disarm, isEnabled = false)

    @Json(name = "scenario_partial")
    var scenarioPartial: SecurityScenario? = SecurityScenario(trigger = SecurityScenarioTrigger.Partial, isEnabled = false)

    @Json(name = "scenario_alarm")
    var scenarioAlarm: SecurityScenario? = SecurityScenario(trigger = SecurityScenarioTrigger.Alarm, isEnabled = false)

    /**
     * Starts with requestUninstall false.
     */
    @Json(name = "device_uninstall")
    var deviceUninstall: DeviceUninstall? = DeviceUninstall(requestUninstall = false)

    /**
     * Starts with timeout 300000 and both action and status set to None.
     */
    @Json(name = "io_key2w_sharing")
    var ioKey2WSharing: IoKey2wSharing? =
        IoKey2wSharing(timeout = 300000, action = IoKey2WAction.None, status = IoKey2WStatus.None)

    /**
     * Merges the given snapshot into this instance field by field and returns this for chaining. A
     * null argument is allowed: every right-hand expression then reads null from it.
     */
    fun update(linkPremium: LinkPremium?): LinkPremium {
        // Object-valued fields follow the pattern field = field?.apply { update(incoming) }. A
        // field that is null here stays null even if the incoming one is set. For example,
        // securityLevel starts null, so an incoming security_level is dropped unless securityLevel
        // was assigned before. A non-null field keeps its identity and delegates the merge to its
        // own update.
        deviceInfo = deviceInfo?.apply { update(linkPremium?.deviceInfo) }
        securityLevel = securityLevel?.apply { update(linkPremium?.securityLevel) }
        wifi = wifi?.apply { update(linkPremium?.wifi) }
        battery = battery?.apply { update(linkPremium?.battery) }
        batteryCell = batteryCell?.apply { update(linkPremium?.batteryCell) }
        siteInfo = siteInfo?.apply { update(linkPremium?.siteInfo) }
        systemLed = systemLed?.apply { update(linkPremium?.systemLed) }
        networkLed = networkLed?.apply { update(linkPremium?.networkLed) }
        gsm = gsm?.apply { update(linkPremium?.gsm) }
        simCard = simCard?.apply { update(linkPremium?.simCard) }
        bluetooth = bluetooth?.apply { update(linkPremium?.bluetooth) }
        mqtt = mqtt?.apply { update(linkPremium?.mqtt) }
        reset = reset?.apply { update(linkPremium?.reset) }
        // List-valued fields use incoming ?: current instead. With incoming calendar [a] and
        // current [b, c] the result is [a]. With incoming null the current list stays. An incoming
        // empty list is non-null, so it clears the current one.
        calendar = linkPremium?.calendar ?: calendar
        deviceCompatible = linkPremium?.deviceCompatible ?: deviceCompatible
        deviceInstalled = linkPremium?.deviceInstalled ?: deviceInstalled
        cloud = cloud?.apply { update(linkPremium?.cloud) }
        time = time?.apply { update(linkPremium?.time) }
        // codes follows the same replace-not-merge rule as calendar, deviceCompatible and
        // deviceInstalled.
        codes = linkPremium?.codes ?: codes
        alarmCycle = alarmCycle?.apply { update(linkPremium?.alarmCycle) }
        otaDownloader = otaDownloader?.apply { update(linkPremium?.otaDownloader) }
        keypadBruteForceProtection = keypadBruteForceProtection?.apply { update(linkPremium?.keypadBruteForceProtection) }
        powerSupply = powerSupply?.apply { update(linkPremium?.powerSupply) }
        // tamperAlarm starts non-null, so incoming tamper settings are merged into the default
        // AlarmConfig instead of being lost.
        tamperAlarm = tamperAlarm?.apply { update(linkPremium?.tamperAlarm) }
        accelerometer = accelerometer?.apply { update(linkPremium?.accelerometer) }
        logsOverMqtt = logsOverMqtt?.apply { update(linkPremium?.logsOverMqtt) }
        logsOverUart = logsOverUart?.apply { update(linkPremium?.logsOverUart) }
        automationScan = automationScan?.apply { update(linkPremium?.automationScan) }
        scenarioArm = scenarioArm?.apply { update(linkPremium?.scenarioArm) }
        scenarioDisarm = scenarioDisarm?.apply { update(linkPremium?.scenarioDisarm) }
        scenarioPartial = scenarioPartial?.apply { update(linkPremium?.scenarioPartial) }
        scenarioAlarm = scenarioAlarm?.apply { update(linkPremium?.scenarioAlarm) }
        deviceUninstall = deviceUninstall?.apply { update(linkPremium?.deviceUninstall) }
        ioKey2WSharing = ioKey2WSharing?.apply { update(linkPremium?.ioKey2WSharing) }
        // Returns the same receiver, not a copy, so callers holding the old reference see the
        // merged state.
        return this
    }

    /**
     * The empty companion object gives a receiver for extension functions declared on
     * LinkPremium.Companion.
     */
    companion object
}
