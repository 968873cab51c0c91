package com.galtalor.android.buzz;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentSettingsNightModeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsPrivacyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosConfigureSceneBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosControlBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosFinalizeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosHomeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosNoDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsScenariosSummarySceneBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsSetupGeofencingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsSomfyaroundBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsSosManagementBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSigninBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSignupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSitesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentLorvivikPhoneCountryEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentLorvivikPhoneEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSurvSiteSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTestPirStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentTroubleshootingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpdateAioDiagnosticBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpdateAioStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpdateAioStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpsellCameraBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUpsellTabBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUsersEditBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentUsersListBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentWaterAlarmOptionsBindingImpl;
import com.galtalor.android.buzz.databinding.LegalDocAcceptanceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerViewCalendarItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBasicItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewBodyBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCameraItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunityHeaderItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCommunitySwitchItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCountryPhoneItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewCvrItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDeviceAdviceItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDevicesItemDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDevicesItemGlobalTestingBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDevicesItemMyfoxdeviceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDevicesItemSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewDevicesSpacingBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewGlobaltestingDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewGlobaltestingSectionBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHeaderBlockBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHelpItemBindingImpl;
import com.galtalor.android.buzz.databinding.RecyclerviewHumanDetectDescriptionItemBindingImpl;

import strings.StringConcatenator;

