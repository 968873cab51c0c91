package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.DialogRateAskWhyBindingImpl;
import com.galtalor.android.buzz.databinding.DialogSocDetectionHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogUnsubscribeServiceV2BindingImpl;
import com.galtalor.android.buzz.databinding.DialogUsersHelpBindingImpl;
import com.galtalor.android.buzz.databinding.FabAddBindingImpl;
import com.galtalor.android.buzz.databinding.FabAddPersonBindingImpl;
import com.galtalor.android.buzz.databinding.FabPrivacyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAccountEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAccountPropertiesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep1AxaFrProBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep1CommunityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep1CommunityFamilyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep1OwnerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3NoEmailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdduserStep3WithEmailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceAioBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceCameraBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceListDevicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdvicePlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAdviceSirenBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlarmCallBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlexaCodeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlexaCommandsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlexaSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAlexaSetupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentAxaAssistanceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentChangeWifiAioSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentCodeMgmtBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentCompleteSignupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountInstallerStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentControlAccountStepfinishBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentCreateSiteAddressBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentCreateSiteNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardEmptyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaCommunityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaGuestkidBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaGuestkidVideoOnlyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaOwnerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaOwnerVideoOnlyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMhaWatchActivationVideoOnlyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMscCommunityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardMscOwnerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardNoDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardNoSiteBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDashboardRecentActivityBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentDeviceAioTestSirenBindingImpl;

