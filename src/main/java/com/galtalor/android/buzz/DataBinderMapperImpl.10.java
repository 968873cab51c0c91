package com.galtalor.android.buzz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.databinding.ActivityAccountLinkedBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityAddUserBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityAdvertisingBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityAlexaBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityChangeCodeKeypadBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityChangePaymentBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityChangePhoneBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityCodeBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityConfigCvrV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityConfigMultiAssistanceBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityContactScBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityControlAccountBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityCreateRoomBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityCreateSiteBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityDashboardBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityDashboardOfflineBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityDeviceRtsRemoteUnpairingBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityEditAddressBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityEditCartServicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityEmergencyChangePhoneBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityErrorSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityFingerprintBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityGeofencingBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpAxaPhoneBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityHelpContactUsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallAioBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallCameraBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallExtenderBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallFobBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallFobv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallKeypadBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallLink2plusBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallOutdoorSirenv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallPirBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallPirv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallPlugBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSirenBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSirenv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSocBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallSocv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallTagBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallTagv2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallWindowcoveringBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInstallationBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInvitationCommunityBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityInvoicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityIokeyTransferBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLegalDocAcceptanceBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLegalDocWebviewBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityMultiAssistanceCommentBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityGaltalorCameraBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityOldInvoicesBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomCreationV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomEditingV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomEditionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomSelectionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityRoomSelectionV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServiceDetailV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServiceSubscriptionBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServiceUpsellBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesAxaSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesMigrationBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityServicesV2BindingImpl;
import com.galtalor.android.buzz.databinding.ActivitySettingsScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.ActivitySetupEnvBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikChangePhoneBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikDiscoverBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikIncompatibleAppBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikLoginBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikMainBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikNoInternetBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikStartupIssueBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityLorvivikTermsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityTahomaBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityTestAskSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityTestFinishSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityTestSmokeDetectorBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityToolbarFragmentBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityUpdateSotelContactBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityVideoStorageSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityViewPdfBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityWebviewBindingImpl;
import com.galtalor.android.buzz.databinding.ActivityZoomImageBindingImpl;
import com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBindingImpl;
import com.galtalor.android.buzz.databinding.DialogCameraDetectionHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogCartServiceV2BindingImpl;
import com.galtalor.android.buzz.databinding.DialogCommunityHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogEmailAlreadyExistsBindingImpl;
import com.galtalor.android.buzz.databinding.DialogEnvMockoonSwitchBindingImpl;
import com.galtalor.android.buzz.databinding.DialogGeofencingHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogGeofencingKeyfobHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogHelpCardGenericBindingImpl;
import com.galtalor.android.buzz.databinding.DialogHelpContactUsBindingImpl;
import com.galtalor.android.buzz.databinding.DialogMfaHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogNightModeHelpBindingImpl;
import com.galtalor.android.buzz.databinding.DialogPasswordResetBindingImpl;
import com.galtalor.android.buzz.databinding.DialogRateBindingImpl;

import strings.StringConcatenator;

