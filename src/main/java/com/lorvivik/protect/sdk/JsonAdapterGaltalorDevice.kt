/*
 * Moshi adapter that turns device JSON into the concrete LorvivikProtectDevice subclass named by
 * the device definition id. The constructor asks the given Moshi for three kinds of adapter: one
 * for the common LorvivikProtectDeviceJson shape, one for the base device class, and one for each
 * known id, stored in a map. When reading, Moshi first parses the common shape and passes it to
 * deviceFromJson. That method writes it back to an in-memory buffer and reads it again with the
 * adapter looked up by id. When writing, a device is handed back as its common shape, so Moshi
 * writes it with the LorvivikProtectDeviceJson adapter.
 */
package com.lorvivik.protect.sdk

import androidx.annotation.Keep
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera
import com.lorvivik.protect.sdk.model.LorvivikProtectCameraArcsoft
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import com.lorvivik.protect.sdk.model.LorvivikProtectLink
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor
import com.lorvivik.protect.sdk.model.LorvivikProtectSmokeDetector
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectTag
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorShutter
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorWired
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote4Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemoteRfidBadge
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorPower
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import okio.Buffer
import java.io.IOException

@Keep
class JsonAdapterGaltalorDevice(moshiInstance: Moshi) {
    /**
     * Writes the already parsed common shape back to JSON text so deviceFromJson can read it a
     * second time as a concrete type.
     */
    private val deviceJsonAdapter: JsonAdapter<LorvivikProtectDeviceJson> =
        moshiInstance.adapter(LorvivikProtectDeviceJson::class.java)
    /**
     * Fallback for ids absent from jsonAdapters. The Moshi passed in must not already route
     * LorvivikProtectDevice through this class, or this adapter would call back into deviceFromJson
     * without end.
     */
    private val defaultJsonAdapter: JsonAdapter<LorvivikProtectDevice> =
        moshiInstance.adapter(LorvivikProtectDevice::class.java)

    // Adapters keyed by device definition id
    private val jsonAdapters = HashMap<String, JsonAdapter<out LorvivikProtectDevice>>()

