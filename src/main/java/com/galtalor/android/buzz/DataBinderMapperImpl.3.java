package com.galtalor.android.buzz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepNamingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepPairingInstructionsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepPairingWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepResultRtsPairingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepTestRemoteBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallWindowcoveringStepTestRtsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInvoicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferActionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferErrorBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferReceiveBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentIoKeyTransferWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentLegalDocsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMenuBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenErrOutofrangeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep3FinishBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMountOutdoorSirenStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyInstallerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyInstallerEmptyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyNewInstallerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyinstallationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentMyinstallationMysiteBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPasswordEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPhoneCountryEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPhoneEditingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentPirErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentResetPasswordBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingInfoBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingManipBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingManipFailureBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingOngoingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingTestCommandBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentRtsRemoteUnpairingTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentServicesPaymentWebviewBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsAdvancedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarAddBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsCalendarHkpAddBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsHkpNightModeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsHomeCountdownBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsHomeGeofencingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentSettingsKidsBindingImpl;

import strings.StringConcatenator;

// Turns a layout id and its view tag into the matching generated binding; an unknown id gives null.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run without gaps from 501 to 550, in the alphabetical order of the layout names. A new
   * layout inserted in the middle shifts every later value, and each id has to stay in step with
   * the value the caller passes as localizedLayoutId.
   */
  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPNAMING = 501;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGINSTRUCTIONS = 502;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGWARNING = 503;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPRESULTRTSPAIRING = 504;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSCENARIOS = 505;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSHOWCASESCENARIOS = 506;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSUCCESS = 507;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTREMOTE = 508;

  private static final int LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTRTS = 509;

  private static final int LAYOUT_FRAGMENTINVOICES = 510;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERACTION = 511;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERERROR = 512;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERRECEIVE = 513;

  private static final int LAYOUT_FRAGMENTIOKEYTRANSFERWARNING = 514;

  private static final int LAYOUT_FRAGMENTLEGALDOCS = 515;

  private static final int LAYOUT_FRAGMENTMENU = 516;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENERROUTOFRANGE = 517;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP0 = 518;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP1 = 519;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP2 = 520;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP3FINISH = 521;

  private static final int LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP4 = 522;

  private static final int LAYOUT_FRAGMENTMYINSTALLER = 523;

  private static final int LAYOUT_FRAGMENTMYINSTALLEREMPTY = 524;

  private static final int LAYOUT_FRAGMENTMYNEWINSTALLER = 525;

  /**
   * Constant names are the layout name upper-cased with the underscores dropped. Two layouts whose
   * names differ only in underscores, such as a "my_installation" beside this "myinstallation",
   * would produce the same constant name and fail to compile.
   */
  private static final int LAYOUT_FRAGMENTMYINSTALLATION = 526;

  private static final int LAYOUT_FRAGMENTMYINSTALLATIONMYSITE = 527;

  private static final int LAYOUT_FRAGMENTPASSWORDEDITING = 528;

  private static final int LAYOUT_FRAGMENTPHONECOUNTRYEDITING = 529;

  private static final int LAYOUT_FRAGMENTPHONEEDITING = 530;

  private static final int LAYOUT_FRAGMENTPIRERRTIMEOUT = 531;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 532;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGINFO = 533;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIP = 534;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIPFAILURE = 535;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGONGOING = 536;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTESTCOMMAND = 537;

  private static final int LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTIMEOUT = 538;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILV2 = 539;

  private static final int LAYOUT_FRAGMENTSERVICEDETAILV2TOOLBAR = 540;

  private static final int LAYOUT_FRAGMENTSERVICESPAYMENTWEBVIEW = 541;

  private static final int LAYOUT_FRAGMENTSETTINGS = 542;

  private static final int LAYOUT_FRAGMENTSETTINGSADVANCED = 543;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDAR = 544;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDARADD = 545;

  private static final int LAYOUT_FRAGMENTSETTINGSCALENDARHKPADD = 546;

  private static final int LAYOUT_FRAGMENTSETTINGSHKPNIGHTMODE = 547;

  private static final int LAYOUT_FRAGMENTSETTINGSHOMECOUNTDOWN = 548;

  private static final int LAYOUT_FRAGMENTSETTINGSHOMEGEOFENCING = 549;

  private static final int LAYOUT_FRAGMENTSETTINGSKIDS = 550;

  /**
   * The 695 is only the initial capacity, not a limit; SparseIntArray grows when more keys are
   * put. Final fixes the reference but not the contents, and since the field is public and static,
   * any code can add or change entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(695);

  /**
   * Final, so subclasses cannot change how ids map to bindings. Each matching call builds a new
   * binding instance; nothing is cached or reused between calls. bindingComponent and view are
   * handed to the binding constructor unchanged.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Case labels must be distinct compile-time constants, so giving two of the ids above the same
    // value stops compilation rather than silently picking one binding. An id that matches a case
    // but arrives with a mismatched tag throws. An id that matches no case returns null.
    switch(localizedLayoutId) {
      // The nine window-covering step cases have tags that differ only in their middle word.
      // Copying one case to add another without editing the literal makes the new case always
      // throw.
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPNAMING: {
        // The literal sits on the left of equals, so a null tag yields false and ends in the
        // IllegalArgumentException below rather than a NullPointerException. Because String.equals
        // only matches another String, a tag that is some other object with the same text still
        // fails; the match is also exact and case-sensitive, including the trailing "_0".
        if ("layout/fragment_install_windowcovering_step_naming_0".equals(tag)) {
          // Renaming this layout means changing three things together: the constant, the tag
          // literal and the layout name inside the error message. Otherwise the check fails or the
          // message points at a layout that no longer exists.
          return new FragmentInstallWindowcoveringStepNamingBindingImpl(bindingComponent, view);
        }
        // This throw is what stops the case from falling through. Without it, a wrong tag would
        // run on into the next case, fail that case's check, and throw a message naming the wrong
        // layout. In the last case it would drop out of the switch and return null. Every case
        // below relies on the same shape.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_naming is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGINSTRUCTIONS: {
        if ("layout/fragment_install_windowcovering_step_pairing_instructions_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepPairingInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_pairing_instructions is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPPAIRINGWARNING: {
        if ("layout/fragment_install_windowcovering_step_pairing_warning_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepPairingWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_pairing_warning is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPRESULTRTSPAIRING: {
        if ("layout/fragment_install_windowcovering_step_result_rts_pairing_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepResultRtsPairingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_result_rts_pairing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSCENARIOS: {
        if ("layout/fragment_install_windowcovering_step_scenarios_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepScenariosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_scenarios is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSHOWCASESCENARIOS: {
        if ("layout/fragment_install_windowcovering_step_showcase_scenarios_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_showcase_scenarios is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPSUCCESS: {
        if ("layout/fragment_install_windowcovering_step_success_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_success is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTREMOTE: {
        if ("layout/fragment_install_windowcovering_step_test_remote_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepTestRemoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_test_remote is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLWINDOWCOVERINGSTEPTESTRTS: {
        if ("layout/fragment_install_windowcovering_step_test_rts_0".equals(tag)) {
          return new FragmentInstallWindowcoveringStepTestRtsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_windowcovering_step_test_rts is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINVOICES: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new FragmentInvoicesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_invoices is invalid. Received: ", tag));
      }
      // The four io_key_transfer cases share a prefix and differ only in the last word, so each
      // tag must carry its own ending or that screen always throws.
      case  LAYOUT_FRAGMENTIOKEYTRANSFERACTION: {
        if ("layout/fragment_io_key_transfer_action_0".equals(tag)) {
          return new FragmentIoKeyTransferActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_io_key_transfer_action is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIOKEYTRANSFERERROR: {
        if ("layout/fragment_io_key_transfer_error_0".equals(tag)) {
          return new FragmentIoKeyTransferErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_io_key_transfer_error is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIOKEYTRANSFERRECEIVE: {
        if ("layout/fragment_io_key_transfer_receive_0".equals(tag)) {
          return new FragmentIoKeyTransferReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_io_key_transfer_receive is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTIOKEYTRANSFERWARNING: {
        if ("layout/fragment_io_key_transfer_warning_0".equals(tag)) {
          return new FragmentIoKeyTransferWarningBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_io_key_transfer_warning is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTLEGALDOCS: {
        if ("layout/fragment_legal_docs_0".equals(tag)) {
          return new FragmentLegalDocsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_legal_docs is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_menu is invalid. Received: ", tag));
      }
      // The tag here carries "outofrange" as a single word, matching the constant and the class
      // name. A spelling with underscores would not match and would throw.
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENERROUTOFRANGE: {
        if ("layout/fragment_mount_outdoor_siren_err_outofrange_0".equals(tag)) {
          return new FragmentMountOutdoorSirenErrOutofrangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_err_outofrange is invalid. Received: ", tag));
      }
      // Step0 to step4 differ only in the digit. Step3 alone carries an extra "_finish" in its
      // tag, its message and its class name, so it cannot be written by changing the digit of a
      // neighbouring case.
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP0: {
        if ("layout/fragment_mount_outdoor_siren_step0_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep0BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_step0 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP1: {
        if ("layout/fragment_mount_outdoor_siren_step1_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_step1 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP2: {
        if ("layout/fragment_mount_outdoor_siren_step2_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_step2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP3FINISH: {
        if ("layout/fragment_mount_outdoor_siren_step3_finish_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep3FinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_step3_finish is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMOUNTOUTDOORSIRENSTEP4: {
        if ("layout/fragment_mount_outdoor_siren_step4_0".equals(tag)) {
          return new FragmentMountOutdoorSirenStep4BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_mount_outdoor_siren_step4 is invalid. Received: ", tag));
      }
      // The three installer layouts have tags that differ only by "_empty" or "new_". Because the
      // equality check is exact, one of these screens' tags never satisfies another's case.
      case  LAYOUT_FRAGMENTMYINSTALLER: {
        if ("layout/fragment_my_installer_0".equals(tag)) {
          return new FragmentMyInstallerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_my_installer is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYINSTALLEREMPTY: {
        if ("layout/fragment_my_installer_empty_0".equals(tag)) {
          return new FragmentMyInstallerEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_my_installer_empty is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYNEWINSTALLER: {
        if ("layout/fragment_my_new_installer_0".equals(tag)) {
          return new FragmentMyNewInstallerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_my_new_installer is invalid. Received: ", tag));
      }
      // The layout name here is "myinstallation" with no underscore after "my", unlike the
      // installer cases above. The tag has to keep that spelling for the check to pass.
      case  LAYOUT_FRAGMENTMYINSTALLATION: {
        if ("layout/fragment_myinstallation_0".equals(tag)) {
          return new FragmentMyinstallationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_myinstallation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTMYINSTALLATIONMYSITE: {
        if ("layout/fragment_myinstallation_mysite_0".equals(tag)) {
          return new FragmentMyinstallationMysiteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_myinstallation_mysite is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPASSWORDEDITING: {
        if ("layout/fragment_password_editing_0".equals(tag)) {
          return new FragmentPasswordEditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_password_editing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPHONECOUNTRYEDITING: {
        if ("layout/fragment_phone_country_editing_0".equals(tag)) {
          return new FragmentPhoneCountryEditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_phone_country_editing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPHONEEDITING: {
        if ("layout/fragment_phone_editing_0".equals(tag)) {
          return new FragmentPhoneEditingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_phone_editing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPIRERRTIMEOUT: {
        if ("layout/fragment_pir_err_timeout_0".equals(tag)) {
          return new FragmentPirErrTimeoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_pir_err_timeout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
      }
      // The six rts_remote_unpairing cases form one set of ids, 533 to 538. The "manip" and
      // "manip_failure" tags share a prefix, but the exact equals keeps one from being accepted by
      // the other's case.
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGINFO: {
        if ("layout/fragment_rts_remote_unpairing_info_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIP: {
        if ("layout/fragment_rts_remote_unpairing_manip_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingManipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_manip is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGMANIPFAILURE: {
        if ("layout/fragment_rts_remote_unpairing_manip_failure_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingManipFailureBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_manip_failure is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGONGOING: {
        if ("layout/fragment_rts_remote_unpairing_ongoing_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingOngoingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_ongoing is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTESTCOMMAND: {
        if ("layout/fragment_rts_remote_unpairing_test_command_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingTestCommandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_test_command is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTRTSREMOTEUNPAIRINGTIMEOUT: {
        if ("layout/fragment_rts_remote_unpairing_timeout_0".equals(tag)) {
          return new FragmentRtsRemoteUnpairingTimeoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_rts_remote_unpairing_timeout is invalid. Received: ", tag));
      }
      // The service detail layout and its toolbar get separate ids and separate bindings. Their
      // tags differ only by "_toolbar", so inflating the toolbar with the main screen's id throws
      // instead of building the wrong binding.
      case  LAYOUT_FRAGMENTSERVICEDETAILV2: {
        if ("layout/fragment_service_detail_v2_0".equals(tag)) {
          return new FragmentServiceDetailV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_service_detail_v2 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSERVICEDETAILV2TOOLBAR: {
        if ("layout/fragment_service_detail_v2_toolbar_0".equals(tag)) {
          return new FragmentServiceDetailV2ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_service_detail_v2_toolbar is invalid. Received: ", tag));
      }
      // The plural "services" in this tag differs from the singular "service" in the two cases
      // above. The literal must keep it for the tag check to pass.
      case  LAYOUT_FRAGMENTSERVICESPAYMENTWEBVIEW: {
        if ("layout/fragment_services_payment_webview_0".equals(tag)) {
          return new FragmentServicesPaymentWebviewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_services_payment_webview is invalid. Received: ", tag));
      }
      // The settings cases, 542 to 550, all start with the "fragment_settings" prefix. The plain
      // settings tag is matched exactly, so a longer settings tag never satisfies it.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSADVANCED: {
        if ("layout/fragment_settings_advanced_0".equals(tag)) {
          return new FragmentSettingsAdvancedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_advanced is invalid. Received: ", tag));
      }
      // The calendar layout and its two "add" variants are three distinct ids. The hkp variant
      // puts "hkp" between "calendar" and "add", so its tag is not the plain add tag with a
      // suffix.
      case  LAYOUT_FRAGMENTSETTINGSCALENDAR: {
        if ("layout/fragment_settings_calendar_0".equals(tag)) {
          return new FragmentSettingsCalendarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_calendar is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSCALENDARADD: {
        if ("layout/fragment_settings_calendar_add_0".equals(tag)) {
          return new FragmentSettingsCalendarAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_calendar_add is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSCALENDARHKPADD: {
        if ("layout/fragment_settings_calendar_hkp_add_0".equals(tag)) {
          return new FragmentSettingsCalendarHkpAddBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_calendar_hkp_add is invalid. Received: ", tag));
      }
      // The "hkp" tag here sits right after "settings", while in the calendar case above it
      // follows "calendar". Each literal follows its own layout name.
      case  LAYOUT_FRAGMENTSETTINGSHKPNIGHTMODE: {
        if ("layout/fragment_settings_hkp_night_mode_0".equals(tag)) {
          return new FragmentSettingsHkpNightModeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_hkp_night_mode is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSHOMECOUNTDOWN: {
        if ("layout/fragment_settings_home_countdown_0".equals(tag)) {
          return new FragmentSettingsHomeCountdownBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_home_countdown is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTSETTINGSHOMEGEOFENCING: {
        if ("layout/fragment_settings_home_geofencing_0".equals(tag)) {
          return new FragmentSettingsHomeGeofencingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_home_geofencing is invalid. Received: ", tag));
      }
      // This is the highest id in the switch. Any localizedLayoutId above it, along with anything
      // below 501, misses every case.
      case  LAYOUT_FRAGMENTSETTINGSKIDS: {
        if ("layout/fragment_settings_kids_0".equals(tag)) {
          return new FragmentSettingsKidsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_settings_kids is invalid. Received: ", tag));
      }
    }
    // This is reached only when no case matches. The caller then gets null rather than an
    // exception, which differs from a known id with a bad tag, where the case throws before this
    // line.
    return null;
  }
}
