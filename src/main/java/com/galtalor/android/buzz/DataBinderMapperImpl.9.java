package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentDeviceTestIoRtsLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceWindowCoveringLayoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentEmailEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentEmergencyNumberEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentEmergencyNumberInfoBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentFireAlarmOptionsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceEnablePositionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceHomeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceLimitationsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceRequestPermissionsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGeofenceSetupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGlobalTestingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGlobalTestingNeedActionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGoogleAssistantSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGoogleCommandsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentGoogleSetupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentHelpBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentHkpTroubleshootingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentHomeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAdviceFurnitureBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAdviceTabsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAdviceWallBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep7Page110BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStep7Page125BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStepDiagFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStepDiagLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStepDiagPlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallAioStepDiagResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraAlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraCheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraCheckPlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraErrorNotProvisionedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraErrorOccuredBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraFailExplainBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraPermissionRefusedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraQrTutorialFragmentBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep00BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep26CameraListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep45DownloadBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep4BindingImpl;

import strings.StringConcatenator;

/**
 * Turns a layout id and the tag read from an inflated root view into the matching binding object.
 * Only ids 201 through 250 are handled here, and each handled id accepts exactly one tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 201..250 to their bindings after checking the root view's tag.
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Within each case, the id, the expected tag, the binding class and the layout name in the
    // error message must stay paired. Moving a tag or a class into another case would make that id
    // build the wrong binding type for the view. There is one case per id, and Java rejects a
    // repeated case label, so one id can never map to two layouts.
    switch(layoutId) {
        case 201: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw below instead of raising a NullPointerException. The match is exact: the
          // "layout/" prefix, the layout name and the "_0" suffix must all agree. Any other tag
          // under this id is rejected rather than bound to a class built for a different layout.
          if ("layout/fragment_device_test_io_rts_layout_0".equals(tag)) {
            // A new binding is constructed on every call for the given component and view. Nothing
            // is cached here, so two calls for the same view produce two separate bindings.
            return new FragmentDeviceTestIoRtsLayoutBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so control never falls through into the
          // next case. The received tag is added to the message so that a mismatch between the
          // inflated view and the requested id can be traced back to the layout that was actually
          // inflated.
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_test_io_rts_layout is invalid. Received: ", tag));
        }
        case 202: {
          if ("layout/fragment_device_window_covering_layout_0".equals(tag)) {
            return new FragmentDeviceWindowCoveringLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_device_window_covering_layout is invalid. Received: ", tag));
        }
        case 203: {
          if ("layout/fragment_email_editing_0".equals(tag)) {
            return new FragmentEmailEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_email_editing is invalid. Received: ", tag));
        }
        case 204: {
          if ("layout/fragment_emergency_number_editing_0".equals(tag)) {
            return new FragmentEmergencyNumberEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_emergency_number_editing is invalid. Received: ", tag));
        }
        case 205: {
          if ("layout/fragment_emergency_number_info_0".equals(tag)) {
            return new FragmentEmergencyNumberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_emergency_number_info is invalid. Received: ", tag));
        }
        case 206: {
          if ("layout/fragment_fire_alarm_options_0".equals(tag)) {
            return new FragmentFireAlarmOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_fire_alarm_options is invalid. Received: ", tag));
        }
        case 207: {
          if ("layout/fragment_geofence_enable_position_0".equals(tag)) {
            return new FragmentGeofenceEnablePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_enable_position is invalid. Received: ", tag));
        }
        case 208: {
          if ("layout/fragment_geofence_home_0".equals(tag)) {
            return new FragmentGeofenceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_home is invalid. Received: ", tag));
        }
        case 209: {
          if ("layout/fragment_geofence_limitations_0".equals(tag)) {
            return new FragmentGeofenceLimitationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_limitations is invalid. Received: ", tag));
        }
        case 210: {
          if ("layout/fragment_geofence_request_permissions_0".equals(tag)) {
            return new FragmentGeofenceRequestPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_request_permissions is invalid. Received: ", tag));
        }
        case 211: {
          if ("layout/fragment_geofence_settings_0".equals(tag)) {
            return new FragmentGeofenceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_settings is invalid. Received: ", tag));
        }
        case 212: {
          if ("layout/fragment_geofence_setup_0".equals(tag)) {
            return new FragmentGeofenceSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_geofence_setup is invalid. Received: ", tag));
        }
        case 213: {
          if ("layout/fragment_global_testing_0".equals(tag)) {
            return new FragmentGlobalTestingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_global_testing is invalid. Received: ", tag));
        }
        case 214: {
          if ("layout/fragment_global_testing_need_action_0".equals(tag)) {
            return new FragmentGlobalTestingNeedActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_global_testing_need_action is invalid. Received: ", tag));
        }
        case 215: {
          if ("layout/fragment_google_assistant_settings_0".equals(tag)) {
            return new FragmentGoogleAssistantSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_google_assistant_settings is invalid. Received: ", tag));
        }
        case 216: {
          if ("layout/fragment_google_commands_0".equals(tag)) {
            return new FragmentGoogleCommandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_google_commands is invalid. Received: ", tag));
        }
        case 217: {
          if ("layout/fragment_google_setup_0".equals(tag)) {
            return new FragmentGoogleSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_google_setup is invalid. Received: ", tag));
        }
        case 218: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_help is invalid. Received: ", tag));
        }
        case 219: {
          if ("layout/fragment_hkp_troubleshooting_0".equals(tag)) {
            return new FragmentHkpTroubleshootingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_hkp_troubleshooting is invalid. Received: ", tag));
        }
        case 220: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case 221: {
          if ("layout/fragment_install_advice_furniture_0".equals(tag)) {
            return new FragmentInstallAdviceFurnitureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_advice_furniture is invalid. Received: ", tag));
        }
        case 222: {
          if ("layout/fragment_install_advice_tabs_0".equals(tag)) {
            return new FragmentInstallAdviceTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_advice_tabs is invalid. Received: ", tag));
        }
        case 223: {
          if ("layout/fragment_install_advice_wall_0".equals(tag)) {
            return new FragmentInstallAdviceWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_advice_wall is invalid. Received: ", tag));
        }
        case 224: {
          if ("layout/fragment_install_aio_step0_0".equals(tag)) {
            return new FragmentInstallAioStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step0 is invalid. Received: ", tag));
        }
        case 225: {
          if ("layout/fragment_install_aio_step1_0".equals(tag)) {
            return new FragmentInstallAioStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step1 is invalid. Received: ", tag));
        }
        case 226: {
          if ("layout/fragment_install_aio_step3_0".equals(tag)) {
            return new FragmentInstallAioStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step3 is invalid. Received: ", tag));
        }
        case 227: {
          if ("layout/fragment_install_aio_step4_0".equals(tag)) {
            return new FragmentInstallAioStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step4 is invalid. Received: ", tag));
        }
        // The page110 and page125 layouts differ only in that suffix, which makes their tags and
        // classes easy to swap. Id 229 must stay with page110 and id 230 with page125.
        case 228: {
          if ("layout/fragment_install_aio_step5_0".equals(tag)) {
            return new FragmentInstallAioStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step5 is invalid. Received: ", tag));
        }
        case 229: {
          if ("layout/fragment_install_aio_step7_page110_0".equals(tag)) {
            return new FragmentInstallAioStep7Page110BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step7_page110 is invalid. Received: ", tag));
        }
        case 230: {
          if ("layout/fragment_install_aio_step7_page125_0".equals(tag)) {
            return new FragmentInstallAioStep7Page125BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step7_page125 is invalid. Received: ", tag));
        }
        case 231: {
          if ("layout/fragment_install_aio_step_diag_fail_0".equals(tag)) {
            return new FragmentInstallAioStepDiagFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step_diag_fail is invalid. Received: ", tag));
        }
        case 232: {
          if ("layout/fragment_install_aio_step_diag_led_0".equals(tag)) {
            return new FragmentInstallAioStepDiagLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step_diag_led is invalid. Received: ", tag));
        }
        case 233: {
          if ("layout/fragment_install_aio_step_diag_plug_0".equals(tag)) {
            return new FragmentInstallAioStepDiagPlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step_diag_plug is invalid. Received: ", tag));
        }
        case 234: {
          if ("layout/fragment_install_aio_step_diag_reset_0".equals(tag)) {
            return new FragmentInstallAioStepDiagResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_aio_step_diag_reset is invalid. Received: ", tag));
        }
        case 235: {
          if ("layout/fragment_install_camera_already_installed_0".equals(tag)) {
            return new FragmentInstallCameraAlreadyInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_already_installed is invalid. Received: ", tag));
        }
        case 236: {
          if ("layout/fragment_install_camera_check_led_0".equals(tag)) {
            return new FragmentInstallCameraCheckLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_check_led is invalid. Received: ", tag));
        }
        case 237: {
          if ("layout/fragment_install_camera_check_plug_0".equals(tag)) {
            return new FragmentInstallCameraCheckPlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_check_plug is invalid. Received: ", tag));
        }
        case 238: {
          if ("layout/fragment_install_camera_error_not_provisioned_0".equals(tag)) {
            return new FragmentInstallCameraErrorNotProvisionedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_error_not_provisioned is invalid. Received: ", tag));
        }
        case 239: {
          if ("layout/fragment_install_camera_error_occured_0".equals(tag)) {
            return new FragmentInstallCameraErrorOccuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_error_occured is invalid. Received: ", tag));
        }
        case 240: {
          if ("layout/fragment_install_camera_fail_explain_0".equals(tag)) {
            return new FragmentInstallCameraFailExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_fail_explain is invalid. Received: ", tag));
        }
        case 241: {
          if ("layout/fragment_install_camera_permission_refused_0".equals(tag)) {
            return new FragmentInstallCameraPermissionRefusedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_permission_refused is invalid. Received: ", tag));
        }
        case 242: {
          if ("layout/fragment_install_camera_qr_tutorial_fragment_0".equals(tag)) {
            return new FragmentInstallCameraQrTutorialFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_qr_tutorial_fragment is invalid. Received: ", tag));
        }
        case 243: {
          if ("layout/fragment_install_camera_reset_0".equals(tag)) {
            return new FragmentInstallCameraResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_reset is invalid. Received: ", tag));
        }
        case 244: {
          if ("layout/fragment_install_camera_step0_0".equals(tag)) {
            return new FragmentInstallCameraStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step0 is invalid. Received: ", tag));
        }
        case 245: {
          if ("layout/fragment_install_camera_step00_0".equals(tag)) {
            return new FragmentInstallCameraStep00BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step00 is invalid. Received: ", tag));
        }
        case 246: {
          if ("layout/fragment_install_camera_step1_0".equals(tag)) {
            return new FragmentInstallCameraStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step1 is invalid. Received: ", tag));
        }
        case 247: {
          if ("layout/fragment_install_camera_step26_camera_list_0".equals(tag)) {
            return new FragmentInstallCameraStep26CameraListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step26_camera_list is invalid. Received: ", tag));
        }
        case 248: {
          if ("layout/fragment_install_camera_step3_0".equals(tag)) {
            return new FragmentInstallCameraStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step3 is invalid. Received: ", tag));
        }
        case 249: {
          if ("layout/fragment_install_camera_step4_0".equals(tag)) {
            return new FragmentInstallCameraStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step4 is invalid. Received: ", tag));
        }
        case 250: {
          if ("layout/fragment_install_camera_step45_download_0".equals(tag)) {
            return new FragmentInstallCameraStep45DownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step45_download is invalid. Received: ", tag));
        }
    }
    // This line is reached only when layoutId falls outside 201 through 250. A handled id never
    // gets here, because each case returns or throws. For an id this method does not handle, the
    // caller gets null rather than an exception, whatever the tag is.
    return null;
  }
}