    /**
     * All adapters are built once, when the object is constructed, so each parse is a hash lookup.
     * A model class that Moshi cannot build an adapter for makes the constructor throw, rather
     * than the first parse. Putting the same key twice keeps only the later adapter.
     */
    init {
        // The ids from here through LinkPremium and sp_keypad map to classes in the model package.
        jsonAdapters["mss_aio_1"] = moshiInstance.adapter(LorvivikProtectAllInOne::class.java)
        jsonAdapters["mss_camera_galtalor_1"] = moshiInstance.adapter(LorvivikProtectCamera::class.java)
        jsonAdapters["sp_indoor_cam1"] = moshiInstance.adapter(LorvivikProtectSic::class.java)
        jsonAdapters["sp_outdoor_cam1"] = moshiInstance.adapter(LorvivikProtectSoc::class.java)
        jsonAdapters["mss_remote"] = moshiInstance.adapter(LorvivikProtectFob::class.java)
        jsonAdapters["mss_siren"] = moshiInstance.adapter(LorvivikProtectSiren::class.java)
        jsonAdapters["mss_plug"] = moshiInstance.adapter(LorvivikProtectLink::class.java)
        jsonAdapters["mss_pir"] = moshiInstance.adapter(LorvivikProtectPir::class.java)
        jsonAdapters["mss_tag"] = moshiInstance.adapter(LorvivikProtectTag::class.java)
        jsonAdapters["mss_extender"] = moshiInstance.adapter(LorvivikProtectExtender::class.java)
        jsonAdapters["mss_outdoor_siren"] = moshiInstance.adapter(LorvivikProtectSirenOutdoor::class.java)
        jsonAdapters["mss_camera"] = moshiInstance.adapter(LorvivikProtectCameraArcsoft::class.java)
        jsonAdapters["sp_smoke_detector"] = moshiInstance.adapter(LorvivikProtectSmokeDetector::class.java)
        // Lookup uses String equality, so the id in the JSON must match this key character for
        // character, including case.
        jsonAdapters["LinkPremium"] = moshiInstance.adapter(LorvivikProtectLink2Plus::class.java)
        jsonAdapters["sp_keypad"] = moshiInstance.adapter(LorvivikKeypad::class.java)
        // Every id from here on starts with home_secure_ and maps to a class in the device.hkp
        // model package.
        jsonAdapters["home_secure_gateway"] = moshiInstance.adapter(HkpGateway::class.java)
        jsonAdapters["home_secure_gateway_siren"] = moshiInstance.adapter(HkpGatewaySiren::class.java)
        jsonAdapters["home_secure_remote_2"] = moshiInstance.adapter(HkpRemote2Buttons::class.java)
        jsonAdapters["home_secure_remote_4"] = moshiInstance.adapter(HkpRemote4Buttons::class.java)
        jsonAdapters["home_secure_remote_5"] = moshiInstance.adapter(HkpRemote5Buttons::class.java)
        jsonAdapters["home_secure_keypad_lcd"] = moshiInstance.adapter(HkpLcdKeypad::class.java)
        jsonAdapters["home_secure_rfid_badge"] = moshiInstance.adapter(HkpRemoteRfidBadge::class.java)
        jsonAdapters["home_secure_siren_indoor"] = moshiInstance.adapter(HkpSirenIndoor::class.java)
        jsonAdapters["home_secure_siren_outdoor"] = moshiInstance.adapter(HkpSirenOutdoor::class.java)
        // Several keys contain "outdoor" without naming the outdoor classes, and other keys differ
        // only by suffix, so keep key and class paired exactly as written when adding entries.
        jsonAdapters["home_secure_motion_detector_outdoor_anti_mask"] =
            moshiInstance.adapter(HkpMotionDetectorAntiMask::class.java)
        jsonAdapters["home_secure_motion_detector_audio"] =
            moshiInstance.adapter(HkpMotionDetectorAudio::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_bi_tech"] =
            moshiInstance.adapter(HkpMotionDetectorBiTech::class.java)
        jsonAdapters["home_secure_motion_detector_dog"] =
            moshiInstance.adapter(HkpMotionDetectorDog::class.java)
        jsonAdapters["home_secure_motion_detector_hallway"] =
            moshiInstance.adapter(HkpMotionDetectorHallway::class.java)
        jsonAdapters["home_secure_motion_detector_shutter"] =
            moshiInstance.adapter(HkpMotionDetectorShutter::class.java)
        jsonAdapters["home_secure_motion_detector_small_pet"] =
            moshiInstance.adapter(HkpMotionDetectorSmallPet::class.java)
        jsonAdapters["home_secure_motion_detector_standard"] =
            moshiInstance.adapter(HkpMotionDetectorStandard::class.java)
        jsonAdapters["home_secure_motion_detector_universal"] =
            moshiInstance.adapter(HkpMotionDetectorUniversal::class.java)
        jsonAdapters["home_secure_motion_detector_wired"] =
            moshiInstance.adapter(HkpMotionDetectorWired::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor"] =
            moshiInstance.adapter(HkpMotionDetectorOutdoor::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_facade"] =
            moshiInstance.adapter(HkpMotionDetectorOutdoorFacade::class.java)
        jsonAdapters["home_secure_motion_detector_outdoor_wired"] =
            moshiInstance.adapter(HkpMotionDetectorOutdoorWired::class.java)
        jsonAdapters["home_secure_entry_detector_carpentry_alu"] =
            moshiInstance.adapter(HkpEntryDetectorAluminium::class.java)
        jsonAdapters["home_secure_entry_detector_garage"] =
            moshiInstance.adapter(HkpEntryDetectorGarage::class.java)
        jsonAdapters["home_secure_entry_detector_glass"] =
            moshiInstance.adapter(HkpEntryDetectorGlass::class.java)
        jsonAdapters["home_secure_entry_detector_integrated"] =
            moshiInstance.adapter(HkpEntryDetectorIntegrated::class.java)
        jsonAdapters["home_secure_entry_detector_standard"] =
            moshiInstance.adapter(HkpEntryDetectorStandard::class.java)
        jsonAdapters["home_secure_entry_detector_wired"] =
            moshiInstance.adapter(HkpEntryDetectorWired::class.java)
        jsonAdapters["home_secure_risk_detector_power"] =
            moshiInstance.adapter(HkpRiskDetectorPower::class.java)
        jsonAdapters["home_secure_risk_detector_smoke"] =
            moshiInstance.adapter(HkpRiskDetectorSmoke::class.java)
        jsonAdapters["home_secure_risk_detector_water"] =
            moshiInstance.adapter(HkpRiskDetectorWater::class.java)
    }

    /**
     * Two passes: Moshi first reads the common LorvivikProtectDeviceJson shape, then the same data is
     * re-read as the subclass that its deviceDefinitionId names.
     */
    @FromJson
    fun deviceFromJson(deviceJson: LorvivikProtectDeviceJson): LorvivikProtectDevice? {
        // On both paths the concrete adapter reads only the JSON that the
        // LorvivikProtectDeviceJson adapter wrote. Any field that adapter does not write is absent
        // from the second read.
        return try {
            // A new Buffer for each call, so parses do not share partial output; a Buffer is both
            // the sink written here and the source read below.
            val buffer = Buffer()
            deviceJsonAdapter.toJson(buffer, deviceJson)
            // The id comes from the parsed object rather than the buffer, so it is read before the
            // second pass starts.
            val deviceDefinitionId = deviceJson.deviceDefinition.deviceDefinitionId
            // An unknown id still parses, but only as a plain LorvivikProtectDevice.
            if (jsonAdapters.containsKey(deviceDefinitionId)) {
                // The map is written only in init, so an id that passed containsKey still has its
                // entry and the not-null assertion holds. For example, "mss_pir" is read as
                // LorvivikProtectPir, while "mss_pir_2" falls to the else branch.
                jsonAdapters[deviceDefinitionId]!!.fromJson(buffer)
            } else {
                // The base adapter comes from the Moshi passed to the constructor, not from one
                // that includes this class, so this call does not come back into deviceFromJson.
                defaultJsonAdapter.fromJson(buffer)
            }
        } catch (ignored: IOException) {
            // If writing or reading the buffer throws an IOException, the caller gets a new
            // LorvivikProtectDevice built with its no-argument constructor. None of the input's
            // values are copied into it, and no exception reaches Moshi.
            return LorvivikProtectDevice()
        }
    }

    /**
     * The device is returned unchanged because a LorvivikProtectDevice is a LorvivikProtectDeviceJson.
     * Moshi then writes only the fields the LorvivikProtectDeviceJson adapter knows.
     */
    @ToJson
    fun deviceToJson(device: LorvivikProtectDevice): LorvivikProtectDeviceJson {
        // deviceFromJson reads this output back later and picks the subclass again from
        // deviceDefinitionId.
        return device
    }
}
