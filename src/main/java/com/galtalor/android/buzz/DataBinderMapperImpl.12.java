package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusDiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorOccuredBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusErrorProvisionningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusLocationPermissionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusResetNetworkSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStep26Link2PlusListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmActiveModeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmServiceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepNetworkConnectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepOtaBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepScanBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSetupCheckReadyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiOtherBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2ResetNetworkAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2WallMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorSirenStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2AdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2AutoprotectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2FixAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PairSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorsirenv2TestRadioBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallOutdoorv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirStep1bBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirStep3BindingImpl;

import strings.StringConcatenator;

/**
 * Maps a layout id and the tag on a view to the generated binding class for that layout. The
 * method shown covers only the install-screen layouts. For every id it handles, it returns a
 * binding only when the id and the tag agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the install-screen layouts 301 to 350, after checking the view's tag.
  public final ViewDataBinding getDataBinderForInstallLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The id alone picks the branch, and the tag only confirms it. Ids run from 301 to 350 with
      // no gaps, one per install layout. Any other value, including 0 or a negative number, goes
      // to the default branch.
      switch(localizedLayoutId) {
        // Every case has the same three parts: the id, the tag literal and the binding class. When
        // a layout is added, renamed or renumbered, all three have to change together. If they do
        // not, a valid view fails the tag check, or its id reaches the default branch and gets
        // null.
        case  301: {
          // The check calls equals on the string literal, not on the tag. A null tag therefore
          // fails the comparison and reaches the IllegalArgumentException below instead of causing
          // a NullPointerException. The match is exact and case-sensitive. For id 301, only
          // "layout/fragment_install_link_2_plus_discover_device_0" passes. A tag with a different
          // suffix than "_0", or a different prefix than "layout/", throws.
          if ("layout/fragment_install_link_2_plus_discover_device_0".equals(tag)) {
            // A new binding is built on every call from the given component and view. Nothing is
            // kept here, so two calls with the same view return two distinct binding objects.
            return new FragmentInstallLink2PlusDiscoverDeviceBindingImpl(component, view);
          }
          // The message gives the layout name without the "layout/" prefix and the "_0" suffix,
          // then the tag that was actually received. Comparing the two shows whether the view came
          // from another layout or carries a differently suffixed tag.
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_discover_device is invalid. Received: ", tag));
        }
        case  302: {
          if ("layout/fragment_install_link_2_plus_error_already_installed_0".equals(tag)) {
            return new FragmentInstallLink2PlusErrorAlreadyInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_error_already_installed is invalid. Received: ", tag));
        }
        case  303: {
          // "occured" here must match the tag on the view exactly. Correcting the spelling in only
          // one place breaks the match for this layout.
          if ("layout/fragment_install_link_2_plus_error_occured_0".equals(tag)) {
            return new FragmentInstallLink2PlusErrorOccuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_error_occured is invalid. Received: ", tag));
        }
        case  304: {
          // The tag spells "provisionning" with a double n, and the class name matches that
          // spelling. The comparison is character for character. Changing the spelling only in
          // this literal would make every view of this layout throw.
          if ("layout/fragment_install_link_2_plus_error_provisionning_0".equals(tag)) {
            return new FragmentInstallLink2PlusErrorProvisionningBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_error_provisionning is invalid. Received: ", tag));
        }
        case  305: {
          if ("layout/fragment_install_link_2_plus_location_permission_0".equals(tag)) {
            return new FragmentInstallLink2PlusLocationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_location_permission is invalid. Received: ", tag));
        }
        case  306: {
          if ("layout/fragment_install_link_2_plus_reset_network_check_led_0".equals(tag)) {
            return new FragmentInstallLink2PlusResetNetworkCheckLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_reset_network_check_led is invalid. Received: ", tag));
        }
        case  307: {
          if ("layout/fragment_install_link_2_plus_reset_network_success_0".equals(tag)) {
            return new FragmentInstallLink2PlusResetNetworkSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_reset_network_success is invalid. Received: ", tag));
        }
        case  308: {
          // "step26" is part of the layout name and is matched as written. It has no tie to the
          // case id 308.
          if ("layout/fragment_install_link_2_plus_step26_link_2_plus_list_0".equals(tag)) {
            return new FragmentInstallLink2PlusStep26Link2PlusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step26_link_2_plus_list is invalid. Received: ", tag));
        }
        case  309: {
          if ("layout/fragment_install_link_2_plus_step_gsm_active_mode_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepGsmActiveModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_gsm_active_mode is invalid. Received: ", tag));
        }
        case  310: {
          if ("layout/fragment_install_link_2_plus_step_gsm_check_network_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepGsmCheckNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_gsm_check_network is invalid. Received: ", tag));
        }
        case  311: {
          if ("layout/fragment_install_link_2_plus_step_gsm_service_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepGsmServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_gsm_service is invalid. Received: ", tag));
        }
        case  312: {
          if ("layout/fragment_install_link_2_plus_step_gsm_warning_service_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_gsm_warning_service is invalid. Received: ", tag));
        }
        case  313: {
          if ("layout/fragment_install_link_2_plus_step_network_connection_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepNetworkConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_network_connection is invalid. Received: ", tag));
        }
        case  314: {
          if ("layout/fragment_install_link_2_plus_step_ota_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepOtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_ota is invalid. Received: ", tag));
        }
        case  315: {
          if ("layout/fragment_install_link_2_plus_step_scan_ble_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepScanBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_scan_ble is invalid. Received: ", tag));
        }
        case  316: {
          if ("layout/fragment_install_link_2_plus_step_setup_check_battery_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepSetupCheckBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_setup_check_battery is invalid. Received: ", tag));
        }
        case  317: {
          if ("layout/fragment_install_link_2_plus_step_setup_check_led_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepSetupCheckLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_setup_check_led is invalid. Received: ", tag));
        }
        case  318: {
          if ("layout/fragment_install_link_2_plus_step_setup_check_power_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepSetupCheckPowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_setup_check_power is invalid. Received: ", tag));
        }
        case  319: {
          if ("layout/fragment_install_link_2_plus_step_setup_check_ready_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepSetupCheckReadyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_setup_check_ready is invalid. Received: ", tag));
        }
        case  320: {
          if ("layout/fragment_install_link_2_plus_step_success_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_success is invalid. Received: ", tag));
        }
        case  321: {
          if ("layout/fragment_install_link_2_plus_step_wifi_list_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepWifiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_wifi_list is invalid. Received: ", tag));
        }
        case  322: {
          if ("layout/fragment_install_link_2_plus_step_wifi_other_ble_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepWifiOtherBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_wifi_other_ble is invalid. Received: ", tag));
        }
        case  323: {
          if ("layout/fragment_install_link_2_plus_step_wifi_password_ble_0".equals(tag)) {
            return new FragmentInstallLink2PlusStepWifiPasswordBleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_step_wifi_password_ble is invalid. Received: ", tag));
        }
        case  324: {
          if ("layout/fragment_install_link_2_reset_network_advices_0".equals(tag)) {
            return new FragmentInstallLink2ResetNetworkAdvicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_reset_network_advices is invalid. Received: ", tag));
        }
        case  325: {
          if ("layout/fragment_install_link_2_wall_mounting_advices_0".equals(tag)) {
            return new FragmentInstallLink2WallMountingAdvicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_wall_mounting_advices is invalid. Received: ", tag));
        }
        case  326: {
          // "furnitures" is compared literally, like every other tag in this method. Any change to
          // the literal has to be made to the tag as well.
          if ("layout/fragment_install_link_2_wall_or_furnitures_0".equals(tag)) {
            return new FragmentInstallLink2WallOrFurnituresBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_wall_or_furnitures is invalid. Received: ", tag));
        }
        case  327: {
          if ("layout/fragment_install_outdoor_siren_err_timeout_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenErrTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_err_timeout is invalid. Received: ", tag));
        }
        case  328: {
          // The outdoor siren step layouts run from step0 at 328 to step5 at 333. Each step has
          // its own id and its own tag, so reordering the steps means moving the ids and literals
          // together.
          if ("layout/fragment_install_outdoor_siren_step0_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step0 is invalid. Received: ", tag));
        }
        case  329: {
          if ("layout/fragment_install_outdoor_siren_step1_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step1 is invalid. Received: ", tag));
        }
        case  330: {
          if ("layout/fragment_install_outdoor_siren_step2_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step2 is invalid. Received: ", tag));
        }
        case  331: {
          if ("layout/fragment_install_outdoor_siren_step3_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step3 is invalid. Received: ", tag));
        }
        case  332: {
          if ("layout/fragment_install_outdoor_siren_step4_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step4 is invalid. Received: ", tag));
        }
        case  333: {
          if ("layout/fragment_install_outdoor_siren_step5_0".equals(tag)) {
            return new FragmentInstallOutdoorSirenStep5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoor_siren_step5 is invalid. Received: ", tag));
        }
        case  334: {
          if ("layout/fragment_install_outdoorsirenv2_advice_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2AdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_advice is invalid. Received: ", tag));
        }
        case  335: {
          if ("layout/fragment_install_outdoorsirenv2_autoprotect_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2AutoprotectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_autoprotect is invalid. Received: ", tag));
        }
        case  336: {
          if ("layout/fragment_install_outdoorsirenv2_close_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2CloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_close is invalid. Received: ", tag));
        }
        case  337: {
          if ("layout/fragment_install_outdoorsirenv2_fix_advice_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2FixAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_fix_advice is invalid. Received: ", tag));
        }
        case  338: {
          if ("layout/fragment_install_outdoorsirenv2_install_fail_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2InstallFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_install_fail is invalid. Received: ", tag));
        }
        case  339: {
          if ("layout/fragment_install_outdoorsirenv2_install_test_fail_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2InstallTestFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_install_test_fail is invalid. Received: ", tag));
        }
        case  340: {
          if ("layout/fragment_install_outdoorsirenv2_name_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2NameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_name is invalid. Received: ", tag));
        }
        case  341: {
          if ("layout/fragment_install_outdoorsirenv2_pair_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PairBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_pair is invalid. Received: ", tag));
        }
        case  342: {
          if ("layout/fragment_install_outdoorsirenv2_pair_success_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PairSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_pair_success is invalid. Received: ", tag));
        }
        case  343: {
          if ("layout/fragment_install_outdoorsirenv2_positioning_advice_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_positioning_advice is invalid. Received: ", tag));
        }
        case  344: {
          if ("layout/fragment_install_outdoorsirenv2_success_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_success is invalid. Received: ", tag));
        }
        case  345: {
          if ("layout/fragment_install_outdoorsirenv2_test_radio_0".equals(tag)) {
            return new FragmentInstallOutdoorsirenv2TestRadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorsirenv2_test_radio is invalid. Received: ", tag));
        }
        case  346: {
          // This tag uses "outdoorv2", while the cases just above use "outdoorsirenv2". Both
          // prefixes are matched literally, and neither is derived from the other.
          if ("layout/fragment_install_outdoorv2_discover_device_0".equals(tag)) {
            return new FragmentInstallOutdoorv2DiscoverDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_outdoorv2_discover_device is invalid. Received: ", tag));
        }
        case  347: {
          if ("layout/fragment_install_pir_step0_0".equals(tag)) {
            return new FragmentInstallPirStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pir_step0 is invalid. Received: ", tag));
        }
        case  348: {
          if ("layout/fragment_install_pir_step1_0".equals(tag)) {
            return new FragmentInstallPirStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pir_step1 is invalid. Received: ", tag));
        }
        case  349: {
          // "step1b" is its own layout with its own id, 349. It is not a variant handled under
          // step1 at 348. The two tags differ only by the "b", so an id paired with the wrong
          // literal throws instead of building the wrong binding.
          if ("layout/fragment_install_pir_step1b_0".equals(tag)) {
            return new FragmentInstallPirStep1bBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pir_step1b is invalid. Received: ", tag));
        }
        // 350 is the highest id handled here. A layout numbered 351 would reach the default branch
        // and return null unless a case is added for it.
        case  350: {
          if ("layout/fragment_install_pir_step3_0".equals(tag)) {
            return new FragmentInstallPirStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pir_step3 is invalid. Received: ", tag));
        }
        // An id outside 301 to 350 is not treated as an error. It returns null instead of
        // throwing, so null means "not one of these layouts". A known id with a wrong tag throws
        // instead. Keeping these two outcomes apart lets a caller tell an id this method does not
        // handle from a view whose tag does not fit its id.
        default:
          return null;
      }
  }

}
