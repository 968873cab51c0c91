/*
 * Moshi adapter pair that reads a device JSON into the GaltalorDevice subclass named by its device
 * definition id, and writes any device back in its common shape. Moshi first parses the input with
 * its GaltalorDeviceJson adapter and passes the result to deviceFromJson. That method writes it
 * into a buffer and parses the buffer again, with the subclass adapter looked up by id, or with
 * the base adapter when the id is unknown. Every adapter comes from the Moshi given to the
 * constructor and is built there once.
 */
package com.galtalor.android.mss.sdk;

import androidx.annotation.Keep;

import com.galtalor.android.mss.sdk.model.HkpEntryDetectorAluminium;
import com.galtalor.android.mss.sdk.model.HkpEntryDetectorGarage;
import com.galtalor.android.mss.sdk.model.HkpEntryDetectorGlass;
import com.galtalor.android.mss.sdk.model.HkpEntryDetectorIntegrated;
import com.galtalor.android.mss.sdk.model.HkpEntryDetectorStandard;
import com.galtalor.android.mss.sdk.model.HkpEntryDetectorWired;
import com.galtalor.android.mss.sdk.model.HkpGateway;
import com.galtalor.android.mss.sdk.model.HkpGatewaySiren;
import com.galtalor.android.mss.sdk.model.HkpLcdKeypad;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorAntiMask;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorAudio;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorBiTech;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorDog;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorHallway;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorOutdoor;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorOutdoorFacade;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorOutdoorWired;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorShutter;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorSmallPet;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorStandard;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorUniversal;
import com.galtalor.android.mss.sdk.model.HkpMotionDetectorWired;
import com.galtalor.android.mss.sdk.model.HkpRemote2Buttons;
import com.galtalor.android.mss.sdk.model.HkpRemote4Buttons;
import com.galtalor.android.mss.sdk.model.HkpRemote5Buttons;
import com.galtalor.android.mss.sdk.model.HkpRemoteRfidBadge;
import com.galtalor.android.mss.sdk.model.HkpRiskDetectorPower;
import com.galtalor.android.mss.sdk.model.HkpRiskDetectorSmoke;
import com.galtalor.android.mss.sdk.model.HkpRiskDetectorWater;
import com.galtalor.android.mss.sdk.model.HkpSirenIndoor;
import com.galtalor.android.mss.sdk.model.HkpSirenOutdoor;
import com.galtalor.android.mss.sdk.model.GaltalorAllInOne;
import com.galtalor.android.mss.sdk.model.GaltalorCamera;
import com.galtalor.android.mss.sdk.model.GaltalorCameraArcsoft;
import com.galtalor.android.mss.sdk.model.GaltalorDevice;
import com.galtalor.android.mss.sdk.model.GaltalorDeviceJson;
import com.galtalor.android.mss.sdk.model.GaltalorExtender;
import com.galtalor.android.mss.sdk.model.GaltalorFob;
import com.galtalor.android.mss.sdk.model.GaltalorLink;
import com.galtalor.android.mss.sdk.model.GaltalorPir;
import com.galtalor.android.mss.sdk.model.GaltalorSic;
import com.galtalor.android.mss.sdk.model.GaltalorSiren;
import com.galtalor.android.mss.sdk.model.GaltalorSirenOutdoor;
import com.galtalor.android.mss.sdk.model.GaltalorSmokeDetector;
import com.galtalor.android.mss.sdk.model.GaltalorSoc;
import com.galtalor.android.mss.sdk.model.GaltalorTag;
import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okio.Buffer;

@Keep
class JsonAdapterGaltalorDevice {
  /**
   * Adapter for the common shape; deviceFromJson uses it to write the already parsed object back
   * into a buffer for the second pass.
   */
  private final JsonAdapter<GaltalorDeviceJson> deviceJsonAdapter;
  /**
   * Fallback for definition ids that have no entry in jsonAdapters. It yields a plain GaltalorDevice.
   */
  private final JsonAdapter<GaltalorDevice> defaultJsonAdapter;
  /**
   * Maps each deviceDefinitionId to the adapter of its subclass. It is filled once in the
   * constructor, and afterwards deviceFromJson only reads it.
   */
  private final Map<String, JsonAdapter<? extends GaltalorDevice>> jsonAdapters;

