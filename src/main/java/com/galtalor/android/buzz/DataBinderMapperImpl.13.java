package com.galtalor.android.buzz;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2AskMotionTestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2AskReturnBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2FurnitureAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2PairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2TestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2TestFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2WallAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPirv2WallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugAlreadyInstalledBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugAskDisableSmartNetworkBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugChangeWifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugDiagUpdatePlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugDiagUpdateUnplugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugErrNoplugwifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugErrPlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugNoPlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugPlugAssemblyBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugRebootBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugResetWifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep00BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep7BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStep8SuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepConnectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepFindLinkWifiBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepLinkConnectionFailedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepUpdateSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStep100BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepConnectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepDiscoverBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepFinishBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepMountingAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepRingBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepSetupAdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepTestBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepTouchBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSdStepWarningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenDiagBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep1PlugBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallSirenStep3BindingImpl;

import strings.StringConcatenator;

/**
 * Maps an internal layout id and the view's tag to the binding class for that layout. This part
 * handles ids 351 to 400. Each id is paired with exactly one tag string and one binding class.
 * Changing an id, a tag or a class without changing the other two makes a view bind to the wrong
 * class, or makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 351..400 after checking the view's tag.
  public final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so no case can fall through into the next one even
    // though there are no break statements. A new case must keep that shape.
    switch(internalId) {
        // Ids 351 to 362 are the pirv2 layouts. Across the whole switch, ids follow the
        // alphabetical order of the layout names.
        case  351:
          // The constant is on the left of equals, so a null tag takes the throw below instead of
          // raising a NullPointerException. Because the tag is an Object, a non-String tag also
          // compares false and throws.
          if ("layout/fragment_install_pirv2_ask_motion_test_0".equals(tag)) {
            // A new binding is built on every call. Nothing is cached, so two calls for the same
            // view give two separate instances.
            return new FragmentInstallPirv2AskMotionTestBindingImpl(component, view);
          }
          // The message embeds whatever tag was received, which helps tell a stale or foreign tag
          // from a missing one. This path throws IllegalArgumentException and never returns null.
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_ask_motion_test is invalid. Received: ", tag));
        // Same rule as 351: only the exact "layout/..._0" string is accepted.
        case  352:
          if ("layout/fragment_install_pirv2_ask_return_0".equals(tag)) {
            return new FragmentInstallPirv2AskReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_ask_return is invalid. Received: ", tag));
        case  353:
          if ("layout/fragment_install_pirv2_discover_device_0".equals(tag)) {
            return new FragmentInstallPirv2DiscoverDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_discover_device is invalid. Received: ", tag));
        // The match is exact and case-sensitive. The same layout name with another suffix, or
        // without the "layout/" prefix, is rejected.
        case  354:
          if ("layout/fragment_install_pirv2_furniture_advice_0".equals(tag)) {
            return new FragmentInstallPirv2FurnitureAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_furniture_advice is invalid. Received: ", tag));
        case  355:
          if ("layout/fragment_install_pirv2_install_fail_0".equals(tag)) {
            return new FragmentInstallPirv2InstallFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_install_fail is invalid. Received: ", tag));
        case  356:
          if ("layout/fragment_install_pirv2_name_0".equals(tag)) {
            return new FragmentInstallPirv2NameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_name is invalid. Received: ", tag));
        case  357:
          if ("layout/fragment_install_pirv2_pair_0".equals(tag)) {
            return new FragmentInstallPirv2PairBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_pair is invalid. Received: ", tag));
        case  358:
          if ("layout/fragment_install_pirv2_success_0".equals(tag)) {
            return new FragmentInstallPirv2SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_success is invalid. Received: ", tag));
        case  359:
          if ("layout/fragment_install_pirv2_test_0".equals(tag)) {
            return new FragmentInstallPirv2TestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_test is invalid. Received: ", tag));
        case  360:
          if ("layout/fragment_install_pirv2_test_fail_0".equals(tag)) {
            return new FragmentInstallPirv2TestFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_test_fail is invalid. Received: ", tag));
        case  361:
          if ("layout/fragment_install_pirv2_wall_advice_0".equals(tag)) {
            return new FragmentInstallPirv2WallAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_wall_advice is invalid. Received: ", tag));
        // This id closes the pirv2 block. Adding a layout that sorts inside this block would shift
        // every id after it.
        case  362:
          if ("layout/fragment_install_pirv2_wall_or_furnitures_0".equals(tag)) {
            return new FragmentInstallPirv2WallOrFurnituresBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_pirv2_wall_or_furnitures is invalid. Received: ", tag));
        // Ids 363 to 383 are the plug layouts, in alphabetical order of their names.
        case  363:
          if ("layout/fragment_install_plug_already_installed_0".equals(tag)) {
            return new FragmentInstallPlugAlreadyInstalledBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_already_installed is invalid. Received: ", tag));
        case  364:
          if ("layout/fragment_install_plug_ask_disable_smart_network_0".equals(tag)) {
            return new FragmentInstallPlugAskDisableSmartNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_ask_disable_smart_network is invalid. Received: ", tag));
        case  365:
          if ("layout/fragment_install_plug_change_wifi_0".equals(tag)) {
            return new FragmentInstallPlugChangeWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_change_wifi is invalid. Received: ", tag));
        case  366:
          if ("layout/fragment_install_plug_diag_update_plug_0".equals(tag)) {
            return new FragmentInstallPlugDiagUpdatePlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_diag_update_plug is invalid. Received: ", tag));
        case  367:
          if ("layout/fragment_install_plug_diag_update_unplug_0".equals(tag)) {
            return new FragmentInstallPlugDiagUpdateUnplugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_diag_update_unplug is invalid. Received: ", tag));
        case  368:
          if ("layout/fragment_install_plug_err_noplugwifi_0".equals(tag)) {
            return new FragmentInstallPlugErrNoplugwifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_err_noplugwifi is invalid. Received: ", tag));
        // "err_plug" comes after "err_noplugwifi" because 'n' sorts before 'p'. The order follows
        // names, not meaning.
        case  369:
          if ("layout/fragment_install_plug_err_plug_0".equals(tag)) {
            return new FragmentInstallPlugErrPlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_err_plug is invalid. Received: ", tag));
        case  370:
          if ("layout/fragment_install_plug_no_plug_0".equals(tag)) {
            return new FragmentInstallPlugNoPlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_no_plug is invalid. Received: ", tag));
        case  371:
          if ("layout/fragment_install_plug_plug_assembly_0".equals(tag)) {
            return new FragmentInstallPlugPlugAssemblyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_plug_assembly is invalid. Received: ", tag));
        case  372:
          if ("layout/fragment_install_plug_reboot_0".equals(tag)) {
            return new FragmentInstallPlugRebootBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_reboot is invalid. Received: ", tag));
        case  373:
          if ("layout/fragment_install_plug_reset_wifi_0".equals(tag)) {
            return new FragmentInstallPlugResetWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_reset_wifi is invalid. Received: ", tag));
        // "step00" is plain text in a name and has no numeric link to the id 374. The step numbers
        // in these names (00, 1, 2, 4, 7, 8) skip values, but the ids stay consecutive.
        case  374:
          if ("layout/fragment_install_plug_step00_0".equals(tag)) {
            return new FragmentInstallPlugStep00BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step00 is invalid. Received: ", tag));
        // The ids are contiguous even where the step numbers in the names are not. Do not infer an
        // id from a step number.
        case  375:
          if ("layout/fragment_install_plug_step1_0".equals(tag)) {
            return new FragmentInstallPlugStep1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step1 is invalid. Received: ", tag));
        case  376:
          if ("layout/fragment_install_plug_step2_0".equals(tag)) {
            return new FragmentInstallPlugStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step2 is invalid. Received: ", tag));
        case  377:
          if ("layout/fragment_install_plug_step4_0".equals(tag)) {
            return new FragmentInstallPlugStep4BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step4 is invalid. Received: ", tag));
        case  378:
          if ("layout/fragment_install_plug_step7_0".equals(tag)) {
            return new FragmentInstallPlugStep7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step7 is invalid. Received: ", tag));
        // "step8_success" sorts before "step_connect" because '8' sorts before '_'. That is why
        // the "step_" layouts come last in this block.
        case  379:
          if ("layout/fragment_install_plug_step8_success_0".equals(tag)) {
            return new FragmentInstallPlugStep8SuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step8_success is invalid. Received: ", tag));
        case  380:
          if ("layout/fragment_install_plug_step_connect_0".equals(tag)) {
            return new FragmentInstallPlugStepConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step_connect is invalid. Received: ", tag));
        case  381:
          if ("layout/fragment_install_plug_step_find_link_wifi_0".equals(tag)) {
            return new FragmentInstallPlugStepFindLinkWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step_find_link_wifi is invalid. Received: ", tag));
        case  382:
          if ("layout/fragment_install_plug_step_link_connection_failed_0".equals(tag)) {
            return new FragmentInstallPlugStepLinkConnectionFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step_link_connection_failed is invalid. Received: ", tag));
        // Last plug layout. The sd block starts at the next id.
        case  383:
          if ("layout/fragment_install_plug_step_update_success_0".equals(tag)) {
            return new FragmentInstallPlugStepUpdateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_plug_step_update_success is invalid. Received: ", tag));
        // Ids 384 to 395 are the sd layouts. "sd_step100" comes first because '1' sorts before
        // '_', so it sits ahead of "sd_step_battery".
        case  384:
          if ("layout/fragment_install_sd_step100_0".equals(tag)) {
            return new FragmentInstallSdStep100BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step100 is invalid. Received: ", tag));
        case  385:
          if ("layout/fragment_install_sd_step_battery_0".equals(tag)) {
            return new FragmentInstallSdStepBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_battery is invalid. Received: ", tag));
        case  386:
          if ("layout/fragment_install_sd_step_connect_0".equals(tag)) {
            return new FragmentInstallSdStepConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_connect is invalid. Received: ", tag));
        case  387:
          if ("layout/fragment_install_sd_step_discover_0".equals(tag)) {
            return new FragmentInstallSdStepDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_discover is invalid. Received: ", tag));
        case  388:
          if ("layout/fragment_install_sd_step_finish_0".equals(tag)) {
            return new FragmentInstallSdStepFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_finish is invalid. Received: ", tag));
        case  389:
          if ("layout/fragment_install_sd_step_mounting_advice_0".equals(tag)) {
            return new FragmentInstallSdStepMountingAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_mounting_advice is invalid. Received: ", tag));
        // The tag check here follows the same rules as every other case: exact match, and null
        // throws.
        case  390:
          if ("layout/fragment_install_sd_step_name_0".equals(tag)) {
            return new FragmentInstallSdStepNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_name is invalid. Received: ", tag));
        case  391:
          if ("layout/fragment_install_sd_step_ring_0".equals(tag)) {
            return new FragmentInstallSdStepRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_ring is invalid. Received: ", tag));
        case  392:
          if ("layout/fragment_install_sd_step_setup_advice_0".equals(tag)) {
            return new FragmentInstallSdStepSetupAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_setup_advice is invalid. Received: ", tag));
        case  393:
          if ("layout/fragment_install_sd_step_test_0".equals(tag)) {
            return new FragmentInstallSdStepTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_test is invalid. Received: ", tag));
        case  394:
          if ("layout/fragment_install_sd_step_touch_0".equals(tag)) {
            return new FragmentInstallSdStepTouchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_touch is invalid. Received: ", tag));
        case  395:
          if ("layout/fragment_install_sd_step_warning_0".equals(tag)) {
            return new FragmentInstallSdStepWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_sd_step_warning is invalid. Received: ", tag));
        // Ids 396 to 400 are the siren layouts. "siren_diag" and "siren_err_timeout" sort before
        // "siren_step0".
        case  396:
          if ("layout/fragment_install_siren_diag_0".equals(tag)) {
            return new FragmentInstallSirenDiagBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_diag is invalid. Received: ", tag));
        case  397:
          if ("layout/fragment_install_siren_err_timeout_0".equals(tag)) {
            return new FragmentInstallSirenErrTimeoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_err_timeout is invalid. Received: ", tag));
        case  398:
          if ("layout/fragment_install_siren_step0_0".equals(tag)) {
            return new FragmentInstallSirenStep0BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_step0 is invalid. Received: ", tag));
        case  399:
          if ("layout/fragment_install_siren_step1_plug_0".equals(tag)) {
            return new FragmentInstallSirenStep1PlugBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_step1_plug is invalid. Received: ", tag));
        // 400 is the highest id handled here. Extending the range means adding cases above this
        // one.
        case  400:
          if ("layout/fragment_install_siren_step3_0".equals(tag)) {
            return new FragmentInstallSirenStep3BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_siren_step3 is invalid. Received: ", tag));
    }
    // Any internalId outside 351 to 400 reaches this line and returns null without looking at the
    // tag. Callers must handle null, because only a known id with a wrong tag throws.
    return null;
  }

}
