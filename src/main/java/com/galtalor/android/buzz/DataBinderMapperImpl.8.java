package com.galtalor.android.buzz;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentDeviceAioTriggerSirenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceCameraLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceExtenderLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorAudioLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorGlassLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpEntryDetectorGarageLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpEntryDetectorStandardLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpGatewayLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpIndoorSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpLcdKeypadLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorAntimaskLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorBitechLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorDogLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorHallwayLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorOutdoorLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorShutterLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorSmallPetLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorStandardLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorUniversalLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpOutdoorSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote2tLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote4tLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote5tLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemoteRfiBadgeLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceKeyfobLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceKeypadLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceLink2plusLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionEditLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceGaltalorCameraDetectionLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceOneLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceOutdoorSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceOutdoorSirenTestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDevicePirLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDevicePirSensitivityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDevicePlugLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceRtsRemoteLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSettingTriggerSirenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSettingTriggerSocBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSirenLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSmokeDetectorLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocDetectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocBelraLixBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocLightingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceSocSensibilityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceTagLayoutBindingImpl;

import strings.StringConcatenator;

// Checks the tag of a view against each known layout id and returns the matching
// generated binding, or null for an unknown id.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps one layout id plus a tag to a newly built binding. Every matching call constructs a fresh
   * object and nothing is cached. The tag comes from the argument and is never read from the view
   * here, so callers must pass the tag that belongs to this view. The component and view go to the
   * binding constructor unchanged, with no null check in this method. Valid input is an id from
   * 151 to 200 with the exact tag its case expects.
   */
  public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The cases form one unbroken run from 151 to 200, one per imported binding class, fifty in
    // all. A new layout needs its id, tag literal and class kept in step inside one case. A
    // duplicate case label will not compile, but a mistyped tag literal only shows up at run time,
    // as the exception in that case.
    switch(layoutId) {
      case 151: {
        // The tag is compared by calling equals on the string literal, so a null tag gives false
        // instead of a NullPointerException and reaches the throw below. The match is exact and
        // case-sensitive. The whole tag, including the "layout/" prefix and the "_0" suffix, must
        // equal this literal; any other form is rejected, even one that differs only in that
        // suffix.
        if ("layout/fragment_device_aio_trigger_siren_0".equals(tag)) {
          // Braces give each case its own block. Every block ends in a return or a throw, so no
          // case can fall into the next.
          return new FragmentDeviceAioTriggerSirenBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag throws here instead of returning null. So a null
        // result from this method only ever means the id fell outside the cases. The check stops a
        // view from being bound with the binding class of another layout, for example after the
        // numeric ids shift. The message carries the received tag so the mismatch can be traced.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_aio_trigger_siren is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/fragment_device_camera_layout_0".equals(tag)) {
          return new FragmentDeviceCameraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_camera_layout is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/fragment_device_extender_layout_0".equals(tag)) {
          return new FragmentDeviceExtenderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_extender_layout is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/fragment_device_hkp_detector_audio_layout_0".equals(tag)) {
          return new FragmentDeviceHkpDetectorAudioLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_detector_audio_layout is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/fragment_device_hkp_detector_glass_layout_0".equals(tag)) {
          return new FragmentDeviceHkpDetectorGlassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_detector_glass_layout is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/fragment_device_hkp_detector_layout_0".equals(tag)) {
          return new FragmentDeviceHkpDetectorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_detector_layout is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/fragment_device_hkp_entry_detector_garage_layout_0".equals(tag)) {
          return new FragmentDeviceHkpEntryDetectorGarageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_entry_detector_garage_layout is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/fragment_device_hkp_entry_detector_standard_layout_0".equals(tag)) {
          return new FragmentDeviceHkpEntryDetectorStandardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_entry_detector_standard_layout is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/fragment_device_hkp_gateway_layout_0".equals(tag)) {
          return new FragmentDeviceHkpGatewayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_gateway_layout is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/fragment_device_hkp_indoor_siren_layout_0".equals(tag)) {
          return new FragmentDeviceHkpIndoorSirenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_indoor_siren_layout is invalid. Received: ", tag));
      }
      case 161: {
        // This LCD keypad tag and the keypad tag in case 180 are distinct layouts with distinct
        // classes. Matching one must never build the other.
        if ("layout/fragment_device_hkp_lcd_keypad_layout_0".equals(tag)) {
          return new FragmentDeviceHkpLcdKeypadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_lcd_keypad_layout is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/fragment_device_hkp_motion_detector_antimask_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorAntimaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_antimask_layout is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/fragment_device_hkp_motion_detector_bitech_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorBitechLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_bitech_layout is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/fragment_device_hkp_motion_detector_dog_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorDogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_dog_layout is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/fragment_device_hkp_motion_detector_hallway_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorHallwayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_hallway_layout is invalid. Received: ", tag));
      }
      case 166: {
        // This outdoor facade tag and the plain outdoor tag in case 167 share a long prefix. Full
        // equality keeps either one from being taken for the other, which a prefix or contains
        // test would not.
        if ("layout/fragment_device_hkp_motion_detector_outdoor_facade_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_outdoor_facade_layout is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/fragment_device_hkp_motion_detector_outdoor_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorOutdoorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_outdoor_layout is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/fragment_device_hkp_motion_detector_shutter_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorShutterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_shutter_layout is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/fragment_device_hkp_motion_detector_small_pet_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorSmallPetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_small_pet_layout is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/fragment_device_hkp_motion_detector_standard_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorStandardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_standard_layout is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/fragment_device_hkp_motion_detector_universal_layout_0".equals(tag)) {
          return new FragmentDeviceHkpMotionDetectorUniversalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_motion_detector_universal_layout is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/fragment_device_hkp_outdoor_siren_layout_0".equals(tag)) {
          return new FragmentDeviceHkpOutdoorSirenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_outdoor_siren_layout is invalid. Received: ", tag));
      }
      case 173: {
        // The 2t, 4t and 5t tags here and in the next two cases lead to three separate binding
        // classes. Each literal must stay tied to its own id.
        if ("layout/fragment_device_hkp_remote_2t_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRemote2tLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_remote_2t_layout is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/fragment_device_hkp_remote_4t_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRemote4tLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_remote_4t_layout is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/fragment_device_hkp_remote_5t_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRemote5tLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_remote_5t_layout is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/fragment_device_hkp_remote_rfi_badge_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRemoteRfiBadgeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_remote_rfi_badge_layout is invalid. Received: ", tag));
      }
      case 177: {
        // This smoke tag and the one in case 194 map to different binding classes. The two are not
        // interchangeable even though both name a smoke detector.
        if ("layout/fragment_device_hkp_risk_detector_smoke_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_risk_detector_smoke_layout is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/fragment_device_hkp_risk_detector_water_layout_0".equals(tag)) {
          return new FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_hkp_risk_detector_water_layout is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/fragment_device_keyfob_layout_0".equals(tag)) {
          return new FragmentDeviceKeyfobLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_keyfob_layout is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/fragment_device_keypad_layout_0".equals(tag)) {
          return new FragmentDeviceKeypadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_keypad_layout is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/fragment_device_link2plus_layout_0".equals(tag)) {
          return new FragmentDeviceLink2plusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_link2plus_layout is invalid. Received: ", tag));
      }
      case 182: {
        // This edit tag and the plain camera detection tag in case 183 differ only by "_edit". The
        // exact match keeps them on separate binding classes.
        if ("layout/fragment_device_galtalor_camera_detection_edit_layout_0".equals(tag)) {
          return new FragmentDeviceGaltalorCameraDetectionEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_galtalor_camera_detection_edit_layout is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/fragment_device_galtalor_camera_detection_layout_0".equals(tag)) {
          return new FragmentDeviceGaltalorCameraDetectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_galtalor_camera_detection_layout is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/fragment_device_one_layout_0".equals(tag)) {
          return new FragmentDeviceOneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_one_layout is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/fragment_device_outdoor_siren_layout_0".equals(tag)) {
          return new FragmentDeviceOutdoorSirenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_outdoor_siren_layout is invalid. Received: ", tag));
      }
      case 186: {
        // This tag has no "_layout" part, unlike most of its neighbours. Copy tags exactly as the
        // layout name stands and do not rebuild them from a naming pattern. The same holds for
        // cases 151, 188, 191, 192, 195, 196, 198 and 199.
        if ("layout/fragment_device_outdoor_siren_test_0".equals(tag)) {
          return new FragmentDeviceOutdoorSirenTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_outdoor_siren_test is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/fragment_device_pir_layout_0".equals(tag)) {
          return new FragmentDevicePirLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_pir_layout is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/fragment_device_pir_sensitivity_0".equals(tag)) {
          return new FragmentDevicePirSensitivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_pir_sensitivity is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/fragment_device_plug_layout_0".equals(tag)) {
          return new FragmentDevicePlugLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_plug_layout is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/fragment_device_rts_remote_layout_0".equals(tag)) {
          return new FragmentDeviceRtsRemoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_rts_remote_layout is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/fragment_device_setting_trigger_siren_0".equals(tag)) {
          return new FragmentDeviceSettingTriggerSirenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_setting_trigger_siren is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/fragment_device_setting_trigger_soc_0".equals(tag)) {
          return new FragmentDeviceSettingTriggerSocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_setting_trigger_soc is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/fragment_device_siren_layout_0".equals(tag)) {
          return new FragmentDeviceSirenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_siren_layout is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/fragment_device_smoke_detector_layout_0".equals(tag)) {
          return new FragmentDeviceSmokeDetectorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_smoke_detector_layout is invalid. Received: ", tag));
      }
      case 195: {
        // This detection tag, the human detection tag in case 196 and the setting trigger tag in
        // case 192 all belong to different bindings. Only the literal decides which class is
        // built.
        if ("layout/fragment_device_soc_detection_0".equals(tag)) {
          return new FragmentDeviceSocDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_soc_detection is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/fragment_device_soc_human_detection_0".equals(tag)) {
          return new FragmentDeviceSocBelraLixBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_soc_human_detection is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/fragment_device_soc_layout_0".equals(tag)) {
          return new FragmentDeviceSocLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_soc_layout is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/fragment_device_soc_lighting_0".equals(tag)) {
          return new FragmentDeviceSocLightingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_soc_lighting is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/fragment_device_soc_sensibility_0".equals(tag)) {
          return new FragmentDeviceSocSensibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_soc_sensibility is invalid. Received: ", tag));
      }
      case 200: {
        // The last id in the run. Any id above this one, or below 151, skips every case and gets
        // null.
        if ("layout/fragment_device_tag_layout_0".equals(tag)) {
          return new FragmentDeviceTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_tag_layout is invalid. Received: ", tag));
      }
    }
    // Every case either returns a binding or throws, and none falls through. This line is reached
    // only when layoutId is outside 151 to 200 inclusive.
    return null;
  }

}