/**
 * Picks the binding class for an already inflated view using two keys. The layoutId selects a
 * case, and the view's tag must then equal that case's expected string exactly. Every successful
 * call builds a new binding object; nothing is cached or reused here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles only layoutId 551 through 600. Any other id returns null rather than throwing, so
   * callers must treat null as "not handled here". A handled id with a mismatched tag throws
   * instead, so the two failures reach the caller differently.
   */
  public final ViewDataBinding getLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The ids are contiguous, one layout per id, and the id and tag are checked independently.
    // Adding or changing a layout means keeping the id, the expected tag and the binding class in
    // the same case in agreement. Otherwise the wrong binding is built or valid views are
    // rejected.
    switch(layoutId) {
      case 551: {
        // The string literal is the receiver of equals, so a null or non-String tag cannot cause a
        // NullPointerException here. It simply fails the match and reaches the throw below.
        // Matching is exact and case-sensitive, so "layout/fragment_settings_night_mode_1" would
        // be rejected. Every case below follows this same pattern.
        if ("layout/fragment_settings_night_mode_0".equals(tag)) {
          // The given view becomes the root of the new binding. Beyond the tag comparison, nothing
          // here confirms that the view was inflated from this layout.
          return new FragmentSettingsNightModeBindingImpl(bindingComponent, view);
        }
        // The message names the layout this id expects and appends the tag actually received. A
        // mismatch between layoutId and tag can then be traced from the exception alone.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_night_mode is invalid. Received: ", tag));
      }
      case 552: {
        if ("layout/fragment_settings_privacy_0".equals(tag)) {
          return new FragmentSettingsPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_privacy is invalid. Received: ", tag));
      }
      case 553: {
        if ("layout/fragment_settings_scenarios_configure_scene_0".equals(tag)) {
          return new FragmentSettingsScenariosConfigureSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_configure_scene is invalid. Received: ", tag));
      }
      case 554: {
        if ("layout/fragment_settings_scenarios_control_0".equals(tag)) {
          return new FragmentSettingsScenariosControlBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_control is invalid. Received: ", tag));
      }
      case 555: {
        if ("layout/fragment_settings_scenarios_finalize_0".equals(tag)) {
          return new FragmentSettingsScenariosFinalizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_finalize is invalid. Received: ", tag));
      }
      case 556: {
        if ("layout/fragment_settings_scenarios_home_0".equals(tag)) {
          return new FragmentSettingsScenariosHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_home is invalid. Received: ", tag));
      }
      case 557: {
        if ("layout/fragment_settings_scenarios_no_device_0".equals(tag)) {
          return new FragmentSettingsScenariosNoDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_no_device is invalid. Received: ", tag));
      }
      case 558: {
        if ("layout/fragment_settings_scenarios_summary_scene_0".equals(tag)) {
          return new FragmentSettingsScenariosSummarySceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_scenarios_summary_scene is invalid. Received: ", tag));
      }
      case 559: {
        if ("layout/fragment_settings_setup_geofencing_0".equals(tag)) {
          return new FragmentSettingsSetupGeofencingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_setup_geofencing is invalid. Received: ", tag));
      }
      case 560: {
        if ("layout/fragment_settings_somfyaround_0".equals(tag)) {
          return new FragmentSettingsSomfyaroundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_somfyaround is invalid. Received: ", tag));
      }
      case 561: {
        if ("layout/fragment_settings_sos_management_0".equals(tag)) {
          return new FragmentSettingsSosManagementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_sos_management is invalid. Received: ", tag));
      }
      case 562: {
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_signin is invalid. Received: ", tag));
      }
      case 563: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_signup is invalid. Received: ", tag));
      }
      case 564: {
        if ("layout/fragment_sites_0".equals(tag)) {
          return new FragmentSitesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_sites is invalid. Received: ", tag));
      }
      case 565: {
        if ("layout/fragment_lorvivik_phone_country_editing_0".equals(tag)) {
          return new FragmentLorvivikPhoneCountryEditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_lorvivik_phone_country_editing is invalid. Received: ", tag));
      }
      case 566: {
        if ("layout/fragment_lorvivik_phone_editing_0".equals(tag)) {
          return new FragmentLorvivikPhoneEditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_lorvivik_phone_editing is invalid. Received: ", tag));
      }
      case 567: {
        if ("layout/fragment_surv_site_settings_0".equals(tag)) {
          return new FragmentSurvSiteSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_surv_site_settings is invalid. Received: ", tag));
      }
      case 568: {
        if ("layout/fragment_test_pir_err_timeout_0".equals(tag)) {
          return new FragmentTestPirErrTimeoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_test_pir_err_timeout is invalid. Received: ", tag));
      }
      // The "_0" suffix is appended after the full layout name even when that name already ends in
      // a digit. So "fragment_test_pir_step1" gives "fragment_test_pir_step1_0". Cases 569 to 571
      // and 574 to 575 rely on this and must not be shortened to a single trailing digit.
      case 569: {
        if ("layout/fragment_test_pir_step1_0".equals(tag)) {
          return new FragmentTestPirStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_test_pir_step1 is invalid. Received: ", tag));
      }
      case 570: {
        if ("layout/fragment_test_pir_step2_0".equals(tag)) {
          return new FragmentTestPirStep2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_test_pir_step2 is invalid. Received: ", tag));
      }
      case 571: {
        if ("layout/fragment_test_pir_step3_0".equals(tag)) {
          return new FragmentTestPirStep3BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_test_pir_step3 is invalid. Received: ", tag));
      }
      case 572: {
        if ("layout/fragment_troubleshooting_0".equals(tag)) {
          return new FragmentTroubleshootingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_troubleshooting is invalid. Received: ", tag));
      }
      case 573: {
        if ("layout/fragment_update_aio_diagnostic_0".equals(tag)) {
          return new FragmentUpdateAioDiagnosticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_update_aio_diagnostic is invalid. Received: ", tag));
      }
      // Here the layout name itself ends in "step0", so the expected tag ends in "step0_0". Both
      // zeros are required, one from the name and one from the suffix.
      case 574: {
        if ("layout/fragment_update_aio_step0_0".equals(tag)) {
          return new FragmentUpdateAioStep0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_update_aio_step0 is invalid. Received: ", tag));
      }
      case 575: {
        if ("layout/fragment_update_aio_step1_0".equals(tag)) {
          return new FragmentUpdateAioStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_update_aio_step1 is invalid. Received: ", tag));
      }
      case 576: {
        if ("layout/fragment_upsell_camera_0".equals(tag)) {
          return new FragmentUpsellCameraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_upsell_camera is invalid. Received: ", tag));
      }
      case 577: {
        if ("layout/fragment_upsell_tab_0".equals(tag)) {
          return new FragmentUpsellTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_upsell_tab is invalid. Received: ", tag));
      }
      case 578: {
        if ("layout/fragment_users_edit_0".equals(tag)) {
          return new FragmentUsersEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_users_edit is invalid. Received: ", tag));
      }
      case 579: {
        if ("layout/fragment_users_list_0".equals(tag)) {
          return new FragmentUsersListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_users_list is invalid. Received: ", tag));
      }
      case 580: {
        if ("layout/fragment_water_alarm_options_0".equals(tag)) {
          return new FragmentWaterAlarmOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_water_alarm_options is invalid. Received: ", tag));
      }
      case 581: {
        if ("layout/legal_doc_acceptance_item_0".equals(tag)) {
          return new LegalDocAcceptanceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for legal_doc_acceptance_item is invalid. Received: ", tag));
      }
      // This tag is spelled "recycler_view_" with an underscore, while its neighbours use
      // "recyclerview_". The tag must match exactly as written, so aligning the spelling with the
      // other cases would make this layout throw.
      case 582: {
        if ("layout/recycler_view_calendar_item_0".equals(tag)) {
          return new RecyclerViewCalendarItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recycler_view_calendar_item is invalid. Received: ", tag));
      }
      case 583: {
        if ("layout/recyclerview_basic_item_0".equals(tag)) {
          return new RecyclerviewBasicItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_basic_item is invalid. Received: ", tag));
      }
      case 584: {
        if ("layout/recyclerview_body_block_0".equals(tag)) {
          return new RecyclerviewBodyBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_body_block is invalid. Received: ", tag));
      }
      case 585: {
        if ("layout/recyclerview_camera_item_0".equals(tag)) {
          return new RecyclerviewCameraItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_camera_item is invalid. Received: ", tag));
      }
      case 586: {
        if ("layout/recyclerview_community_header_item_0".equals(tag)) {
          return new RecyclerviewCommunityHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_community_header_item is invalid. Received: ", tag));
      }
      case 587: {
        if ("layout/recyclerview_community_switch_item_0".equals(tag)) {
          return new RecyclerviewCommunitySwitchItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_community_switch_item is invalid. Received: ", tag));
      }
      case 588: {
        if ("layout/recyclerview_country_phone_item_0".equals(tag)) {
          return new RecyclerviewCountryPhoneItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_country_phone_item is invalid. Received: ", tag));
      }
      case 589: {
        if ("layout/recyclerview_cvr_item_0".equals(tag)) {
          return new RecyclerviewCvrItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_cvr_item is invalid. Received: ", tag));
      }
      case 590: {
        if ("layout/recyclerview_device_advice_item_0".equals(tag)) {
          return new RecyclerviewDeviceAdviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_device_advice_item is invalid. Received: ", tag));
      }
      case 591: {
        if ("layout/recyclerview_devices_item_device_0".equals(tag)) {
          return new RecyclerviewDevicesItemDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_devices_item_device is invalid. Received: ", tag));
      }
      case 592: {
        if ("layout/recyclerview_devices_item_global_testing_0".equals(tag)) {
          return new RecyclerviewDevicesItemGlobalTestingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_devices_item_global_testing is invalid. Received: ", tag));
      }
      case 593: {
        if ("layout/recyclerview_devices_item_myfoxdevice_0".equals(tag)) {
          return new RecyclerviewDevicesItemMyfoxdeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_devices_item_myfoxdevice is invalid. Received: ", tag));
      }
      case 594: {
        if ("layout/recyclerview_devices_item_section_0".equals(tag)) {
          return new RecyclerviewDevicesItemSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_devices_item_section is invalid. Received: ", tag));
      }
      case 595: {
        if ("layout/recyclerview_devices_spacing_0".equals(tag)) {
          return new RecyclerviewDevicesSpacingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_devices_spacing is invalid. Received: ", tag));
      }
      case 596: {
        if ("layout/recyclerview_globaltesting_device_0".equals(tag)) {
          return new RecyclerviewGlobaltestingDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_globaltesting_device is invalid. Received: ", tag));
      }
      case 597: {
        if ("layout/recyclerview_globaltesting_section_0".equals(tag)) {
          return new RecyclerviewGlobaltestingSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_globaltesting_section is invalid. Received: ", tag));
      }
      case 598: {
        if ("layout/recyclerview_header_block_0".equals(tag)) {
          return new RecyclerviewHeaderBlockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_header_block is invalid. Received: ", tag));
      }
      case 599: {
        if ("layout/recyclerview_help_item_0".equals(tag)) {
          return new RecyclerviewHelpItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_help_item is invalid. Received: ", tag));
      }
      // This is the highest id handled. A layout numbered above 600 needs its own case here, or it
      // falls through to the null return below.
      case 600: {
        if ("layout/recyclerview_human_detect_description_item_0".equals(tag)) {
          return new RecyclerviewHumanDetectDescriptionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for recyclerview_human_detect_description_item is invalid. Received: ", tag));
      }
    }
    // Reached only for a layoutId outside 551 to 600. No exception is raised, so an unhandled id
    // shows up at the caller as a null binding, not as an error from this method.
    return null;
  }
}
