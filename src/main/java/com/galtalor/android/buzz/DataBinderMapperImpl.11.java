package com.galtalor.android.buzz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep45InstallBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep5BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallCameraStep6BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallConnectBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallErrLearnBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallErrorOtaBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallExtenderStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFailResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobErrTimeoutBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobPairBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobSelectUserBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep0BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep1BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep2BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep3BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobStep4BindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2AdviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2DiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2InstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2NameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2SelectUserBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallFobv2StepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadBatteryBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadCodeInformationBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadDiscoverDeviceBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadErrorProvisionningBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFixedMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFixedOrGluedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadGluedMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadInstallFailBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadNameBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadRetryPeeringBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepAskLedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepCodeAlreadyDefinedBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepCodeBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepDontFixBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepHowToUseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepResetBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepStayCloseBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadStepSuccessBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallKeypadWallOrFurnituresBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2FurnituresMountingAdvicesBindingImpl;
import com.galtalor.android.buzz.databinding.FragmentInstallLink2PlusBleActivationBindingImpl;

import strings.StringConcatenator;

/**
 * Maps data-binding layout tags to layout ids, and layout indices to their binding classes. Each
 * index in the switch is tied to exactly one tag literal, one binding class and one message text.
 * When a layout is added, removed or renamed, all four must change together. Otherwise the tag
 * check rejects every view that carries the new tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(695);

    /**
     * Returns the id stored for tag, or 0 when tag is null or has no entry.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without a lookup. Because of this, 0 means "no layout" for both a
        // null tag and an unknown tag, and the caller cannot tell the two apart.
        if (tag == null) {
            return 0;
        }
        // The lookup result is cast to Integer and unboxed only after the null check below. An
        // unknown tag therefore returns 0 instead of throwing NullPointerException on unboxing. If
        // the stored value is not an Integer, the cast throws ClassCastException.
        Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    // Creates the binding for the given layout index after checking the view's tag.
    public final ViewDataBinding createBindingForLayout3(DataBindingComponent component, View view,
            int arrayIndex, Object tag) {
        // Only indices 251 through 300 are handled, one layout per index, in the alphabetical
        // order of the layout names. Any other index, including a negative one, falls through to
        // the null return. Inside the range, the index alone chooses the binding class, and the
        // tag only confirms it.
        switch (arrayIndex) {
            case 251: {
                // The tag must equal the whole string, including the "layout/" prefix and the "_0"
                // suffix. A view tagged with the right layout name but any other suffix fails this
                // check. Calling equals on the literal means a null tag causes no
                // NullPointerException: null reaches the throw below like any other mismatch.
                if ("layout/fragment_install_camera_step45_install_0".equals(tag)) {
                    return new FragmentInstallCameraStep45InstallBindingImpl(component, view);
                }
                // A mismatch throws instead of returning null. A caller can therefore tell an
                // index that is handled here but paired with the wrong view (exception) from an
                // index not handled here (null at the end of the method). The message names the
                // expected layout and echoes the tag that was received.
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step45_install is invalid. Received: ", tag));
            }
            case 252: {
                if ("layout/fragment_install_camera_step5_0".equals(tag)) {
                    return new FragmentInstallCameraStep5BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step5 is invalid. Received: ", tag));
            }
            case 253: {
                if ("layout/fragment_install_camera_step6_0".equals(tag)) {
                    return new FragmentInstallCameraStep6BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_camera_step6 is invalid. Received: ", tag));
            }
            case 254: {
                if ("layout/fragment_install_connect_0".equals(tag)) {
                    return new FragmentInstallConnectBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_connect is invalid. Received: ", tag));
            }
            case 255: {
                if ("layout/fragment_install_err_learn_0".equals(tag)) {
                    return new FragmentInstallErrLearnBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_err_learn is invalid. Received: ", tag));
            }
            case 256: {
                if ("layout/fragment_install_err_timeout_0".equals(tag)) {
                    return new FragmentInstallErrTimeoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_err_timeout is invalid. Received: ", tag));
            }
            case 257: {
                if ("layout/fragment_install_error_ota_0".equals(tag)) {
                    return new FragmentInstallErrorOtaBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_error_ota is invalid. Received: ", tag));
            }
            case 258: {
                if ("layout/fragment_install_extender_err_timeout_0".equals(tag)) {
                    return new FragmentInstallExtenderErrTimeoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_extender_err_timeout is invalid. Received: ", tag));
            }
            case 259: {
                if ("layout/fragment_install_extender_step0_0".equals(tag)) {
                    return new FragmentInstallExtenderStep0BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_extender_step0 is invalid. Received: ", tag));
            }
            case 260: {
                if ("layout/fragment_install_extender_step1_0".equals(tag)) {
                    return new FragmentInstallExtenderStep1BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_extender_step1 is invalid. Received: ", tag));
            }
            case 261: {
                if ("layout/fragment_install_extender_step2_0".equals(tag)) {
                    return new FragmentInstallExtenderStep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_extender_step2 is invalid. Received: ", tag));
            }
            case 262: {
                if ("layout/fragment_install_extender_step4_0".equals(tag)) {
                    return new FragmentInstallExtenderStep4BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_extender_step4 is invalid. Received: ", tag));
            }
            case 263: {
                if ("layout/fragment_install_fail_reset_0".equals(tag)) {
                    return new FragmentInstallFailResetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fail_reset is invalid. Received: ", tag));
            }
            case 264: {
                if ("layout/fragment_install_fob_err_timeout_0".equals(tag)) {
                    return new FragmentInstallFobErrTimeoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_err_timeout is invalid. Received: ", tag));
            }
            case 265: {
                if ("layout/fragment_install_fob_name_0".equals(tag)) {
                    return new FragmentInstallFobNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_name is invalid. Received: ", tag));
            }
            case 266: {
                if ("layout/fragment_install_fob_pair_0".equals(tag)) {
                    return new FragmentInstallFobPairBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_pair is invalid. Received: ", tag));
            }
            case 267: {
                if ("layout/fragment_install_fob_select_user_0".equals(tag)) {
                    return new FragmentInstallFobSelectUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_select_user is invalid. Received: ", tag));
            }
            case 268: {
                if ("layout/fragment_install_fob_step0_0".equals(tag)) {
                    return new FragmentInstallFobStep0BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_step0 is invalid. Received: ", tag));
            }
            case 269: {
                if ("layout/fragment_install_fob_step1_0".equals(tag)) {
                    return new FragmentInstallFobStep1BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_step1 is invalid. Received: ", tag));
            }
            case 270: {
                if ("layout/fragment_install_fob_step2_0".equals(tag)) {
                    return new FragmentInstallFobStep2BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_step2 is invalid. Received: ", tag));
            }
            case 271: {
                if ("layout/fragment_install_fob_step3_0".equals(tag)) {
                    return new FragmentInstallFobStep3BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_step3 is invalid. Received: ", tag));
            }
            case 272: {
                if ("layout/fragment_install_fob_step4_0".equals(tag)) {
                    return new FragmentInstallFobStep4BindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fob_step4 is invalid. Received: ", tag));
            }
            case 273: {
                if ("layout/fragment_install_fobv2_advice_0".equals(tag)) {
                    return new FragmentInstallFobv2AdviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_advice is invalid. Received: ", tag));
            }
            case 274: {
                if ("layout/fragment_install_fobv2_discover_device_0".equals(tag)) {
                    return new FragmentInstallFobv2DiscoverDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_discover_device is invalid. Received: ", tag));
            }
            case 275: {
                if ("layout/fragment_install_fobv2_install_fail_0".equals(tag)) {
                    return new FragmentInstallFobv2InstallFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_install_fail is invalid. Received: ", tag));
            }
            case 276: {
                if ("layout/fragment_install_fobv2_name_0".equals(tag)) {
                    return new FragmentInstallFobv2NameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_name is invalid. Received: ", tag));
            }
            case 277: {
                if ("layout/fragment_install_fobv2_select_user_0".equals(tag)) {
                    return new FragmentInstallFobv2SelectUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_select_user is invalid. Received: ", tag));
            }
            case 278: {
                if ("layout/fragment_install_fobv2_step_success_0".equals(tag)) {
                    return new FragmentInstallFobv2StepSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_fobv2_step_success is invalid. Received: ", tag));
            }
            case 279: {
                if ("layout/fragment_install_keypad_battery_0".equals(tag)) {
                    return new FragmentInstallKeypadBatteryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_battery is invalid. Received: ", tag));
            }
            case 280: {
                if ("layout/fragment_install_keypad_code_information_0".equals(tag)) {
                    return new FragmentInstallKeypadCodeInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_code_information is invalid. Received: ", tag));
            }
            case 281: {
                if ("layout/fragment_install_keypad_discover_device_0".equals(tag)) {
                    return new FragmentInstallKeypadDiscoverDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_discover_device is invalid. Received: ", tag));
            }
            case 282: {
                // The tag literal and message keep the layout name's spelling "provisionning".
                // Matching is exact, so a tag spelled any other way throws.
                if ("layout/fragment_install_keypad_error_provisionning_0".equals(tag)) {
                    return new FragmentInstallKeypadErrorProvisionningBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_error_provisionning is invalid. Received: ", tag));
            }
            case 283: {
                if ("layout/fragment_install_keypad_fixed_mounting_advices_0".equals(tag)) {
                    return new FragmentInstallKeypadFixedMountingAdvicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_fixed_mounting_advices is invalid. Received: ", tag));
            }
            case 284: {
                if ("layout/fragment_install_keypad_fixed_or_glued_0".equals(tag)) {
                    return new FragmentInstallKeypadFixedOrGluedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_fixed_or_glued is invalid. Received: ", tag));
            }
            case 285: {
                if ("layout/fragment_install_keypad_furniture_mounting_advices_0".equals(tag)) {
                    return new FragmentInstallKeypadFurnitureMountingAdvicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_furniture_mounting_advices is invalid. Received: ", tag));
            }
            case 286: {
                if ("layout/fragment_install_keypad_glued_mounting_advices_0".equals(tag)) {
                    return new FragmentInstallKeypadGluedMountingAdvicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_glued_mounting_advices is invalid. Received: ", tag));
            }
            case 287: {
                if ("layout/fragment_install_keypad_install_fail_0".equals(tag)) {
                    return new FragmentInstallKeypadInstallFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_install_fail is invalid. Received: ", tag));
            }
            case 288: {
                if ("layout/fragment_install_keypad_name_0".equals(tag)) {
                    return new FragmentInstallKeypadNameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_name is invalid. Received: ", tag));
            }
            case 289: {
                if ("layout/fragment_install_keypad_retry_peering_0".equals(tag)) {
                    return new FragmentInstallKeypadRetryPeeringBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_retry_peering is invalid. Received: ", tag));
            }
            case 290: {
                if ("layout/fragment_install_keypad_step_ask_led_0".equals(tag)) {
                    return new FragmentInstallKeypadStepAskLedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_ask_led is invalid. Received: ", tag));
            }
            case 291: {
                if ("layout/fragment_install_keypad_step_code_0".equals(tag)) {
                    return new FragmentInstallKeypadStepCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_code is invalid. Received: ", tag));
            }
            case 292: {
                if ("layout/fragment_install_keypad_step_code_already_defined_0".equals(tag)) {
                    return new FragmentInstallKeypadStepCodeAlreadyDefinedBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_code_already_defined is invalid. Received: ", tag));
            }
            case 293: {
                if ("layout/fragment_install_keypad_step_dont_fix_0".equals(tag)) {
                    return new FragmentInstallKeypadStepDontFixBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_dont_fix is invalid. Received: ", tag));
            }
            case 294: {
                if ("layout/fragment_install_keypad_step_how_to_use_0".equals(tag)) {
                    return new FragmentInstallKeypadStepHowToUseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_how_to_use is invalid. Received: ", tag));
            }
            case 295: {
                if ("layout/fragment_install_keypad_step_reset_0".equals(tag)) {
                    return new FragmentInstallKeypadStepResetBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_reset is invalid. Received: ", tag));
            }
            case 296: {
                if ("layout/fragment_install_keypad_step_stay_close_0".equals(tag)) {
                    return new FragmentInstallKeypadStepStayCloseBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_stay_close is invalid. Received: ", tag));
            }
            case 297: {
                if ("layout/fragment_install_keypad_step_success_0".equals(tag)) {
                    return new FragmentInstallKeypadStepSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_step_success is invalid. Received: ", tag));
            }
            case 298: {
                if ("layout/fragment_install_keypad_wall_or_furnitures_0".equals(tag)) {
                    return new FragmentInstallKeypadWallOrFurnituresBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_keypad_wall_or_furnitures is invalid. Received: ", tag));
            }
            case 299: {
                // The layout name writes the digit as "link_2" while the class name uses Link2.
                // The literal must follow the layout's spelling, not the class name, or every view
                // of this layout fails the check.
                if ("layout/fragment_install_link_2_furnitures_mounting_advices_0".equals(tag)) {
                    return new FragmentInstallLink2FurnituresMountingAdvicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_furnitures_mounting_advices is invalid. Received: ", tag));
            }
            case 300: {
                // Same spelling rule as the case above: "link_2" in the tag literal and message,
                // Link2 in the class name.
                if ("layout/fragment_install_link_2_plus_ble_activation_0".equals(tag)) {
                    return new FragmentInstallLink2PlusBleActivationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(StringConcatenator.concat("The tag for fragment_install_link_2_plus_ble_activation is invalid. Received: ", tag));
            }
        }
        // Reached only when arrayIndex is outside 251..300. Every handled case either returns a
        // new binding or throws, so a null here always means the index is not covered by this
        // method.
        return null;
    }
}