/**
 * Maps each numeric layout id in this block to one expected tag string and one generated binding
 * class. Adding a layout means adding its case and its import. Two cases cannot share a number,
 * because Java rejects duplicate case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Builds the binding for layout ids 101 to 150, checking the tag for each screen and
  // returning the matching generated binding, or null when the id is not in this range.
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one or
    // down to the final return.
    switch(layoutId) {
        case 101: {
          // Calling equals on the literal rather than on tag keeps a null tag from raising a
          // NullPointerException. A null tag fails the match and reaches the throw below, whose
          // message then reads "Received: null".
          if ("layout/dialog_rate_ask_why_0".equals(tag)) {
            return new DialogRateAskWhyBindingImpl(component, view);
          }
          // A known id paired with the wrong tag is treated as an error, not a miss. It throws
          // instead of returning null, so a null result never stands for a tag mismatch.
          throw new IllegalArgumentException("The tag for dialog_rate_ask_why is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/dialog_soc_detection_help_0".equals(tag)) {
            return new DialogSocDetectionHelpBindingImpl(component, view);
          }
          // The message names the layout without the "layout/" prefix and the "_0" suffix. String
          // concatenation prints a null tag as "null" instead of failing while the message is
          // built.
          throw new IllegalArgumentException("The tag for dialog_soc_detection_help is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/dialog_unsubscribe_service_v2_0".equals(tag)) {
            return new DialogUnsubscribeServiceV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unsubscribe_service_v2 is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/dialog_users_help_0".equals(tag)) {
            return new DialogUsersHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_users_help is invalid. Received: " + tag);
        }
        case 105: {
          // Each id accepts only its own tag. For example, id 105 with "layout/fab_add_0" yields
          // FabAddBindingImpl, but id 105 with "layout/fab_add_person_0" throws, even though that
          // tag is valid for id 106.
          if ("layout/fab_add_0".equals(tag)) {
            return new FabAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_add is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/fab_add_person_0".equals(tag)) {
            return new FabAddPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_add_person is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/fab_privacy_0".equals(tag)) {
            return new FabPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fab_privacy is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/fragment_account_editing_0".equals(tag)) {
            return new FragmentAccountEditingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_editing is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/fragment_account_properties_0".equals(tag)) {
            return new FragmentAccountPropertiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_properties is invalid. Received: " + tag);
        }
        case 110: {
          // The match is exact, not a prefix test, so tags for ids 111 to 114 that begin with this
          // layout name never match here. For example, "layout/fragment_adduser_step1_community_0"
          // is accepted only under id 112.
          if ("layout/fragment_adduser_step1_0".equals(tag)) {
            return new FragmentAdduserStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step1 is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/fragment_adduser_step1_axa_fr_pro_0".equals(tag)) {
            return new FragmentAdduserStep1AxaFrProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step1_axa_fr_pro is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/fragment_adduser_step1_community_0".equals(tag)) {
            return new FragmentAdduserStep1CommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step1_community is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/fragment_adduser_step1_community_family_0".equals(tag)) {
            return new FragmentAdduserStep1CommunityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step1_community_family is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/fragment_adduser_step1_owner_0".equals(tag)) {
            return new FragmentAdduserStep1OwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step1_owner is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/fragment_adduser_step2_0".equals(tag)) {
            return new FragmentAdduserStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step2 is invalid. Received: " + tag);
        }
        case 116: {
          // The step 3 layouts come in two variants, ids 116 and 117. Each tag must stay paired
          // with its own id, or the wrong binding class would be built for the inflated view.
          if ("layout/fragment_adduser_step3_no_email_0".equals(tag)) {
            return new FragmentAdduserStep3NoEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step3_no_email is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/fragment_adduser_step3_with_email_0".equals(tag)) {
            return new FragmentAdduserStep3WithEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_adduser_step3_with_email is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/fragment_advice_aio_0".equals(tag)) {
            return new FragmentAdviceAioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advice_aio is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/fragment_advice_camera_0".equals(tag)) {
            return new FragmentAdviceCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advice_camera is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/fragment_advice_list_devices_0".equals(tag)) {
            return new FragmentAdviceListDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advice_list_devices is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/fragment_advice_plug_0".equals(tag)) {
            return new FragmentAdvicePlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advice_plug is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/fragment_advice_siren_0".equals(tag)) {
            return new FragmentAdviceSirenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advice_siren is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/fragment_alarm_call_0".equals(tag)) {
            return new FragmentAlarmCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_call is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/fragment_alexa_code_0".equals(tag)) {
            return new FragmentAlexaCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_code is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/fragment_alexa_commands_0".equals(tag)) {
            return new FragmentAlexaCommandsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_commands is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/fragment_alexa_settings_0".equals(tag)) {
            return new FragmentAlexaSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_settings is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/fragment_alexa_setup_0".equals(tag)) {
            return new FragmentAlexaSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alexa_setup is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/fragment_axa_assistance_0".equals(tag)) {
            return new FragmentAxaAssistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_axa_assistance is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/fragment_change_wifi_aio_success_0".equals(tag)) {
            return new FragmentChangeWifiAioSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_wifi_aio_success is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/fragment_code_mgmt_0".equals(tag)) {
            return new FragmentCodeMgmtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_code_mgmt is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/fragment_complete_signup_0".equals(tag)) {
            return new FragmentCompleteSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_signup is invalid. Received: " + tag);
        }
        case 132: {
          // This tag and the one for id 133 differ only by "installer". Because equals compares
          // the whole string, neither can be taken for the other.
          if ("layout/fragment_control_account_installer_step1_0".equals(tag)) {
            return new FragmentControlAccountInstallerStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_account_installer_step1 is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/fragment_control_account_step1_0".equals(tag)) {
            return new FragmentControlAccountStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_account_step1 is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/fragment_control_account_step2_0".equals(tag)) {
            return new FragmentControlAccountStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_account_step2 is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/fragment_control_account_stepfinish_0".equals(tag)) {
            return new FragmentControlAccountStepfinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_control_account_stepfinish is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/fragment_create_site_address_0".equals(tag)) {
            return new FragmentCreateSiteAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_site_address is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/fragment_create_site_name_0".equals(tag)) {
            return new FragmentCreateSiteNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_site_name is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/fragment_dashboard_empty_0".equals(tag)) {
            return new FragmentDashboardEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_empty is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/fragment_dashboard_mha_community_0".equals(tag)) {
            return new FragmentDashboardMhaCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_community is invalid. Received: " + tag);
        }
        case 140: {
          // Ids 140 and 141 differ only by the "_video_only" suffix in both tag and class.
          // Swapping either id or tag would bind the view to the other screen's binding class.
          if ("layout/fragment_dashboard_mha_guestkid_0".equals(tag)) {
            return new FragmentDashboardMhaGuestkidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_guestkid is invalid. Received: " + tag);
        }
        case 141: {
          // The same suffix rule separates 142 from 143. Id 144 is the only watch activation
          // variant in this block.
          if ("layout/fragment_dashboard_mha_guestkid_video_only_0".equals(tag)) {
            return new FragmentDashboardMhaGuestkidVideoOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_guestkid_video_only is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/fragment_dashboard_mha_owner_0".equals(tag)) {
            return new FragmentDashboardMhaOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_owner is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/fragment_dashboard_mha_owner_video_only_0".equals(tag)) {
            return new FragmentDashboardMhaOwnerVideoOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_owner_video_only is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/fragment_dashboard_mha_watch_activation_video_only_0".equals(tag)) {
            return new FragmentDashboardMhaWatchActivationVideoOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_mha_watch_activation_video_only is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/fragment_dashboard_msc_community_0".equals(tag)) {
            return new FragmentDashboardMscCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_msc_community is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/fragment_dashboard_msc_owner_0".equals(tag)) {
            return new FragmentDashboardMscOwnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_msc_owner is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/fragment_dashboard_no_device_0".equals(tag)) {
            return new FragmentDashboardNoDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_no_device is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/fragment_dashboard_no_site_0".equals(tag)) {
            return new FragmentDashboardNoSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_no_site is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/fragment_dashboard_recent_activity_0".equals(tag)) {
            return new FragmentDashboardRecentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard_recent_activity is invalid. Received: " + tag);
        }
        case 150: {
          // Id 150 is the last case here. Any higher id has no case and ends at the final return.
          if ("layout/fragment_device_aio_test_siren_0".equals(tag)) {
            return new FragmentDeviceAioTestSirenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_aio_test_siren is invalid. Received: " + tag);
        }
    }
    // Only ids with no case reach this line, since every matched id returns or throws first. A
    // null result therefore means the id is unknown to this method; the tag played no part.
    return null;
  }
}