  /**
   * Every adapter is requested here, before any parsing, so deviceFromJson only has to do a map
   * lookup.
   */
  JsonAdapterGaltalorDevice(Moshi moshi) {
    deviceJsonAdapter = moshi.adapter(GaltalorDeviceJson.class);
    defaultJsonAdapter = moshi.adapter(GaltalorDevice.class);
    jsonAdapters = new HashMap<>();

    // Keys must match deviceDefinitionId exactly, including case. A repeated key would silently
    // replace the earlier adapter. An id missing here still parses, but only as the base
    // GaltalorDevice.
    jsonAdapters.put("mss_aio_1", moshi.adapter(GaltalorAllInOne.class));
    jsonAdapters.put("mss_camera_galtalor_1", moshi.adapter(GaltalorCamera.class));
    jsonAdapters.put("sp_indoor_cam1", moshi.adapter(GaltalorSic.class));
    jsonAdapters.put("sp_outdoor_cam1", moshi.adapter(GaltalorSoc.class));
    jsonAdapters.put("mss_remote", moshi.adapter(GaltalorFob.class));
    jsonAdapters.put("mss_siren", moshi.adapter(GaltalorSiren.class));
    jsonAdapters.put("mss_plug", moshi.adapter(GaltalorLink.class));
    jsonAdapters.put("mss_pir", moshi.adapter(GaltalorPir.class));
    jsonAdapters.put("mss_tag", moshi.adapter(GaltalorTag.class));
    jsonAdapters.put("mss_extender", moshi.adapter(GaltalorExtender.class));
    jsonAdapters.put("mss_outdoor_siren", moshi.adapter(GaltalorSirenOutdoor.class));
    // This is distinct from "mss_camera_galtalor_1" above: the bare "mss_camera" id yields
    // GaltalorCameraArcsoft, not GaltalorCamera, so the two keys must stay separate.
    jsonAdapters.put("mss_camera", moshi.adapter(GaltalorCameraArcsoft.class));
    jsonAdapters.put("sp_smoke_detector", moshi.adapter(GaltalorSmokeDetector.class));
    // Ids with the home_secure_ prefix map to the Hkp model classes.
    jsonAdapters.put("home_secure_gateway", moshi.adapter(HkpGateway.class));
    jsonAdapters.put("home_secure_gateway_siren", moshi.adapter(HkpGatewaySiren.class));
    jsonAdapters.put("home_secure_remote_2", moshi.adapter(HkpRemote2Buttons.class));
    jsonAdapters.put("home_secure_remote_4", moshi.adapter(HkpRemote4Buttons.class));
    jsonAdapters.put("home_secure_remote_5", moshi.adapter(HkpRemote5Buttons.class));
    jsonAdapters.put("home_secure_keypad_lcd", moshi.adapter(HkpLcdKeypad.class));
    jsonAdapters.put("home_secure_rfid_badge", moshi.adapter(HkpRemoteRfidBadge.class));
    jsonAdapters.put("home_secure_siren_indoor", moshi.adapter(HkpSirenIndoor.class));
    jsonAdapters.put("home_secure_siren_outdoor", moshi.adapter(HkpSirenOutdoor.class));
    // Key and class names differ here and in some lines below, such as carpentry_alu for
    // HkpEntryDetectorAluminium; the JSON must carry the key string, not the class name.
    jsonAdapters.put("home_secure_motion_detector_outdoor_anti_mask", moshi.adapter(HkpMotionDetectorAntiMask.class));
    jsonAdapters.put("home_secure_motion_detector_audio", moshi.adapter(HkpMotionDetectorAudio.class));
    jsonAdapters.put("home_secure_motion_detector_outdoor_bi_tech", moshi.adapter(HkpMotionDetectorBiTech.class));
    jsonAdapters.put("home_secure_motion_detector_dog", moshi.adapter(HkpMotionDetectorDog.class));
    jsonAdapters.put("home_secure_motion_detector_hallway", moshi.adapter(HkpMotionDetectorHallway.class));
    jsonAdapters.put("home_secure_motion_detector_shutter", moshi.adapter(HkpMotionDetectorShutter.class));
    jsonAdapters.put("home_secure_motion_detector_small_pet", moshi.adapter(HkpMotionDetectorSmallPet.class));
    jsonAdapters.put("home_secure_motion_detector_standard", moshi.adapter(HkpMotionDetectorStandard.class));
    jsonAdapters.put("home_secure_motion_detector_universal", moshi.adapter(HkpMotionDetectorUniversal.class));
    jsonAdapters.put("home_secure_motion_detector_wired", moshi.adapter(HkpMotionDetectorWired.class));
    jsonAdapters.put("home_secure_motion_detector_outdoor", moshi.adapter(HkpMotionDetectorOutdoor.class));
    jsonAdapters.put("home_secure_motion_detector_outdoor_facade", moshi.adapter(HkpMotionDetectorOutdoorFacade.class));
    jsonAdapters.put("home_secure_motion_detector_outdoor_wired", moshi.adapter(HkpMotionDetectorOutdoorWired.class));
    jsonAdapters.put("home_secure_entry_detector_carpentry_alu", moshi.adapter(HkpEntryDetectorAluminium.class));
    jsonAdapters.put("home_secure_entry_detector_garage", moshi.adapter(HkpEntryDetectorGarage.class));
    jsonAdapters.put("home_secure_entry_detector_glass", moshi.adapter(HkpEntryDetectorGlass.class));
    jsonAdapters.put("home_secure_entry_detector_integrated", moshi.adapter(HkpEntryDetectorIntegrated.class));
    jsonAdapters.put("home_secure_entry_detector_standard", moshi.adapter(HkpEntryDetectorStandard.class));
    jsonAdapters.put("home_secure_entry_detector_wired", moshi.adapter(HkpEntryDetectorWired.class));
    jsonAdapters.put("home_secure_risk_detector_power", moshi.adapter(HkpRiskDetectorPower.class));
    jsonAdapters.put("home_secure_risk_detector_smoke", moshi.adapter(HkpRiskDetectorSmoke.class));
    jsonAdapters.put("home_secure_risk_detector_water", moshi.adapter(HkpRiskDetectorWater.class));
  }

