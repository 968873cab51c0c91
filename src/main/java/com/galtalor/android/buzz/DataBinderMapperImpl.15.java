package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2LocationPermissionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2MotionDetectionGridBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2NameAndRoomBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2NetworkConnectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ResetSocBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ResetWifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ScanBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2SetupLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2StepOtaBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2TestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2TroubleshootingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2WifiListBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2WifiOtherBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2WifiPasswordBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagDiag1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagDiag2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagErrCalibrationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep3CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagStep7BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationCloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationDiagBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CalibrationOpenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2OpenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2SelectTypeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2StickBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallTagv2SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep1BleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep1NewBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringPairingFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepIoDeviceListBindingImpl;

import strings.StringConcatenator;

// Maps internal layout ids of a range of install screens to their binding classes,
// checking the layout tag for each one.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one of the install screens whose internal ids run from 451 to 500,
   * always as a new instance wrapping the given view and component. The internalId picks the
   * layout and the tag must then match it. A recognised id with a wrong tag is an error, but an id
   * outside this range is not: it falls through to the null return at the end. A caller that owns
   * only part of the full id space must therefore treat null as "not mine" and must not treat it
   * as a failure. For example, id 458 with tag "layout/fragment_install_socv2_scan_ble_0" yields a
   * FragmentInstallSocv2ScanBleBindingImpl. Id 458 with "layout/fragment_install_socv2_test_0"
   * throws, even though that tag is correct for id 461.
   */
  public final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids form one unbroken block of fifty cases, 451 through 500, ordered here by layout
    // name. Any change to which id stands for which layout has to be made together with whatever
    // produces internalId. A mismatch would show up as an invalid-tag exception rather than as a
    // silently wrong binding.
    switch(internalId) {
      // Ids 451 to 465 cover the socv2 install layouts.
      case 451: {
        // The comparison is called on the string literal, so the tag may be any Object, including
        // null. A null tag or a non-String tag simply fails the match and reaches the throw below,
        // with no NullPointerException here. Only an exact, case-sensitive match of the full
        // "layout/<name>_0" string is accepted, so a tag with another suffix is rejected as well.
        if ("layout/fragment_install_socv2_list_0".equals(tag)) {
          return new FragmentInstallSocv2ListBindingImpl(component, view);
        }
        // The message repeats the layout name taken from the case and appends the tag actually
        // received. This lets a mismatch between the inflated view and the requested id be traced
        // from the log alone. Every case below follows this same check-then-throw shape, and no
        // case ever returns null.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_list is invalid. Received: ", tag));
      }
      case 452: {
        if ("layout/fragment_install_socv2_location_permission_0".equals(tag)) {
          return new FragmentInstallSocv2LocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_location_permission is invalid. Received: ", tag));
      }
      case 453: {
        if ("layout/fragment_install_socv2_motion_detection_grid_0".equals(tag)) {
          return new FragmentInstallSocv2MotionDetectionGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_motion_detection_grid is invalid. Received: ", tag));
      }
      case 454: {
        if ("layout/fragment_install_socv2_name_and_room_0".equals(tag)) {
          return new FragmentInstallSocv2NameAndRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_name_and_room is invalid. Received: ", tag));
      }
      case 455: {
        if ("layout/fragment_install_socv2_network_connection_0".equals(tag)) {
          return new FragmentInstallSocv2NetworkConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_network_connection is invalid. Received: ", tag));
      }
      case 456: {
        if ("layout/fragment_install_socv2_reset_soc_0".equals(tag)) {
          return new FragmentInstallSocv2ResetSocBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_reset_soc is invalid. Received: ", tag));
      }
      case 457: {
        if ("layout/fragment_install_socv2_reset_wifi_0".equals(tag)) {
          return new FragmentInstallSocv2ResetWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_reset_wifi is invalid. Received: ", tag));
      }
      case 458: {
        if ("layout/fragment_install_socv2_scan_ble_0".equals(tag)) {
          return new FragmentInstallSocv2ScanBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_scan_ble is invalid. Received: ", tag));
      }
      case 459: {
        if ("layout/fragment_install_socv2_setup_led_0".equals(tag)) {
          return new FragmentInstallSocv2SetupLedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_setup_led is invalid. Received: ", tag));
      }
      case 460: {
        if ("layout/fragment_install_socv2_step_ota_0".equals(tag)) {
          return new FragmentInstallSocv2StepOtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_step_ota is invalid. Received: ", tag));
      }
      case 461: {
        if ("layout/fragment_install_socv2_test_0".equals(tag)) {
          return new FragmentInstallSocv2TestBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_test is invalid. Received: ", tag));
      }
      case 462: {
        if ("layout/fragment_install_socv2_troubleshooting_0".equals(tag)) {
          return new FragmentInstallSocv2TroubleshootingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_troubleshooting is invalid. Received: ", tag));
      }
      case 463: {
        if ("layout/fragment_install_socv2_wifi_list_ble_0".equals(tag)) {
          return new FragmentInstallSocv2WifiListBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_wifi_list_ble is invalid. Received: ", tag));
      }
      case 464: {
        if ("layout/fragment_install_socv2_wifi_other_ble_0".equals(tag)) {
          return new FragmentInstallSocv2WifiOtherBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_wifi_other_ble is invalid. Received: ", tag));
      }
      case 465: {
        if ("layout/fragment_install_socv2_wifi_password_ble_0".equals(tag)) {
          return new FragmentInstallSocv2WifiPasswordBleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_wifi_password_ble is invalid. Received: ", tag));
      }
      // Ids 466 to 476 cover the first tag install layouts. Their names run step0 through step5
      // and then step7, while the ids themselves stay contiguous.
      case 466: {
        if ("layout/fragment_install_tag_diag1_0".equals(tag)) {
          return new FragmentInstallTagDiag1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_diag1 is invalid. Received: ", tag));
      }
      case 467: {
        if ("layout/fragment_install_tag_diag2_0".equals(tag)) {
          return new FragmentInstallTagDiag2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_diag2 is invalid. Received: ", tag));
      }
      case 468: {
        if ("layout/fragment_install_tag_err_calibration_0".equals(tag)) {
          return new FragmentInstallTagErrCalibrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_err_calibration is invalid. Received: ", tag));
      }
      case 469: {
        if ("layout/fragment_install_tag_err_timeout_0".equals(tag)) {
          return new FragmentInstallTagErrTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_err_timeout is invalid. Received: ", tag));
      }
      case 470: {
        if ("layout/fragment_install_tag_step0_0".equals(tag)) {
          return new FragmentInstallTagStep0BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step0 is invalid. Received: ", tag));
      }
      case 471: {
        if ("layout/fragment_install_tag_step1_0".equals(tag)) {
          return new FragmentInstallTagStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step1 is invalid. Received: ", tag));
      }
      case 472: {
        if ("layout/fragment_install_tag_step2_0".equals(tag)) {
          return new FragmentInstallTagStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step2 is invalid. Received: ", tag));
      }
      case 473: {
        if ("layout/fragment_install_tag_step3_close_0".equals(tag)) {
          return new FragmentInstallTagStep3CloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step3_close is invalid. Received: ", tag));
      }
      case 474: {
        if ("layout/fragment_install_tag_step4_0".equals(tag)) {
          return new FragmentInstallTagStep4BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step4 is invalid. Received: ", tag));
      }
      case 475: {
        if ("layout/fragment_install_tag_step5_0".equals(tag)) {
          return new FragmentInstallTagStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step5 is invalid. Received: ", tag));
      }
      case 476: {
        if ("layout/fragment_install_tag_step7_0".equals(tag)) {
          return new FragmentInstallTagStep7BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tag_step7 is invalid. Received: ", tag));
      }
      // Ids 477 to 487 cover the tagv2 install layouts, each with its own binding class distinct
      // from the tag ones above.
      case 477: {
        if ("layout/fragment_install_tagv2_calibration_close_0".equals(tag)) {
          return new FragmentInstallTagv2CalibrationCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_calibration_close is invalid. Received: ", tag));
      }
      case 478: {
        if ("layout/fragment_install_tagv2_calibration_diag_0".equals(tag)) {
          return new FragmentInstallTagv2CalibrationDiagBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_calibration_diag is invalid. Received: ", tag));
      }
      case 479: {
        if ("layout/fragment_install_tagv2_calibration_open_0".equals(tag)) {
          return new FragmentInstallTagv2CalibrationOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_calibration_open is invalid. Received: ", tag));
      }
      case 480: {
        if ("layout/fragment_install_tagv2_close_0".equals(tag)) {
          return new FragmentInstallTagv2CloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_close is invalid. Received: ", tag));
      }
      case 481: {
        if ("layout/fragment_install_tagv2_discover_device_0".equals(tag)) {
          return new FragmentInstallTagv2DiscoverDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_discover_device is invalid. Received: ", tag));
      }
      case 482: {
        if ("layout/fragment_install_tagv2_install_fail_0".equals(tag)) {
          return new FragmentInstallTagv2InstallFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_install_fail is invalid. Received: ", tag));
      }
      case 483: {
        if ("layout/fragment_install_tagv2_name_0".equals(tag)) {
          return new FragmentInstallTagv2NameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_name is invalid. Received: ", tag));
      }
      case 484: {
        if ("layout/fragment_install_tagv2_open_0".equals(tag)) {
          return new FragmentInstallTagv2OpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_open is invalid. Received: ", tag));
      }
      case 485: {
        if ("layout/fragment_install_tagv2_select_type_0".equals(tag)) {
          return new FragmentInstallTagv2SelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_select_type is invalid. Received: ", tag));
      }
      case 486: {
        if ("layout/fragment_install_tagv2_stick_0".equals(tag)) {
          return new FragmentInstallTagv2StickBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_stick is invalid. Received: ", tag));
      }
      case 487: {
        if ("layout/fragment_install_tagv2_success_0".equals(tag)) {
          return new FragmentInstallTagv2SuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_tagv2_success is invalid. Received: ", tag));
      }
      // Ids 488 to 491 cover the wifi install steps. Step1 has two separate layouts, ble and new,
      // on ids 488 and 489, and each one needs its own tag.
      case 488: {
        if ("layout/fragment_install_wifi_step1_ble_0".equals(tag)) {
          return new FragmentInstallWifiStep1BleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_wifi_step1_ble is invalid. Received: ", tag));
      }
      case 489: {
        if ("layout/fragment_install_wifi_step1_new_0".equals(tag)) {
          return new FragmentInstallWifiStep1NewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_wifi_step1_new is invalid. Received: ", tag));
      }
      case 490: {
        if ("layout/fragment_install_wifi_step2_0".equals(tag)) {
          return new FragmentInstallWifiStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_wifi_step2 is invalid. Received: ", tag));
      }
      case 491: {
        if ("layout/fragment_install_wifi_step3_0".equals(tag)) {
          return new FragmentInstallWifiStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_wifi_step3 is invalid. Received: ", tag));
      }
      // Ids 492 to 500 cover the windowcovering install layouts. These have the longest tag
      // strings, so any edit to a name must be copied exactly into both the tag literal and the
      // message.
      case 492: {
        if ("layout/fragment_install_windowcovering_configuration_already_present_0".equals(tag)) {
          return new FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_configuration_already_present is invalid. Received: ", tag));
      }
      case 493: {
        if ("layout/fragment_install_windowcovering_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_fail is invalid. Received: ", tag));
      }
      case 494: {
        if ("layout/fragment_install_windowcovering_pairing_fail_0".equals(tag)) {
          return new FragmentInstallWindowcoveringPairingFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_pairing_fail is invalid. Received: ", tag));
      }
      case 495: {
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_0".equals(tag)) {
          // The three rts_pairing_fail layouts on ids 495 to 497 share a common prefix. The tag
          // check compares the whole string, so "rts_pairing_fail_0" never matches the radio or
          // technical variants, and the reverse holds too.
          return new FragmentInstallWindowcoveringRtsPairingFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_rts_pairing_fail is invalid. Received: ", tag));
      }
      case 496: {
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_radio_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_rts_pairing_fail_radio is invalid. Received: ", tag));
      }
      case 497: {
        if ("layout/fragment_install_windowcovering_rts_pairing_fail_technical_0".equals(tag)) {
          return new FragmentInstallWindowcoveringRtsPairingFailTechnicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_rts_pairing_fail_technical is invalid. Received: ", tag));
      }
      case 498: {
        if ("layout/fragment_install_windowcovering_step_ask_user_configuration_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepAskUserConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_ask_user_configuration is invalid. Received: ", tag));
      }
      case 499: {
        if ("layout/fragment_install_windowcovering_step_discover_devices_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepDiscoverDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_discover_devices is invalid. Received: ", tag));
      }
      case 500: {
        if ("layout/fragment_install_windowcovering_step_io_device_list_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepIoDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_io_device_list is invalid. Received: ", tag));
      }
    }
    // Reached only when internalId is outside 451 to 500, since every matched case either returns
    // or throws. Callers must check for null before using the result.
    return null;
  }

}