/**
 * Maps a layout resource id and its inflated root view to a generated binding. Lookup has two
 * steps: layoutIds turns the resource id into a small positive index, and that index selects the
 * binding constructor. The two must agree. If the index stored for a layout differs from the case
 * number that builds its binding, the tag check throws even for a correctly inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the 1-based indices that getDataBinder switches
     * on. 695 is only the initial capacity, and SparseIntArray grows past it. A real layout must
     * never be stored with value 0: get() returns 0 for a missing key, and getDataBinder treats 0
     * as "not handled here". The field is static, so all instances share every entry.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(695);

    /**
     * Returns the binding for view, or null when layoutId is missing from layoutIds or maps past
     * the last group. Throws when a known layout's view has no tag or has a tag other than the
     * expected string. bindingComponent and view are passed unchanged to whichever constructor or
     * helper is chosen.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutId) {
        // result is never reassigned, so every path that neither returns a binding nor throws ends
        // with null.
        ViewDataBinding result = null;
        // SparseIntArray.get(key) returns 0 for an absent key, so an unknown layout id gives index
        // 0 rather than an exception.
        int index = layoutIds.get(layoutId);
        // Indices of 0 or below skip straight to the null return without reading the tag. Untagged
        // views of layouts not listed in layoutIds therefore never throw here.
        if (index > 0) {
            // The root view's tag is the only check that the view came from the layout the index
            // names. The lookup alone cannot tell two views apart.
            Object tag = view.getTag();
            if (tag == null) {
                // For a known layout, a missing tag is a hard failure, not a null result.
                // RuntimeException is unchecked, so callers are not forced to handle it.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of fifty; groups past the second live in separate methods
            switch ((index - 1) / 50) {
                // (index - 1) / 50 puts indices 1–50 in group 0 and 51–100 in group 1. For
                // example, index 50 gives 49 / 50 = 0 and index 51 gives 50 / 50 = 1. Subtracting
                // 1 first keeps each multiple of fifty in the lower group. Index is known to be
                // positive here, so the result is never negative.
                case 0: {
                    // The inner switch uses the full index, not the offset within the group, so
                    // labels here must stay within 1–50. A label outside that range compiles but
                    // can never be reached.
                    switch (index) {
                        case 1: {
                            // The literal is on the left, so a tag that is not a String fails
                            // equals and reaches the throw instead of causing an exception in the
                            // comparison. Only this exact string is accepted; any other tag text,
                            // including another variant of the same layout name, falls to the
                            // throw.
                            if ("layout/activity_account_linked_0".equals(tag)) {
                                return new ActivityAccountLinkedBindingImpl(bindingComponent, view);
                            }
                            // A tag mismatch for a known index throws instead of returning null. A
                            // view from a different layout than layoutId names is reported rather
                            // than left unbound without notice.
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_account_linked is invalid. Received: ", tag));
                        }
                        case 2: {
                            if ("layout/activity_add_user_0".equals(tag)) {
                                return new ActivityAddUserBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_add_user is invalid. Received: ", tag));
                        }
                        case 3: {
                            if ("layout/activity_advertising_0".equals(tag)) {
                                return new ActivityAdvertisingBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_advertising is invalid. Received: ", tag));
                        }
                        case 4: {
                            if ("layout/activity_alexa_0".equals(tag)) {
                                return new ActivityAlexaBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_alexa is invalid. Received: ", tag));
                        }
                        case 5: {
                            if ("layout/activity_change_code_keypad_0".equals(tag)) {
                                return new ActivityChangeCodeKeypadBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_change_code_keypad is invalid. Received: ", tag));
                        }
                        case 6: {
                            if ("layout/activity_change_payment_0".equals(tag)) {
                                return new ActivityChangePaymentBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_change_payment is invalid. Received: ", tag));
                        }
                        case 7: {
                            if ("layout/activity_change_phone_0".equals(tag)) {
                                return new ActivityChangePhoneBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_change_phone is invalid. Received: ", tag));
                        }
                        case 8: {
                            if ("layout/activity_code_0".equals(tag)) {
                                return new ActivityCodeBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_code is invalid. Received: ", tag));
                        }
                        case 9: {
                            if ("layout/activity_config_cvr_v2_0".equals(tag)) {
                                return new ActivityConfigCvrV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_config_cvr_v2 is invalid. Received: ", tag));
                        }
                        case 10: {
                            if ("layout/activity_config_multi_assistance_0".equals(tag)) {
                                return new ActivityConfigMultiAssistanceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_config_multi_assistance is invalid. Received: ", tag));
                        }
                        case 11: {
                            if ("layout/activity_contact_sc_0".equals(tag)) {
                                return new ActivityContactScBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_contact_sc is invalid. Received: ", tag));
                        }
                        case 12: {
                            if ("layout/activity_control_account_0".equals(tag)) {
                                return new ActivityControlAccountBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_control_account is invalid. Received: ", tag));
                        }
                        case 13: {
                            if ("layout/activity_create_room_0".equals(tag)) {
                                return new ActivityCreateRoomBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_create_room is invalid. Received: ", tag));
                        }
                        case 14: {
                            if ("layout/activity_create_site_0".equals(tag)) {
                                return new ActivityCreateSiteBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_create_site is invalid. Received: ", tag));
                        }
                        case 15: {
                            if ("layout/activity_dashboard_0".equals(tag)) {
                                return new ActivityDashboardBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_dashboard is invalid. Received: ", tag));
                        }
                        case 16: {
                            if ("layout/activity_dashboard_offline_0".equals(tag)) {
                                return new ActivityDashboardOfflineBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_dashboard_offline is invalid. Received: ", tag));
                        }
                        case 17: {
                            if ("layout/activity_device_rts_remote_unpairing_0".equals(tag)) {
                                return new ActivityDeviceRtsRemoteUnpairingBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_device_rts_remote_unpairing is invalid. Received: ", tag));
                        }
                        case 18: {
                            if ("layout/activity_edit_address_0".equals(tag)) {
                                return new ActivityEditAddressBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_edit_address is invalid. Received: ", tag));
                        }
                        case 19: {
                            if ("layout/activity_edit_cart_services_v2_0".equals(tag)) {
                                return new ActivityEditCartServicesV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_edit_cart_services_v2 is invalid. Received: ", tag));
                        }
                        case 20: {
                            if ("layout/activity_emergency_change_phone_0".equals(tag)) {
                                return new ActivityEmergencyChangePhoneBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_emergency_change_phone is invalid. Received: ", tag));
                        }
                        case 21: {
                            if ("layout/activity_error_smoke_detector_0".equals(tag)) {
                                return new ActivityErrorSmokeDetectorBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_error_smoke_detector is invalid. Received: ", tag));
                        }
                        case 22: {
                            if ("layout/activity_fingerprint_0".equals(tag)) {
                                return new ActivityFingerprintBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_fingerprint is invalid. Received: ", tag));
                        }
                        case 23: {
                            if ("layout/activity_geofencing_0".equals(tag)) {
                                return new ActivityGeofencingBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_geofencing is invalid. Received: ", tag));
                        }
                        // activity_help sorts before activity_help_axa_phone and
                        // activity_help_contact_us, so it takes 24 and they take 25 and 26.
                        // Indices follow layout-name order throughout. Inserting a layout in the
                        // middle therefore renumbers every later case, and each of those layouts'
                        // values in layoutIds has to move with it.
                        case 24: {
                            if ("layout/activity_help_0".equals(tag)) {
                                return new ActivityHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_help is invalid. Received: ", tag));
                        }
                        case 25: {
                            if ("layout/activity_help_axa_phone_0".equals(tag)) {
                                return new ActivityHelpAxaPhoneBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_help_axa_phone is invalid. Received: ", tag));
                        }
                        case 26: {
                            if ("layout/activity_help_contact_us_0".equals(tag)) {
                                return new ActivityHelpContactUsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_help_contact_us is invalid. Received: ", tag));
                        }
                        case 27: {
                            if ("layout/activity_install_advice_0".equals(tag)) {
                                return new ActivityInstallAdviceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_advice is invalid. Received: ", tag));
                        }
                        case 28: {
                            if ("layout/activity_install_aio_0".equals(tag)) {
                                return new ActivityInstallAioBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_aio is invalid. Received: ", tag));
                        }
                        case 29: {
                            if ("layout/activity_install_camera_0".equals(tag)) {
                                return new ActivityInstallCameraBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_camera is invalid. Received: ", tag));
                        }
                        case 30: {
                            if ("layout/activity_install_extender_0".equals(tag)) {
                                return new ActivityInstallExtenderBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_extender is invalid. Received: ", tag));
                        }
                        case 31: {
                            if ("layout/activity_install_fob_0".equals(tag)) {
                                return new ActivityInstallFobBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_fob is invalid. Received: ", tag));
                        }
                        case 32: {
                            if ("layout/activity_install_fobv2_0".equals(tag)) {
                                return new ActivityInstallFobv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_fobv2 is invalid. Received: ", tag));
                        }
                        case 33: {
                            if ("layout/activity_install_keypad_0".equals(tag)) {
                                return new ActivityInstallKeypadBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_keypad is invalid. Received: ", tag));
                        }
                        case 34: {
                            if ("layout/activity_install_link2plus_0".equals(tag)) {
                                return new ActivityInstallLink2plusBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_link2plus is invalid. Received: ", tag));
                        }
                        case 35: {
                            if ("layout/activity_install_outdoor_sirenv2_0".equals(tag)) {
                                return new ActivityInstallOutdoorSirenv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_outdoor_sirenv2 is invalid. Received: ", tag));
                        }
                        case 36: {
                            if ("layout/activity_install_pir_0".equals(tag)) {
                                return new ActivityInstallPirBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_pir is invalid. Received: ", tag));
                        }
                        case 37: {
                            if ("layout/activity_install_pirv2_0".equals(tag)) {
                                return new ActivityInstallPirv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_pirv2 is invalid. Received: ", tag));
                        }
                        case 38: {
                            if ("layout/activity_install_plug_0".equals(tag)) {
                                return new ActivityInstallPlugBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_plug is invalid. Received: ", tag));
                        }
                        case 39: {
                            if ("layout/activity_install_siren_0".equals(tag)) {
                                return new ActivityInstallSirenBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_siren is invalid. Received: ", tag));
                        }
                        case 40: {
                            if ("layout/activity_install_sirenv2_0".equals(tag)) {
                                return new ActivityInstallSirenv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_sirenv2 is invalid. Received: ", tag));
                        }
                        case 41: {
                            if ("layout/activity_install_smoke_detector_0".equals(tag)) {
                                return new ActivityInstallSmokeDetectorBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_smoke_detector is invalid. Received: ", tag));
                        }
                        case 42: {
                            if ("layout/activity_install_soc_0".equals(tag)) {
                                return new ActivityInstallSocBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_soc is invalid. Received: ", tag));
                        }
                        case 43: {
                            if ("layout/activity_install_socv2_0".equals(tag)) {
                                return new ActivityInstallSocv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_socv2 is invalid. Received: ", tag));
                        }
                        case 44: {
                            if ("layout/activity_install_tag_0".equals(tag)) {
                                return new ActivityInstallTagBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_tag is invalid. Received: ", tag));
                        }
                        case 45: {
                            if ("layout/activity_install_tagv2_0".equals(tag)) {
                                return new ActivityInstallTagv2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_tagv2 is invalid. Received: ", tag));
                        }
                        // activity_install_windowcovering sorts before activity_installation
                        // because '_' comes before 'a' in character order. That ordering is what
                        // puts them at 46 and 47.
                        case 46: {
                            if ("layout/activity_install_windowcovering_0".equals(tag)) {
                                return new ActivityInstallWindowcoveringBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_install_windowcovering is invalid. Received: ", tag));
                        }
                        case 47: {
                            if ("layout/activity_installation_0".equals(tag)) {
                                return new ActivityInstallationBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_installation is invalid. Received: ", tag));
                        }
                        case 48: {
                            if ("layout/activity_invitation_community_0".equals(tag)) {
                                return new ActivityInvitationCommunityBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_invitation_community is invalid. Received: ", tag));
                        }
                        case 49: {
                            if ("layout/activity_invoices_v2_0".equals(tag)) {
                                return new ActivityInvoicesV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_invoices_v2 is invalid. Received: ", tag));
                        }
                        // This is the last index of group 0. The next layout must be 51 and belong
                        // to group 1, because (51 - 1) / 50 = 1 never reaches this switch.
                        case 50: {
                            if ("layout/activity_iokey_transfer_0".equals(tag)) {
                                return new ActivityIokeyTransferBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_iokey_transfer is invalid. Received: ", tag));
                        }
                    }
                    // This break is only reached if no inner case matched. Every index from 1 to
                    // 50 has a case, so with the current cases it is never hit. If a case is
                    // removed, that index ends here and the method returns null instead of
                    // throwing.
                    break;
                }
                // Group 1 covers indices 51–100 and uses the same tag check and throw as group 0.
                case 1: {
                    switch (index) {
                        case 51: {
                            if ("layout/activity_legal_doc_acceptance_0".equals(tag)) {
                                return new ActivityLegalDocAcceptanceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_legal_doc_acceptance is invalid. Received: ", tag));
                        }
                        case 52: {
                            if ("layout/activity_legal_doc_webview_0".equals(tag)) {
                                return new ActivityLegalDocWebviewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_legal_doc_webview is invalid. Received: ", tag));
                        }
                        case 53: {
                            if ("layout/activity_multi_assistance_comment_0".equals(tag)) {
                                return new ActivityMultiAssistanceCommentBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_multi_assistance_comment is invalid. Received: ", tag));
                        }
                        case 54: {
                            if ("layout/activity_galtalor_camera_0".equals(tag)) {
                                return new ActivityGaltalorCameraBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_galtalor_camera is invalid. Received: ", tag));
                        }
                        case 55: {
                            if ("layout/activity_old_invoices_0".equals(tag)) {
                                return new ActivityOldInvoicesBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_old_invoices is invalid. Received: ", tag));
                        }
                        case 56: {
                            if ("layout/activity_room_creation_v2_0".equals(tag)) {
                                return new ActivityRoomCreationV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_room_creation_v2 is invalid. Received: ", tag));
                        }
                        case 57: {
                            if ("layout/activity_room_editing_v2_0".equals(tag)) {
                                return new ActivityRoomEditingV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_room_editing_v2 is invalid. Received: ", tag));
                        }
                        // activity_room_edition at 58 sorts after activity_room_editing_v2 at 57
                        // because 'g' comes before 'o'. Both must keep this order to match
                        // layoutIds.
                        case 58: {
                            if ("layout/activity_room_edition_0".equals(tag)) {
                                return new ActivityRoomEditionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_room_edition is invalid. Received: ", tag));
                        }
                        case 59: {
                            if ("layout/activity_room_selection_0".equals(tag)) {
                                return new ActivityRoomSelectionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_room_selection is invalid. Received: ", tag));
                        }
                        case 60: {
                            if ("layout/activity_room_selection_v2_0".equals(tag)) {
                                return new ActivityRoomSelectionV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_room_selection_v2 is invalid. Received: ", tag));
                        }
                        case 61: {
                            if ("layout/activity_service_detail_v2_0".equals(tag)) {
                                return new ActivityServiceDetailV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_service_detail_v2 is invalid. Received: ", tag));
                        }
                        case 62: {
                            if ("layout/activity_service_subscription_0".equals(tag)) {
                                return new ActivityServiceSubscriptionBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_service_subscription is invalid. Received: ", tag));
                        }
                        case 63: {
                            if ("layout/activity_service_upsell_0".equals(tag)) {
                                return new ActivityServiceUpsellBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_service_upsell is invalid. Received: ", tag));
                        }
                        case 64: {
                            if ("layout/activity_services_axa_settings_0".equals(tag)) {
                                return new ActivityServicesAxaSettingsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_services_axa_settings is invalid. Received: ", tag));
                        }
                        case 65: {
                            if ("layout/activity_services_migration_0".equals(tag)) {
                                return new ActivityServicesMigrationBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_services_migration is invalid. Received: ", tag));
                        }
                        case 66: {
                            if ("layout/activity_services_v2_0".equals(tag)) {
                                return new ActivityServicesV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_services_v2 is invalid. Received: ", tag));
                        }
                        case 67: {
                            if ("layout/activity_settings_scenarios_0".equals(tag)) {
                                return new ActivitySettingsScenariosBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_settings_scenarios is invalid. Received: ", tag));
                        }
                        case 68: {
                            if ("layout/activity_setup_env_0".equals(tag)) {
                                return new ActivitySetupEnvBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_setup_env is invalid. Received: ", tag));
                        }
                        case 69: {
                            if ("layout/activity_lorvivik_change_phone_0".equals(tag)) {
                                return new ActivityLorvivikChangePhoneBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_change_phone is invalid. Received: ", tag));
                        }
                        case 70: {
                            if ("layout/activity_lorvivik_discover_0".equals(tag)) {
                                return new ActivityLorvivikDiscoverBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_discover is invalid. Received: ", tag));
                        }
                        case 71: {
                            if ("layout/activity_lorvivik_incompatible_app_0".equals(tag)) {
                                return new ActivityLorvivikIncompatibleAppBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_incompatible_app is invalid. Received: ", tag));
                        }
                        case 72: {
                            if ("layout/activity_lorvivik_login_0".equals(tag)) {
                                return new ActivityLorvivikLoginBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_login is invalid. Received: ", tag));
                        }
                        case 73: {
                            if ("layout/activity_lorvivik_main_0".equals(tag)) {
                                return new ActivityLorvivikMainBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_main is invalid. Received: ", tag));
                        }
                        case 74: {
                            if ("layout/activity_lorvivik_no_internet_0".equals(tag)) {
                                return new ActivityLorvivikNoInternetBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_no_internet is invalid. Received: ", tag));
                        }
                        case 75: {
                            if ("layout/activity_lorvivik_startup_issue_0".equals(tag)) {
                                return new ActivityLorvivikStartupIssueBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_startup_issue is invalid. Received: ", tag));
                        }
                        case 76: {
                            if ("layout/activity_lorvivik_terms_0".equals(tag)) {
                                return new ActivityLorvivikTermsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_lorvivik_terms is invalid. Received: ", tag));
                        }
                        case 77: {
                            if ("layout/activity_tahoma_0".equals(tag)) {
                                return new ActivityTahomaBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_tahoma is invalid. Received: ", tag));
                        }
                        case 78: {
                            if ("layout/activity_test_ask_smoke_detector_0".equals(tag)) {
                                return new ActivityTestAskSmokeDetectorBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_test_ask_smoke_detector is invalid. Received: ", tag));
                        }
                        case 79: {
                            if ("layout/activity_test_finish_smoke_detector_0".equals(tag)) {
                                return new ActivityTestFinishSmokeDetectorBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_test_finish_smoke_detector is invalid. Received: ", tag));
                        }
                        case 80: {
                            if ("layout/activity_test_smoke_detector_0".equals(tag)) {
                                return new ActivityTestSmokeDetectorBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_test_smoke_detector is invalid. Received: ", tag));
                        }
                        case 81: {
                            if ("layout/activity_toolbar_fragment_0".equals(tag)) {
                                return new ActivityToolbarFragmentBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_toolbar_fragment is invalid. Received: ", tag));
                        }
                        case 82: {
                            if ("layout/activity_update_sotel_contact_0".equals(tag)) {
                                return new ActivityUpdateSotelContactBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_update_sotel_contact is invalid. Received: ", tag));
                        }
                        case 83: {
                            if ("layout/activity_video_storage_settings_0".equals(tag)) {
                                return new ActivityVideoStorageSettingsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_video_storage_settings is invalid. Received: ", tag));
                        }
                        case 84: {
                            if ("layout/activity_view_pdf_0".equals(tag)) {
                                return new ActivityViewPdfBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_view_pdf is invalid. Received: ", tag));
                        }
                        case 85: {
                            if ("layout/activity_webview_0".equals(tag)) {
                                return new ActivityWebviewBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_webview is invalid. Received: ", tag));
                        }
                        case 86: {
                            if ("layout/activity_zoom_image_0".equals(tag)) {
                                return new ActivityZoomImageBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for activity_zoom_image is invalid. Received: ", tag));
                        }
                        // Numbering does not restart when the layout name prefix changes. cell_
                        // and dialog_ layouts continue directly after the last activity_ layout at
                        // 86.
                        case 87: {
                            if ("layout/cell_presence_fob_upsell_0".equals(tag)) {
                                return new CellPresenceFobUpsellBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for cell_presence_fob_upsell is invalid. Received: ", tag));
                        }
                        case 88: {
                            if ("layout/dialog_camera_detection_help_0".equals(tag)) {
                                return new DialogCameraDetectionHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_camera_detection_help is invalid. Received: ", tag));
                        }
                        case 89: {
                            if ("layout/dialog_cart_service_v2_0".equals(tag)) {
                                return new DialogCartServiceV2BindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_cart_service_v2 is invalid. Received: ", tag));
                        }
                        case 90: {
                            if ("layout/dialog_community_help_0".equals(tag)) {
                                return new DialogCommunityHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_community_help is invalid. Received: ", tag));
                        }
                        case 91: {
                            if ("layout/dialog_email_already_exists_0".equals(tag)) {
                                return new DialogEmailAlreadyExistsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_email_already_exists is invalid. Received: ", tag));
                        }
                        case 92: {
                            if ("layout/dialog_env_mockoon_switch_0".equals(tag)) {
                                return new DialogEnvMockoonSwitchBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_env_mockoon_switch is invalid. Received: ", tag));
                        }
                        case 93: {
                            if ("layout/dialog_geofencing_help_0".equals(tag)) {
                                return new DialogGeofencingHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_geofencing_help is invalid. Received: ", tag));
                        }
                        case 94: {
                            if ("layout/dialog_geofencing_keyfob_help_0".equals(tag)) {
                                return new DialogGeofencingKeyfobHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_geofencing_keyfob_help is invalid. Received: ", tag));
                        }
                        case 95: {
                            if ("layout/dialog_help_card_generic_0".equals(tag)) {
                                return new DialogHelpCardGenericBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_help_card_generic is invalid. Received: ", tag));
                        }
                        case 96: {
                            if ("layout/dialog_help_contact_us_0".equals(tag)) {
                                return new DialogHelpContactUsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_help_contact_us is invalid. Received: ", tag));
                        }
                        case 97: {
                            if ("layout/dialog_mfa_help_0".equals(tag)) {
                                return new DialogMfaHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_mfa_help is invalid. Received: ", tag));
                        }
                        case 98: {
                            if ("layout/dialog_night_mode_help_0".equals(tag)) {
                                return new DialogNightModeHelpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_night_mode_help is invalid. Received: ", tag));
                        }
                        case 99: {
                            if ("layout/dialog_password_reset_0".equals(tag)) {
                                return new DialogPasswordResetBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_password_reset is invalid. Received: ", tag));
                        }
                        // Index 100 closes group 1, and index 101 goes through group 2 to
                        // createBindingForLayout.
                        case 100: {
                            if ("layout/dialog_rate_0".equals(tag)) {
                                return new DialogRateBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(StringConcatenator.concat("The tag for dialog_rate is invalid. Received: ", tag));
                        }
                    }
                    // Every index from 51 to 100 has a case, so this break is never hit either. A
                    // removed case would make its index return null rather than throw.
                    break;
                }
                // Groups 2 to 13 are handled by separate methods. Each one receives the full
                // index, not the index minus the group base, and a tag already checked for null.
                // Group 2 covers indices 101–150.
                case 2: {
                    return createBindingForLayout(bindingComponent, view, index, tag);
                }
                // Group 3 covers indices 151–200.
                case 3: {
                    return createBindingForLayout2(bindingComponent, view, index, tag);
                }
                // Group 4 covers indices 201–250. The helper names do not follow group order, so
                // only this switch decides which helper gets which range. Swapping two cases
                // changes which helper receives which indices.
                case 4: {
                    return getDataBinderForTag(bindingComponent, view, index, tag);
                }
                // Group 5 covers indices 251–300.
                case 5: {
                    return createBindingForLayout3(bindingComponent, view, index, tag);
                }
                // Group 6 covers indices 301–350.
                case 6: {
                    return createBindingForTag(bindingComponent, view, index, tag);
                }
                // Group 7 covers indices 351–400.
                case 7: {
                    return createBindingForLayout4(bindingComponent, view, index, tag);
                }
                // Group 8 covers indices 401–450.
                case 8: {
                    return createBindingForLayout5(bindingComponent, view, index, tag);
                }
                // Group 9 covers indices 451–500.
                case 9: {
                    return createBindingForLayout6(bindingComponent, view, index, tag);
                }
                // Group 10 covers indices 501–550.
                case 10: {
                    return getDataBinder1(bindingComponent, view, index, tag);
                }
                // Group 11 covers indices 551–600.
                case 11: {
                    return getLayoutBinding(bindingComponent, view, index, tag);
                }
                // Group 12 covers indices 601–650.
                case 12: {
                    return getDataBinder2(bindingComponent, view, index, tag);
                }
                // Group 13 covers indices 651–700 and is the last group. Index 701 or higher gives
                // group 14 or more, matches no case, and ends in the null return.
                case 13: {
                    return createBinding(bindingComponent, view, index, tag);
                }
            }
        }
        // This is reached for layout ids missing from layoutIds, indices of 0 or below, indices
        // above 700, and any group 0 or 1 index without a case. The value is always null.
        return result;
    }

}