  /**
   * Parses in two passes. The common shape is parsed first, then written back to JSON. That JSON
   * is parsed again by the adapter for the subclass picked from the definition id. The subclass
   * adapter sees only what deviceJsonAdapter writes, so fields absent from GaltalorDeviceJson never
   * reach it.
   */
  @FromJson GaltalorDevice deviceFromJson(GaltalorDeviceJson json) {
    try {
      // The okio Buffer is both the sink for the write and the source for the read, so the JSON
      // never passes through a String.
      Buffer buffer = new Buffer();
      deviceJsonAdapter.toJson(buffer, json);
      // If getDeviceDefinition() returns null, the NullPointerException escapes, since only
      // IOException is caught below.
      String deviceDefinitionId = json.getDeviceDefinition().getDeviceDefinitionId();
      // A null id finds no entry, because no null key is ever put, so it falls through to the
      // default adapter.
      if (jsonAdapters.containsKey(deviceDefinitionId)) {
        // Example: an id of "mss_pir" selects the GaltalorPir adapter, which reads the buffer and
        // returns a GaltalorPir typed as GaltalorDevice.
        return jsonAdapters.get(deviceDefinitionId).fromJson(buffer);
      }

      // Reached for any id without an entry, such as "mss_unknown"; it reads the same buffer, so
      // only the target type changes.
      return defaultJsonAdapter.fromJson(buffer);
    } catch (IOException e) {
      // A failure in either pass returns a new GaltalorDevice with default field values, so the
      // caller gets no exception and cannot tell a failed parse from an empty device.
      return new GaltalorDevice();
    }
  }

  /**
   * GaltalorDevice is returned as a GaltalorDeviceJson. Moshi therefore writes it with that type's
   * adapter, emitting only the common fields, whatever the subclass.
   */
  @ToJson GaltalorDeviceJson deviceToJson(GaltalorDevice instance) {
    // The same object is returned, not a copy; this compiles only because GaltalorDevice is
    // assignable to GaltalorDeviceJson.
    return instance;
  }
}
