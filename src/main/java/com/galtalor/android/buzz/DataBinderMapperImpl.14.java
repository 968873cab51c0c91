package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2CloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2ErrorNoInternetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2ErrorTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2FurnitureAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2PlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2StepDiscoverSoundBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2StepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2WallAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenv2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocDiag210DiagInstallFailedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocDiag220CheckLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError230NoLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError240ResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError245ResetPicotBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError250AlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError260UpdateFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocError280NotProvisionedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep010BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep015BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep020BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep030BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep045BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep050BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep055BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep110BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep120BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep160BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocStep270BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AdjustmentsInfoBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AdjustmentsLiveBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AlarmBannerBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AlternateWayInfoBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AlternateWayQrCodeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AlternateWayWifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AskLedWinkBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AskLightSetupBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2AskMotionDetectionBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2BleActivationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2DeviceMountedWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ErrorAlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ErrorInstallFailedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ErrorNotDetectedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2ErrorNotProvisionedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2InstallSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSocv2LightSettingsBindingImpl;

import strings.StringConcatenator;

/**
 * Maps this module's local layout ids to their generated binding classes. Each id has one binding
 * class and one expected root tag, so adding a layout means adding a constant, an import and a
 * case together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run as an unbroken sequence from 401 to 450, which gives 50 layouts in name
   * order. They must stay unique because a repeated value is a duplicate case label and will not
   * compile. They also must not shift, since callers pass these exact numbers in.
   */
  private static final int LAYOUT_FRAGMENTINSTALLSIRENSTEP4 = 401;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENSTEP5 = 402;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2CLOSE = 403;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2DISCOVERDEVICE = 404;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2ERRORNOINTERNET = 405;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2ERRORTIMEOUT = 406;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2FURNITUREADVICE = 407;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2NAME = 408;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2PLUG = 409;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2STEPDISCOVERSOUND = 410;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2STEPSUCCESS = 411;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2WALLADVICE = 412;

  private static final int LAYOUT_FRAGMENTINSTALLSIRENV2WALLORFURNITURES = 413;

  private static final int LAYOUT_FRAGMENTINSTALLSOCDIAG210DIAGINSTALLFAILED = 414;

  private static final int LAYOUT_FRAGMENTINSTALLSOCDIAG220CHECKLED = 415;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR230NOLED = 416;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR240RESET = 417;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR245RESETPICOT = 418;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR250ALREADYINSTALLED = 419;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR260UPDATEFAIL = 420;

  private static final int LAYOUT_FRAGMENTINSTALLSOCERROR280NOTPROVISIONED = 421;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP010 = 422;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP015 = 423;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP020 = 424;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP030 = 425;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP045 = 426;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP050 = 427;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP055 = 428;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP110 = 429;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP120 = 430;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP160 = 431;

  private static final int LAYOUT_FRAGMENTINSTALLSOCSTEP270 = 432;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ADJUSTMENTSINFO = 433;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ADJUSTMENTSLIVE = 434;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ALARMBANNER = 435;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYINFO = 436;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYQRCODE = 437;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYWIFI = 438;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ASKLEDWINK = 439;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ASKLIGHTSETUP = 440;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ASKMOTIONDETECTION = 441;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2BLEACTIVATION = 442;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2DEVICEMOUNTEDWARNING = 443;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2DISCOVERDEVICE = 444;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ERRORALREADYINSTALLED = 445;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ERRORINSTALLFAILED = 446;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ERRORNOTDETECTED = 447;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2ERRORNOTPROVISIONED = 448;

  private static final int LAYOUT_FRAGMENTINSTALLSOCV2INSTALLSUCCESS = 449;

  /**
   * This is the last id in the range. A new layout placed after it takes 451, and the range in the
   * method comment then no longer holds.
   */
  private static final int LAYOUT_FRAGMENTINSTALLSOCV2LIGHTSETTINGS = 450;

  // Returns the generated binding for layout ids 401 to 450 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout5(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next one.
    // Only an id outside 401 to 450 reaches the end of the switch.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTINSTALLSIRENSTEP4: {
        // The tag must be exactly the layout's own name with the "layout/" prefix and the "_0"
        // suffix. Calling equals on the literal means a null tag compares false instead of
        // throwing a NullPointerException, so a view without a tag ends up at the throw below.
        if ("layout/fragment_install_siren_step4_0".equals(tag)) {
          // The binding is built on the view that was passed in, so that view must be the root
          // inflated from this same layout. The ids and the tag check are what tie the two
          // together.
          return new FragmentInstallSirenStep4BindingImpl(component, view);
        }
        // A known id with the wrong tag is an error rather than a null result. This keeps a
        // mismatch between the layout id and the inflated view from passing unnoticed. The message
        // carries the tag that was received.
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_step4 is invalid. Received: ", tag));
      }
      // This case and each one after it repeat the same check. The literal tag and the layout name
      // in the message must both match the constant's layout, or a correct view will be rejected.
      case  LAYOUT_FRAGMENTINSTALLSIRENSTEP5: {
        if ("layout/fragment_install_siren_step5_0".equals(tag)) {
          return new FragmentInstallSirenStep5BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_step5 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2CLOSE: {
        if ("layout/fragment_install_sirenv2_close_0".equals(tag)) {
          return new FragmentInstallSirenv2CloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_close is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2DISCOVERDEVICE: {
        if ("layout/fragment_install_sirenv2_discover_device_0".equals(tag)) {
          return new FragmentInstallSirenv2DiscoverDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_discover_device is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2ERRORNOINTERNET: {
        if ("layout/fragment_install_sirenv2_error_no_internet_0".equals(tag)) {
          return new FragmentInstallSirenv2ErrorNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_error_no_internet is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2ERRORTIMEOUT: {
        if ("layout/fragment_install_sirenv2_error_timeout_0".equals(tag)) {
          return new FragmentInstallSirenv2ErrorTimeoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_error_timeout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2FURNITUREADVICE: {
        if ("layout/fragment_install_sirenv2_furniture_advice_0".equals(tag)) {
          return new FragmentInstallSirenv2FurnitureAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_furniture_advice is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2NAME: {
        if ("layout/fragment_install_sirenv2_name_0".equals(tag)) {
          return new FragmentInstallSirenv2NameBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_name is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2PLUG: {
        if ("layout/fragment_install_sirenv2_plug_0".equals(tag)) {
          return new FragmentInstallSirenv2PlugBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_plug is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2STEPDISCOVERSOUND: {
        if ("layout/fragment_install_sirenv2_step_discover_sound_0".equals(tag)) {
          return new FragmentInstallSirenv2StepDiscoverSoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_step_discover_sound is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2STEPSUCCESS: {
        if ("layout/fragment_install_sirenv2_step_success_0".equals(tag)) {
          return new FragmentInstallSirenv2StepSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_step_success is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2WALLADVICE: {
        if ("layout/fragment_install_sirenv2_wall_advice_0".equals(tag)) {
          return new FragmentInstallSirenv2WallAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_wall_advice is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSIRENV2WALLORFURNITURES: {
        if ("layout/fragment_install_sirenv2_wall_or_furnitures_0".equals(tag)) {
          return new FragmentInstallSirenv2WallOrFurnituresBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sirenv2_wall_or_furnitures is invalid. Received: ", tag));
      }
      // The ids switch from the siren group to the soc group here only because of name order. The
      // numbers say nothing about the order in which the screens are shown.
      case  LAYOUT_FRAGMENTINSTALLSOCDIAG210DIAGINSTALLFAILED: {
        if ("layout/fragment_install_soc_diag210_diag_install_failed_0".equals(tag)) {
          return new FragmentInstallSocDiag210DiagInstallFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_diag210_diag_install_failed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCDIAG220CHECKLED: {
        if ("layout/fragment_install_soc_diag220_check_led_0".equals(tag)) {
          return new FragmentInstallSocDiag220CheckLedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_diag220_check_led is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR230NOLED: {
        if ("layout/fragment_install_soc_error230_no_led_0".equals(tag)) {
          return new FragmentInstallSocError230NoLedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error230_no_led is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR240RESET: {
        if ("layout/fragment_install_soc_error240_reset_0".equals(tag)) {
          return new FragmentInstallSocError240ResetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error240_reset is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR245RESETPICOT: {
        if ("layout/fragment_install_soc_error245_reset_picot_0".equals(tag)) {
          return new FragmentInstallSocError245ResetPicotBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error245_reset_picot is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR250ALREADYINSTALLED: {
        if ("layout/fragment_install_soc_error250_already_installed_0".equals(tag)) {
          return new FragmentInstallSocError250AlreadyInstalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error250_already_installed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR260UPDATEFAIL: {
        if ("layout/fragment_install_soc_error260_update_fail_0".equals(tag)) {
          return new FragmentInstallSocError260UpdateFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error260_update_fail is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCERROR280NOTPROVISIONED: {
        if ("layout/fragment_install_soc_error280_not_provisioned_0".equals(tag)) {
          return new FragmentInstallSocError280NotProvisionedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_error280_not_provisioned is invalid. Received: ", tag));
      }
      // The step layouts keep their numeric part inside both the tag and the class name, for
      // example step010. A renamed layout file needs both strings in this case changed to match
      // it.
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP010: {
        if ("layout/fragment_install_soc_step010_0".equals(tag)) {
          return new FragmentInstallSocStep010BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step010 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP015: {
        if ("layout/fragment_install_soc_step015_0".equals(tag)) {
          return new FragmentInstallSocStep015BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step015 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP020: {
        if ("layout/fragment_install_soc_step020_0".equals(tag)) {
          return new FragmentInstallSocStep020BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step020 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP030: {
        if ("layout/fragment_install_soc_step030_0".equals(tag)) {
          return new FragmentInstallSocStep030BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step030 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP045: {
        if ("layout/fragment_install_soc_step045_0".equals(tag)) {
          return new FragmentInstallSocStep045BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step045 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP050: {
        if ("layout/fragment_install_soc_step050_0".equals(tag)) {
          return new FragmentInstallSocStep050BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step050 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP055: {
        if ("layout/fragment_install_soc_step055_0".equals(tag)) {
          return new FragmentInstallSocStep055BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step055 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP110: {
        if ("layout/fragment_install_soc_step110_0".equals(tag)) {
          return new FragmentInstallSocStep110BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step110 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP120: {
        if ("layout/fragment_install_soc_step120_0".equals(tag)) {
          return new FragmentInstallSocStep120BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step120 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP160: {
        if ("layout/fragment_install_soc_step160_0".equals(tag)) {
          return new FragmentInstallSocStep160BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step160 is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCSTEP270: {
        if ("layout/fragment_install_soc_step270_0".equals(tag)) {
          return new FragmentInstallSocStep270BindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_soc_step270 is invalid. Received: ", tag));
      }
      // The socv2 layouts start at 433 and carry on to 450. An id in this stretch must not be
      // reused for a layout with another name, because the tag check would then always fail.
      case  LAYOUT_FRAGMENTINSTALLSOCV2ADJUSTMENTSINFO: {
        if ("layout/fragment_install_socv2_adjustments_info_0".equals(tag)) {
          return new FragmentInstallSocv2AdjustmentsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_adjustments_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ADJUSTMENTSLIVE: {
        if ("layout/fragment_install_socv2_adjustments_live_0".equals(tag)) {
          return new FragmentInstallSocv2AdjustmentsLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_adjustments_live is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ALARMBANNER: {
        if ("layout/fragment_install_socv2_alarm_banner_0".equals(tag)) {
          return new FragmentInstallSocv2AlarmBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_alarm_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYINFO: {
        if ("layout/fragment_install_socv2_alternate_way_info_0".equals(tag)) {
          return new FragmentInstallSocv2AlternateWayInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_alternate_way_info is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYQRCODE: {
        if ("layout/fragment_install_socv2_alternate_way_qr_code_0".equals(tag)) {
          return new FragmentInstallSocv2AlternateWayQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_alternate_way_qr_code is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ALTERNATEWAYWIFI: {
        if ("layout/fragment_install_socv2_alternate_way_wifi_0".equals(tag)) {
          return new FragmentInstallSocv2AlternateWayWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_alternate_way_wifi is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ASKLEDWINK: {
        if ("layout/fragment_install_socv2_ask_led_wink_0".equals(tag)) {
          return new FragmentInstallSocv2AskLedWinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_ask_led_wink is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ASKLIGHTSETUP: {
        if ("layout/fragment_install_socv2_ask_light_setup_0".equals(tag)) {
          return new FragmentInstallSocv2AskLightSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_ask_light_setup is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ASKMOTIONDETECTION: {
        if ("layout/fragment_install_socv2_ask_motion_detection_0".equals(tag)) {
          return new FragmentInstallSocv2AskMotionDetectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_ask_motion_detection is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2BLEACTIVATION: {
        if ("layout/fragment_install_socv2_ble_activation_0".equals(tag)) {
          return new FragmentInstallSocv2BleActivationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_ble_activation is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2DEVICEMOUNTEDWARNING: {
        if ("layout/fragment_install_socv2_device_mounted_warning_0".equals(tag)) {
          return new FragmentInstallSocv2DeviceMountedWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_device_mounted_warning is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2DISCOVERDEVICE: {
        if ("layout/fragment_install_socv2_discover_device_0".equals(tag)) {
          return new FragmentInstallSocv2DiscoverDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_discover_device is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ERRORALREADYINSTALLED: {
        if ("layout/fragment_install_socv2_error_already_installed_0".equals(tag)) {
          return new FragmentInstallSocv2ErrorAlreadyInstalledBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_error_already_installed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ERRORINSTALLFAILED: {
        if ("layout/fragment_install_socv2_error_install_failed_0".equals(tag)) {
          return new FragmentInstallSocv2ErrorInstallFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_error_install_failed is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ERRORNOTDETECTED: {
        if ("layout/fragment_install_socv2_error_not_detected_0".equals(tag)) {
          return new FragmentInstallSocv2ErrorNotDetectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_error_not_detected is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2ERRORNOTPROVISIONED: {
        if ("layout/fragment_install_socv2_error_not_provisioned_0".equals(tag)) {
          return new FragmentInstallSocv2ErrorNotProvisionedBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_error_not_provisioned is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2INSTALLSUCCESS: {
        if ("layout/fragment_install_socv2_install_success_0".equals(tag)) {
          return new FragmentInstallSocv2InstallSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_install_success is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTINSTALLSOCV2LIGHTSETTINGS: {
        if ("layout/fragment_install_socv2_light_settings_0".equals(tag)) {
          return new FragmentInstallSocv2LightSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_socv2_light_settings is invalid. Received: ", tag));
      }
    }
    // Any id outside 401 to 450 returns null rather than throwing. A caller can therefore try
    // other mappers for the same id, but it must handle a null result.
    return null;
  }

}
