/*
 * Maps LinkPremium objects to and from JSON objects keyed by snake_case names with Moshi, handing
 * each value to a child adapter that the Moshi instance supplies at construction. Reading walks
 * the object's keys once and turns each key into an index through a prebuilt options table. It
 * decodes the value with the matching child adapter and marks that key as seen, and only after the
 * closing brace is a LinkPremium created and the seen values copied onto it. Writing emits all 34
 * keys in one fixed order through the same child adapters. Several child adapters serve more than
 * one key, so one value type can appear under several names.
 */
package com.lorvivik.protect.datamodel.dto.devices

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
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only during construction to look up child adapters. All fields are
 * vals fixed here, and every per-call value lives in locals of fromJson, so nothing carries over
 * from one call to the next.
 */
class LinkPremiumJsonAdapter(moshi: Moshi) : JsonAdapter<LinkPremium>() {
  /**
   * The position of each name here is the index selectName returns, and the when branches in
   * fromJson are numbered to match, from 0 for accelerometer to 33 for wifi. Adding, removing or
   * reordering a name shifts every later index, so the branches must change with it. A key missing
   * from this list is treated as unknown and skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accelerometer", "alarm_cycle",
      "automation_scan", "battery", "battery_cell", "bluetooth", "calendar", "cloud", "codes",
      "device_compatible", "device_info", "device_installed", "device_uninstall", "gsm",
      "io_key2w_sharing", "keypad_brute_force_protection", "logs_over_mqtt", "logs_over_uart",
      "mqtt", "network_led", "ota_downloader", "power_supply", "reset", "scenario_alarm",
      "scenario_arm", "scenario_disarm", "scenario_partial", "security_level", "sim_card",
      "site_info", "system_led", "tamper_alarm", "time", "wifi")

  /**
   * The third argument of each lookup is a property name that Moshi uses in its error messages if
   * it cannot build the adapter for that type.
   */
  private val accelerometerAdapter: JsonAdapter<Accelerometer> = moshi.adapter(
      Accelerometer::class.java, emptySet(), "accelerometer")

  private val alarmCycleAdapter: JsonAdapter<AlarmCycle> = moshi.adapter(AlarmCycle::class.java,
      emptySet(), "alarmCycle")

  private val automationScanAdapter: JsonAdapter<AutomationScan> = moshi.adapter(
      AutomationScan::class.java, emptySet(), "automationScan")

  private val batteryAdapter: JsonAdapter<Battery> = moshi.adapter(Battery::class.java,
      emptySet(), "battery")

  private val bluetoothAdapter: JsonAdapter<Bluetooth> = moshi.adapter(Bluetooth::class.java,
      emptySet(), "bluetooth")

  /**
   * List properties need a parameterized type built with Types.newParameterizedType, because
   * List::class.java alone would lose the erased element type. The calendar, codes,
   * device_compatible and device_installed keys are handled this way.
   */
  private val calendarAdapter: JsonAdapter<List<Calendar>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Calendar::class.java),
      emptySet(), "calendar")

  private val cloudAdapter: JsonAdapter<Cloud> = moshi.adapter(Cloud::class.java,
      emptySet(), "cloud")

  private val codesAdapter: JsonAdapter<List<Code>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Code::class.java),
      emptySet(), "codes")

  private val deviceCompatibleAdapter: JsonAdapter<List<DeviceCompatible>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, DeviceCompatible::class.java),
      emptySet(), "deviceCompatible")

  private val deviceInfoAdapter: JsonAdapter<DeviceInfo> = moshi.adapter(DeviceInfo::class.java,
      emptySet(), "deviceInfo")

  private val deviceInstalledAdapter: JsonAdapter<List<DeviceInstalled>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, DeviceInstalled::class.java),
      emptySet(), "deviceInstalled")

  private val deviceUninstallAdapter: JsonAdapter<DeviceUninstall> = moshi.adapter(
      DeviceUninstall::class.java, emptySet(), "deviceUninstall")

  private val gsmAdapter: JsonAdapter<Gsm> = moshi.adapter(Gsm::class.java, emptySet(), "gsm")

  private val ioKey2WSharingAdapter: JsonAdapter<IoKey2wSharing> = moshi.adapter(
      IoKey2wSharing::class.java, emptySet(), "ioKey2WSharing")

  private val keypadBruteForceProtectionAdapter: JsonAdapter<BruteForceProtection> =
      moshi.adapter(BruteForceProtection::class.java, emptySet(), "keypadBruteForceProtection")

  /**
   * One LogConfiguration adapter is shared by the logs_over_mqtt and logs_over_uart keys, and its
   * label names only the first of them.
   */
  private val logConfigurationAdapter: JsonAdapter<LogConfiguration> =
    moshi.adapter(LogConfiguration::class.java, emptySet(), "logsOverMqtt")

  private val mqttAdapter: JsonAdapter<Mqtt> = moshi.adapter(Mqtt::class.java, emptySet(),
      "mqtt")

  /**
   * Shared by network_led and system_led, which both hold Led values.
   */
  private val ledAdapter: JsonAdapter<Led> = moshi.adapter(Led::class.java,
      emptySet(), "networkLed")

  private val otaDownloaderAdapter: JsonAdapter<OtaDownloader> = moshi.adapter(
      OtaDownloader::class.java, emptySet(), "otaDownloader")

  private val powerSupplyAdapter: JsonAdapter<PowerSupply> = moshi.adapter(PowerSupply::class.java,
      emptySet(), "powerSupply")

  private val resetAdapter: JsonAdapter<Reset> = moshi.adapter(Reset::class.java,
      emptySet(), "reset")

  /**
   * This single adapter reads and writes all four scenario keys (alarm, arm, disarm, partial), so
   * any change in how SecurityScenario is handled affects all four together.
   */
  private val securityScenarioAdapter: JsonAdapter<SecurityScenario> =
      moshi.adapter(SecurityScenario::class.java, emptySet(), "scenarioAlarm")

  private val securityLevelAdapter: JsonAdapter<SecurityLevel> =
      moshi.adapter(SecurityLevel::class.java, emptySet(), "securityLevel")

  private val simCardAdapter: JsonAdapter<SimCard> = moshi.adapter(SimCard::class.java,
      emptySet(), "simCard")

  private val siteInfoAdapter: JsonAdapter<SiteInfo> = moshi.adapter(SiteInfo::class.java,
      emptySet(), "siteInfo")

  /**
   * tamper_alarm is the only key read and written as AlarmConfig.
   */
  private val alarmConfigAdapter: JsonAdapter<AlarmConfig> =
    moshi.adapter(AlarmConfig::class.java, emptySet(), "tamperAlarm")

  private val timeAdapter: JsonAdapter<Time> = moshi.adapter(Time::class.java,
      emptySet(), "time")

  private val wifiAdapter: JsonAdapter<Wifi> = moshi.adapter(Wifi::class.java,
      emptySet(), "wifi")

  /**
   * Fixed text naming the target type, so this adapter can be told apart when it is printed.
   */
  override fun toString(): String = "GeneratedJsonAdapter(LinkPremium)"

  /**
   * Expects the reader to be positioned at the start of a JSON object, and beginObject throws on
   * any other token. Keys may arrive in any order, and unknown keys are skipped together with
   * their values. A key that appears twice leaves the later value in place, since each branch
   * simply overwrites its local. Errors raised by the reader or by a child adapter propagate
   * unchanged, and no partial LinkPremium is returned.
   */
  override fun fromJson(reader: JsonReader): LinkPremium {
    // Holders for decoded values. A null here cannot by itself tell a missing key from a key whose
    // value decoded to null, which is why the separate Set flags below exist.
    var accelerometer: Accelerometer? = null
    var alarmCycle: AlarmCycle? = null
    var automationScan: AutomationScan? = null
    var battery: Battery? = null
    var batteryCell: Battery? = null
    var bluetooth: Bluetooth? = null
    var calendar: List<Calendar>? = null
    var cloud: Cloud? = null
    var codes: List<Code>? = null
    var deviceCompatible: List<DeviceCompatible>? = null
    var deviceInfo: DeviceInfo? = null
    var deviceInstalled: List<DeviceInstalled>? = null
    var deviceUninstall: DeviceUninstall? = null
    var gsm: Gsm? = null
    var ioKey2WSharing: IoKey2wSharing? = null
    var keypadBruteForceProtection: BruteForceProtection? = null
    var logsOverMqtt: LogConfiguration? = null
    var logsOverUart: LogConfiguration? = null
    var mqtt: Mqtt? = null
    var networkLed: Led? = null
    var otaDownloader: OtaDownloader? = null
    var powerSupply: PowerSupply? = null
    var reset: Reset? = null
    var scenarioAlarm: SecurityScenario? = null
    var scenarioArm: SecurityScenario? = null
    var scenarioDisarm: SecurityScenario? = null
    var scenarioPartial: SecurityScenario? = null
    var securityLevel: SecurityLevel? = null
    var simCard: SimCard? = null
    var siteInfo: SiteInfo? = null
    var systemLed: Led? = null
    var tamperAlarm: AlarmConfig? = null
    var time: Time? = null
    var wifi: Wifi? = null
    // One flag per key, set to 1 when its key is met. For {"gsm": null}, gsmSet becomes 1 and
    // result.gsm is assigned whatever the child adapter returned for that null. For {}, gsmSet
    // stays 0 and result.gsm keeps the value of a fresh LinkPremium.
    var accelerometerSet = 0
    var alarmCycleSet = 0
    var automationScanSet = 0
    var batterySet = 0
    var batteryCellSet = 0
    var bluetoothSet = 0
    var calendarSet = 0
    var cloudSet = 0
    var codesSet = 0
    var deviceCompatibleSet = 0
    var deviceInfoSet = 0
    var deviceInstalledSet = 0
    var deviceUninstallSet = 0
    var gsmSet = 0
    var ioKey2WSharingSet = 0
    var keypadBruteForceProtectionSet = 0
    var logsOverMqttSet = 0
    var logsOverUartSet = 0
    var mqttSet = 0
    var networkLedSet = 0
    var otaDownloaderSet = 0
    var powerSupplySet = 0
    var resetSet = 0
    var scenarioAlarmSet = 0
    var scenarioArmSet = 0
    var scenarioDisarmSet = 0
    var scenarioPartialSet = 0
    var securityLevelSet = 0
    var simCardSet = 0
    var siteInfoSet = 0
    var systemLedSet = 0
    var tamperAlarmSet = 0
    var timeSet = 0
    var wifiSet = 0
    reader.beginObject()
    // Each pass must consume exactly one name and its value so the next hasNext sees the following
    // key or the end of the object. Every branch, including the unknown-key branch, does this.
    while (reader.hasNext()) {
      // selectName compares the next key against the options table and, on a match, consumes it
      // and returns its index. On no match it returns -1 and leaves the name unconsumed for
      // skipName.
      when (reader.selectName(this.options)) {
        0 -> {
          accelerometer = this.accelerometerAdapter.fromJson(reader)
          accelerometerSet = 1
        }
        1 -> {
          alarmCycle = this.alarmCycleAdapter.fromJson(reader)
          alarmCycleSet = 1
        }
        2 -> {
          automationScan = this.automationScanAdapter.fromJson(reader)
          automationScanSet = 1
        }
        3 -> {
          battery = this.batteryAdapter.fromJson(reader)
          batterySet = 1
        }
        // battery_cell reuses the Battery adapter, so it has the same shape as battery but lands
        // in a separate property.
        4 -> {
          batteryCell = this.batteryAdapter.fromJson(reader)
          batteryCellSet = 1
        }
        5 -> {
          bluetooth = this.bluetoothAdapter.fromJson(reader)
          bluetoothSet = 1
        }
        6 -> {
          calendar = this.calendarAdapter.fromJson(reader)
          calendarSet = 1
        }
        7 -> {
          cloud = this.cloudAdapter.fromJson(reader)
          cloudSet = 1
        }
        8 -> {
          codes = this.codesAdapter.fromJson(reader)
          codesSet = 1
        }
        9 -> {
          deviceCompatible = this.deviceCompatibleAdapter.fromJson(reader)
          deviceCompatibleSet = 1
        }
        10 -> {
          deviceInfo = this.deviceInfoAdapter.fromJson(reader)
          deviceInfoSet = 1
        }
        11 -> {
          deviceInstalled = this.deviceInstalledAdapter.fromJson(reader)
          deviceInstalledSet = 1
        }
        12 -> {
          deviceUninstall = this.deviceUninstallAdapter.fromJson(reader)
          deviceUninstallSet = 1
        }
        13 -> {
          gsm = this.gsmAdapter.fromJson(reader)
          gsmSet = 1
        }
        14 -> {
          ioKey2WSharing = this.ioKey2WSharingAdapter.fromJson(reader)
          ioKey2WSharingSet = 1
        }
        15 -> {
          keypadBruteForceProtection = this.keypadBruteForceProtectionAdapter.fromJson(reader)
          keypadBruteForceProtectionSet = 1
        }
        16 -> {
          logsOverMqtt = this.logConfigurationAdapter.fromJson(reader)
          logsOverMqttSet = 1
        }
        // Same LogConfiguration adapter as index 16; only the local being filled differs.
        17 -> {
          logsOverUart = this.logConfigurationAdapter.fromJson(reader)
          logsOverUartSet = 1
        }
        18 -> {
          mqtt = this.mqttAdapter.fromJson(reader)
          mqttSet = 1
        }
        19 -> {
          networkLed = this.ledAdapter.fromJson(reader)
          networkLedSet = 1
        }
        20 -> {
          otaDownloader = this.otaDownloaderAdapter.fromJson(reader)
          otaDownloaderSet = 1
        }
        21 -> {
          powerSupply = this.powerSupplyAdapter.fromJson(reader)
          powerSupplySet = 1
        }
        22 -> {
          reset = this.resetAdapter.fromJson(reader)
          resetSet = 1
        }
        // Indexes 23 to 26 all go through securityScenarioAdapter and differ only in the local
        // they fill.
        23 -> {
          scenarioAlarm = this.securityScenarioAdapter.fromJson(reader)
          scenarioAlarmSet = 1
        }
        24 -> {
          scenarioArm = this.securityScenarioAdapter.fromJson(reader)
          scenarioArmSet = 1
        }
        25 -> {
          scenarioDisarm = this.securityScenarioAdapter.fromJson(reader)
          scenarioDisarmSet = 1
        }
        26 -> {
          scenarioPartial = this.securityScenarioAdapter.fromJson(reader)
          scenarioPartialSet = 1
        }
        27 -> {
          securityLevel = this.securityLevelAdapter.fromJson(reader)
          securityLevelSet = 1
        }
        28 -> {
          simCard = this.simCardAdapter.fromJson(reader)
          simCardSet = 1
        }
        29 -> {
          siteInfo = this.siteInfoAdapter.fromJson(reader)
          siteInfoSet = 1
        }
        30 -> {
          // Same Led adapter as network_led at index 19.
          systemLed = this.ledAdapter.fromJson(reader)
          systemLedSet = 1
        }
        31 -> {
          tamperAlarm = this.alarmConfigAdapter.fromJson(reader)
          tamperAlarmSet = 1
        }
        32 -> {
          time = this.timeAdapter.fromJson(reader)
          timeSet = 1
        }
        33 -> {
          wifi = this.wifiAdapter.fromJson(reader)
          wifiSet = 1
        }
        -1 -> {
          // For an unrecognised key, the name is dropped and skipValue discards its whole value,
          // including any nested object or array. This keeps the loop aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which the hasNext loop has just reached.
    reader.endObject()
    // Fields absent from the JSON keep the defaults of a fresh instance
    val result = LinkPremium()
    // An unset field is reassigned its own default rather than skipped. For example, JSON holding
    // only "wifi" changes result.wifi and leaves the other 33 properties as LinkPremium() created
    // them.
    result.accelerometer = if (`accelerometerSet` == 0) result.accelerometer else accelerometer
    result.alarmCycle = if (`alarmCycleSet` == 0) result.alarmCycle else alarmCycle
    result.automationScan = if (`automationScanSet` == 0) result.automationScan else automationScan
    result.battery = if (`batterySet` == 0) result.battery else battery
    result.batteryCell = if (`batteryCellSet` == 0) result.batteryCell else batteryCell
    result.bluetooth = if (`bluetoothSet` == 0) result.bluetooth else bluetooth
    result.calendar = if (`calendarSet` == 0) result.calendar else calendar
    result.cloud = if (`cloudSet` == 0) result.cloud else cloud
    result.codes = if (`codesSet` == 0) result.codes else codes
    result.deviceCompatible = if (`deviceCompatibleSet` == 0) result.deviceCompatible else deviceCompatible
    result.deviceInfo = if (`deviceInfoSet` == 0) result.deviceInfo else deviceInfo
    result.deviceInstalled = if (`deviceInstalledSet` == 0) result.deviceInstalled else deviceInstalled
    result.deviceUninstall = if (`deviceUninstallSet` == 0) result.deviceUninstall else deviceUninstall
    result.gsm = if (`gsmSet` == 0) result.gsm else gsm
    result.ioKey2WSharing = if (`ioKey2WSharingSet` == 0) result.ioKey2WSharing else ioKey2WSharing
    result.keypadBruteForceProtection = if (`keypadBruteForceProtectionSet` == 0) result.keypadBruteForceProtection else keypadBruteForceProtection
    result.logsOverMqtt = if (`logsOverMqttSet` == 0) result.logsOverMqtt else logsOverMqtt
    result.logsOverUart = if (`logsOverUartSet` == 0) result.logsOverUart else logsOverUart
    result.mqtt = if (`mqttSet` == 0) result.mqtt else mqtt
    result.networkLed = if (`networkLedSet` == 0) result.networkLed else networkLed
    result.otaDownloader = if (`otaDownloaderSet` == 0) result.otaDownloader else otaDownloader
    result.powerSupply = if (`powerSupplySet` == 0) result.powerSupply else powerSupply
    result.reset = if (`resetSet` == 0) result.reset else reset
    result.scenarioAlarm = if (`scenarioAlarmSet` == 0) result.scenarioAlarm else scenarioAlarm
    result.scenarioArm = if (`scenarioArmSet` == 0) result.scenarioArm else scenarioArm
    result.scenarioDisarm = if (`scenarioDisarmSet` == 0) result.scenarioDisarm else scenarioDisarm
    result.scenarioPartial = if (`scenarioPartialSet` == 0) result.scenarioPartial else scenarioPartial
    result.securityLevel = if (`securityLevelSet` == 0) result.securityLevel else securityLevel
    result.simCard = if (`simCardSet` == 0) result.simCard else simCard
    result.siteInfo = if (`siteInfoSet` == 0) result.siteInfo else siteInfo
    result.systemLed = if (`systemLedSet` == 0) result.systemLed else systemLed
    result.tamperAlarm = if (`tamperAlarmSet` == 0) result.tamperAlarm else tamperAlarm
    result.time = if (`timeSet` == 0) result.time else time
    result.wifi = if (`wifiSet` == 0) result.wifi else wifi
    return result
  }

  /**
   * Writes one JSON object holding every key from the options table, in the same order, whether or
   * not the property has a value. How a null property appears in the output is decided by its
   * child adapter and the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: LinkPremium?) {
    // A null root cannot be written here. Callers that need to write null wrap this adapter with
    // nullSafe(), which writes null itself and never calls this method with null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each writer.name call must be followed by exactly one value from its child adapter before
    // the next name. Otherwise JsonWriter throws IllegalStateException for a repeated or dangling
    // name.
    writer.beginObject()
    writer.name("accelerometer")
    this.accelerometerAdapter.toJson(writer, value_.accelerometer)
    writer.name("alarm_cycle")
    this.alarmCycleAdapter.toJson(writer, value_.alarmCycle)
    writer.name("automation_scan")
    this.automationScanAdapter.toJson(writer, value_.automationScan)
    writer.name("battery")
    this.batteryAdapter.toJson(writer, value_.battery)
    // The key names written here must match those in options. Otherwise a value written by toJson
    // would be skipped as unknown when fromJson reads it back.
    writer.name("battery_cell")
    this.batteryAdapter.toJson(writer, value_.batteryCell)
    writer.name("bluetooth")
    this.bluetoothAdapter.toJson(writer, value_.bluetooth)
    writer.name("calendar")
    this.calendarAdapter.toJson(writer, value_.calendar)
    writer.name("cloud")
    this.cloudAdapter.toJson(writer, value_.cloud)
    writer.name("codes")
    this.codesAdapter.toJson(writer, value_.codes)
    writer.name("device_compatible")
    this.deviceCompatibleAdapter.toJson(writer, value_.deviceCompatible)
    writer.name("device_info")
    this.deviceInfoAdapter.toJson(writer, value_.deviceInfo)
    writer.name("device_installed")
    this.deviceInstalledAdapter.toJson(writer, value_.deviceInstalled)
    writer.name("device_uninstall")
    this.deviceUninstallAdapter.toJson(writer, value_.deviceUninstall)
    writer.name("gsm")
    this.gsmAdapter.toJson(writer, value_.gsm)
    writer.name("io_key2w_sharing")
    this.ioKey2WSharingAdapter.toJson(writer, value_.ioKey2WSharing)
    writer.name("keypad_brute_force_protection")
    this.keypadBruteForceProtectionAdapter.toJson(writer, value_.keypadBruteForceProtection)
    writer.name("logs_over_mqtt")
    this.logConfigurationAdapter.toJson(writer, value_.logsOverMqtt)
    // logs_over_uart is written through the same LogConfiguration adapter as logs_over_mqtt.
    writer.name("logs_over_uart")
    this.logConfigurationAdapter.toJson(writer, value_.logsOverUart)
    writer.name("mqtt")
    this.mqttAdapter.toJson(writer, value_.mqtt)
    writer.name("network_led")
    this.ledAdapter.toJson(writer, value_.networkLed)
    writer.name("ota_downloader")
    this.otaDownloaderAdapter.toJson(writer, value_.otaDownloader)
    writer.name("power_supply")
    this.powerSupplyAdapter.toJson(writer, value_.powerSupply)
    writer.name("reset")
    this.resetAdapter.toJson(writer, value_.reset)
    // The four scenario keys are written through one SecurityScenario adapter, matching indexes 23
    // to 26 in fromJson.
    writer.name("scenario_alarm")
    this.securityScenarioAdapter.toJson(writer, value_.scenarioAlarm)
    writer.name("scenario_arm")
    this.securityScenarioAdapter.toJson(writer, value_.scenarioArm)
    writer.name("scenario_disarm")
    this.securityScenarioAdapter.toJson(writer, value_.scenarioDisarm)
    writer.name("scenario_partial")
    this.securityScenarioAdapter.toJson(writer, value_.scenarioPartial)
    writer.name("security_level")
    this.securityLevelAdapter.toJson(writer, value_.securityLevel)
    writer.name("sim_card")
    this.simCardAdapter.toJson(writer, value_.simCard)
    writer.name("site_info")
    this.siteInfoAdapter.toJson(writer, value_.siteInfo)
    // system_led shares the Led adapter with network_led.
    writer.name("system_led")
    this.ledAdapter.toJson(writer, value_.systemLed)
    writer.name("tamper_alarm")
    this.alarmConfigAdapter.toJson(writer, value_.tamperAlarm)
    writer.name("time")
    this.timeAdapter.toJson(writer, value_.time)
    writer.name("wifi")
    this.wifiAdapter.toJson(writer, value_.wifi)
    // Closes the object after wifi, the last key in the fixed order.
    writer.endObject()
  }
}
