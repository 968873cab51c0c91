/*
 * Base fragment for editing one device of the current site. newInstance picks a subclass by device
 * definition id and stores the device id in the arguments, and getDevice resolves that id lazily
 * against the current site. onCreateView inflates the subclass layout, builds a toolbar with
 * power, validate and clear buttons, and sets up edition mode and a form validator;
 * onViewCreatedSafe then fills in the name and lets the subclass bind its settings. Validating
 * leads to saveDevice, which sends the settings or the label, waits, reloads the site's devices
 * and goes back. Deleting runs through a confirmation dialog and DeleteDeviceHelper, which also
 * receives uninstall events from EventBus.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.UxHelper;
import com.galtalor.android.buzz.common.validator.ValidatorHelper;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.lorvivik.protect.components.common.TintableImageView;
import com.galtalor.android.buzz.common.widget.WifiIndicatorImageView;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.dao.DeviceSettings;
import com.galtalor.android.buzz.core.dao.DeviceSite;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.helper.DeleteDeviceHelper;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;
import com.galtalor.android.mss.sdk.Galtalor;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Used to set device settings
 */
public abstract class AbstractDeviceSettingFragment extends GaltalorFragment implements ToolbarHelper.EditionMode
        .EditionModeInterface {

    public static int PLUG_WIFI_CHANGE_EXIT = 1234;
    /**
     * Also used as the Bundle key: newInstance stores the device id under it and getDevice reads
     * it back.
     */
    protected static final String TAG = "Buzz/DeviceSettings";
    /**
     * Delay passed to postDelayedSafe before performExtraChanges reloads the site's devices.
     */
    protected static final int DELAY_SERVER_APPLY_SETTINGS = 300;

    /**
     * Filled by ToolbarHelper.inject in onCreateView. Until then its button fields hold Java's
     * default null.
     */
    private ToolbarViews toolbarViews = new ToolbarViews();

    /**
     * Created in onCreateView over this fragment's annotated fields. Among the fields shown, the
     * only rule is NotEmpty on mEditName.
     */
    private Validator validator;

    /**
     * Cached by getDevice. It stays null if the current site has no device with the stored id, so
     * that lookup is repeated on every call.
     */
    private DeviceSite device;
    /**
     * Set only when the user confirms deletion. While it is null, onEventMainThread ignores
     * uninstall events.
     */
    private DeleteDeviceHelper deleteDeviceHelper;

    /**
     * Every form view is optional because subclass layouts differ, so each use must check for
     * null. NotEmpty makes validation fail with the mandatory-field message when the name is
     * empty.
     */
    @NotEmpty(messageResId = R.string.err_this_field_mandatory)
    @Nullable
    @BindView(R.id.edit_name)
    EditText mEditName;
    @Nullable
    @BindView(R.id.edit_temperature)
    EditText mEditTemperature;
    @Nullable
    @BindView(R.id.battery_indicator)
    BatteryIndicatorImageView mBatteryIndicator;
    @Nullable
    @BindView(R.id.battery_warning)
    ImageView mBatteryWarning;
    @Nullable
    @BindView(R.id.edit_version)
    EditText mEditVersion;
    @Nullable
    @BindView(R.id.wifi_indicator)
    WifiIndicatorImageView mWifiIndicator;
    @Nullable
    @BindView(R.id.edit_SSID)
    EditText mWifiIndicatorSSID;

    /**
     * Attached only to mEditName. Every edit re-evaluates edition mode, so the toolbar follows
     * whether the name now differs from the stored label.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            refreshEditionMode();
        }
    };

    /**
     * Get device according to device_id in argument
     */
    protected DeviceSite getDevice() {
        // Depends on the arguments Bundle that newInstance sets, with the device id under TAG.
        if (device == null) {
            String deviceId = getArguments().getString(TAG);
            device = CurrentSession.getCurrentSite().getDevice(deviceId);
        }
        return device;
    }

    /**
     * Create the settings fragment matching the device definition
     * @param device site device to edit
     * @return fragment, or null if the device definition has no settings fragment
     */
    public static AbstractDeviceSettingFragment newInstance(DeviceSite device) {
        AbstractDeviceSettingFragment fragment;
        // Both camera ids map to the same fragment class. Any other id gets null, and then no
        // arguments are set.
        switch (device.device_definition.device_definition_id) {
            case "mss_plug":
                fragment = new DeviceSettingsPlugFragment();
                break;
            case "mss_camera":
                fragment = new DeviceSettingCameraFragment();
                break;
            case "mss_camera_galtalor_1":
                fragment = new DeviceSettingCameraFragment();
                break;
            case "mss_siren":
                fragment = new DeviceSettingsSirenFragment();
                break;
            case "mss_outdoor_siren":
                fragment = new DeviceSettingsOutdoorSirenFragment();
                break;
            case "mss_tag":
                fragment = new DeviceSettingTagFragment();
                break;
            case "mss_remote":
                fragment = new DeviceSettingsKeyFobFragment();
                break;
            case "mss_pir":
                fragment = new DeviceSettingsPirFragment();
                break;
            case "mss_extender":
                fragment = new DeviceSettingsExtenderFragment();
                break;
            case "mss_aio_1":
                fragment = new DeviceSettingsAllInOneFragment();
                break;
            default:
                fragment = null;
                break;
        }
        if (fragment != null) {
            Bundle args = new Bundle();
            args.putString(TAG, device.device_id);
            fragment.setArguments(args);
        }
        return fragment;
    }

//------------------------------------------------------------------------------------------------

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restoring happens before inflation and binding, so subclasses have their saved state
        // before bindSettings runs later.
        if (savedInstanceState != null)
            restoreSavedInstance(savedInstanceState);

        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds the optional form fields and the trash container. The trash view is a required
        // lookup, so every subclass layout must contain it.
        ButterKnife.bind(this, view);

        // The toolbar is rebuilt for each view. Components are added in order between
        // startNewToolbar and endNewToolbar, and inject runs last so the power, validate and clear
        // buttons exist when toolbarViews is bound.
        ToolbarHelper.startNewToolbar(getActivity());
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
        ToolbarHelper.setToolbarTitle(getActivity(), getActivity().getResources().getString(getTitleResId()));
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_power_orange);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_validate_orange);
        ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_clear);
        ToolbarHelper.endNewToolbar(getActivity());
        ToolbarHelper.inject(toolbarViews, getActivity());

        // Gives the clear and validate buttons to edition mode, with this fragment as the
        // EditionModeInterface that answers isEditionModeEnabled and receives onEditionModeChange.
        ToolbarHelper.EditionMode.init((DashboardActivity) getActivity(), this, true,
                toolbarViews.mToolBarClear, toolbarViews.mToolBarValidate);

        /**
         * Set validation for form
         */
        validator = new Validator(this);
        // On success the name's error is cleared and saveDevice gets the current text. If the
        // layout has no name field, nothing is saved at all.
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                if (mEditName != null) {
                    mEditName.setError(null);
                    saveDevice(mEditName.getText().toString());
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                ValidatorHelper.displayEditTextError(getActivity(), errors);
            }
        });

        return view;
    }

    /**
     * Hook run last in onViewCreatedSafe, after bindSettings. The default does nothing.
     */
    protected void init() {}

    @CallSuper
    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User user) {
        super.onViewCreatedSafe(view, savedInstanceState, user);
        // Without a device or its settings, the form is left empty and neither bindSettings nor
        // init runs.
        if (getDevice() == null || getDevice().settings == null)
            return;

        if (mEditName != null) {
            UxHelper.setClearErrorOnTextChange(mEditName);
            // The watcher is added before setText, so filling in the stored label already triggers
            // a refresh of edition mode.
            mEditName.addTextChangedListener(textWatcher);
            mEditName.setText(getDevice().label);
        }

        bindSettings();
        init();
    }

    /**
     * Dismiss any progress dialog still shown, e.g. the one shown at delete request.
     */
    @Override
    public void onResumeSafe() {
        super.onResumeSafe();
        DialogHelper.dismissProgressDialog();
    }

    /**
     * Called from onCreateView only when saved state exists, before the layout is inflated. The
     * default does nothing.
     */
    protected void restoreSavedInstance(@NonNull Bundle savedInstance) {

    }

//------------------------------------------------------------------------------------------------
//  Powered by abstract class
//------------------------------------------------------------------------------------------------
    /** Initialise ui for this fragment as contained in device fragment argument */
    abstract void bindSettings();

    /** Returns new settings with changed values or `null` if settings weren't changed */
    abstract DeviceSettings getModifiedSettings();

    /**
     * Layout resource inflated in onCreateView, and the string resource used as the toolbar title.
     */
    abstract int getLayoutId();
    abstract int getTitleResId();

//------------------------------------------------------------------------------------------------

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the dashboard's edition mode when the view goes, undoing the init done in
        // onCreateView.
        ToolbarHelper.EditionMode.reset((DashboardActivity) getActivity());
    }

    @Override
    public void onAttach(Context context) {
        // EventBus
        super.onAttach(context);
        // The subscription lasts from attach to detach, so events can arrive while no view exists.
        // The handler's own checks cover that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        // EventBus
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Call this function to update erasable field
     */
    final void refreshEditionMode() {
        ToolbarHelper.EditionMode.refresh((DashboardActivity) getActivity());
    }

    @Override
    public void onEditionModeChange(boolean editionModeActivated) {
        // Power is hidden while editing and shown otherwise. It is always hidden when the subclass
        // reports no power button. This relies on onCreateView having added the power layout,
        // because the field is optional in the toolbar binding.
        if (hasPowerButton()) {
            toolbarViews.mToolBarPower.setVisibility(editionModeActivated ? View.INVISIBLE : View.VISIBLE);
        } else {
            toolbarViews.mToolBarPower.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isEditionModeEnabled() {
        // No device or no settings means nothing can be edited, so clear and validate stay off.
        if (getDevice() == null || getDevice().settings == null) {
            return false;
        }

        // Example: a stored label "Hall" with field text "Hall 2" gives true. Equal text falls
        // through to the subclass check for its other fields.
        boolean changedName = mEditName != null && !getDevice().label.equals(mEditName.getText().toString());
        return changedName || didUserEditOtherFields();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WsEvent.DeviceUninstall event) {
        // Reacts only while attached, only after a delete was started, and only for events of the
        // current site; the event's device id is then passed to the helper.
        if (getActivity() != null && isAdded() &&
                deleteDeviceHelper != null && event.site_id.equals(CurrentSession.getCurrentSite().site_id)) {
            deleteDeviceHelper.onUninstallMessageReceived(event.device_id);
        }
    }

    /** Override this method if other view is erasable */
    protected boolean didUserEditOtherFields() {
        return false;
    }


    /**
     * Called by the toolbar power button. The default does nothing, which pairs with
     * hasPowerButton returning false.
     */
    public void clickPowerButton() {

    }

    public boolean hasPowerButton() {
        return false;
    }

    /**
     * The progress dialog opened here is closed by the failure callback or by onFinish of the
     * reload in performExtraChanges.
     */
    public void saveDevice(String deviceName) {
        DialogHelper.displayProgressDialog(getActivity());
        final DeviceSettings newSettings = getModifiedSettings();
        ApiCallback callback;
        /** Send settings to server if they were editable and changed */
        callback = new ApiCallback(this) {
            @Override
            public void onSuccessSafe(Object content) {
                performExtraChanges();
            }

            @Override
            public void onFailureSafe(int returnCode, String message, JSONObject error_content) {
                DialogHelper.dismissProgressDialog();
                AbstractDeviceSettingFragment.this.handleServerFailure(returnCode, message, error_content);
            }
        };

        // The API cache is cleared before anything is sent, ahead of the device reload that
        // follows.
        Galtalor.clearApiCache();
        boolean changedName = mEditName != null && !getDevice().label.equals(mEditName.getText().toString());
        // Modified settings take priority and carry the name with them. Only a bare name change
        // uses changeDeviceLabel. With neither, nothing is sent and the reload runs directly.
        if (newSettings != null) {
            ApplicationBuzz.getApiClient().changeDeviceSettings(CurrentSession.getCurrentSite().site_id, getDevice()
                    .device_id, newSettings, deviceName, callback);
        } else if (changedName) {
            ApplicationBuzz.getApiClient().changeDeviceLabel(CurrentSession.getCurrentSite().site_id, getDevice()
                    .device_id, deviceName, callback);
        } else {
            performExtraChanges();
        }
    }

    /**
     * Waits DELAY_SERVER_APPLY_SETTINGS, then reloads the site's devices. Success goes back to the
     * previous screen, failure shows the server error, and onFinish closes the progress dialog.
     */
    public void performExtraChanges(){
        postDelayedSafe(new Runnable() {
            @Override
            public void run() {
                ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new ApiCallback
                        (AbstractDeviceSettingFragment.this) {
                    @Override
                    public void onSuccessSafe(Object content) {
                        AbstractDeviceSettingFragment.this.getGaltalorActivity().onBackPressedSafe();
                    }

                    @Override
                    public void onFailureSafe(int returnCode, String message, JSONObject error_content) {
                        AbstractDeviceSettingFragment.this.handleServerFailure(returnCode, message, error_content);
                    }

                    @Override
                    public void onFinish() {
                        DialogHelper.dismissProgressDialog();
                    }
                }, 0);
            }
        }, DELAY_SERVER_APPLY_SETTINGS);
    }



//------------------------------------------------------------------------------------------------

    protected void confirm_delete() {
        // The message depends on the device's role. The site's master device gets a box or
        // all-in-one warning, chosen by definition type. Any other device, or any device when the
        // site has no master, gets the generic text formatted with its label.
        boolean isMasterDevice = false;
        DeviceSite masterDevice = CurrentSession.getCurrentSite().getMasterDevice();
        String string;

        if (masterDevice != null)
            isMasterDevice = getDevice().device_id.equals(masterDevice.device_id);

        if (isMasterDevice)
            if (getDevice().device_definition.type.equals("box")) {
                // delete box
                string = getActivity().getResources().getString(R.string.ConfirmDeleteLink);
            } else {
                // delete all-in-one
                string = getActivity().getResources().getString(R.string.aio_settings_delete_master);
            }
        else
            string = String.format(getActivity().getResources().getString(R.string.MI_001_txtConfirmDeleteDevice), getDevice().label);

        DialogHelper.displayCustomDialog(getActivity(), string, R.string.MI_001_btnConfirmDeleteYes, R.string
                .MI_001_btnConfirmDeleteCancel, false, new MaterialDialog.ButtonCallback() {

            @Override
            public void onPositive(MaterialDialog dialog) {
                DialogHelper.displayProgressDialog(getActivity());
                // Storing the helper is what lets onEventMainThread forward uninstall events for
                // this deletion.
                String nDDeviceId = getDevice().device_id;
                deleteDeviceHelper = new DeleteDeviceHelper(ApplicationBuzz.getContext(), new Handler(), CurrentSession
                        .getCurrentSite().site_id, nDDeviceId, new DeleteDeviceHelper.DeleteDeviceCallback() {
                    @Override
                    public void onSuccess() {
                        // After deletion the device list is reloaded before going back, like
                        // performExtraChanges but without the delay.
                        ApplicationBuzz.getApiClient().getDevicesSite(CurrentSession.getCurrentSite().site_id, new
                                ApiCallback(AbstractDeviceSettingFragment.this) {
                            @Override
                            public void onSuccessSafe(Object content) {
                                AbstractDeviceSettingFragment.this.getGaltalorActivity().onBackPressedSafe();
                            }

                            @Override
                            public void onFailureSafe(int returnCode, String message, JSONObject error_content) {
                                AbstractDeviceSettingFragment.this.handleServerFailure(returnCode, message, error_content);
                            }

                            @Override
                            public void onFinish() {
                                DialogHelper.dismissProgressDialog();
                            }
                        }, 0);
                    }

                    @Override
                    public void onApiFailure(int returnCode, String message, JSONObject error_content) {
                        handleServerFailure(returnCode, message, error_content);
                    }

                    @Override
                    public void onTimeoutFailure() {
                        // A timeout shows the generic server error instead of a server-provided
                        // message.
                        SnackbarHelper.displayError(R.string.api_error_server, null, getActivity());
                    }

                    @Override
                    public void onFinish() {
                        DialogHelper.dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onNegative(MaterialDialog dialog) {
            }
        });
    }


    public DashboardActivity getDashboard() {
        return (DashboardActivity) getActivity();
    }

    //------------------------------------------------------------------------------------------------

    public class ToolbarViews {
        /**
         * Validate and clear must exist in the toolbar. Power is nullable because its lookup is
         * optional.
         */
        @BindView(R.id.toolbar_validate)
        TintableImageView mToolBarValidate;
        @BindView(R.id.toolbar_clear)
        TintableImageView mToolBarClear;
        @Nullable
        @BindView(R.id.toolbar_power)
        TintableImageView mToolBarPower;

        @OnClick(R.id.toolbar_clear)
        public void clear() {
            // On confirm, edits are reverted: the label and the subclass settings are rebound from
            // the stored device, then edition mode is refreshed.
            DialogHelper.displayCustomDialog(getActivity(), R.string.DeviceSettingsEraseMod, R.string
                    .DeviceSettingsEraseModValid, R.string.btnCancel, true, new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);
                    UxHelper.hideSoftKeyboard(getActivity());

                    if (getDevice() != null && getDevice().settings != null) {
                        if (mEditName != null)
                            mEditName.setText(getDevice().label);

                        bindSettings();
                    }
                    ToolbarHelper.EditionMode.refresh((DashboardActivity) getActivity());
                }
            });
        }

        @Optional
        @OnClick(R.id.toolbar_power)
        public void power() {
            // Delegates to the fragment so subclasses can override the power action.
            clickPowerButton();
        }

        @OnClick(R.id.toolbar_validate)
        public void next() {
            // The validation result arrives through the listener set in onCreateView; on success
            // that listener calls saveDevice.
            UxHelper.hideSoftKeyboard(getActivity());
            validator.validate();
        }


    }

    /**
     * Bound to the required container_trash view. Every click first asks for confirmation.
     */
    @OnClick(R.id.container_trash)
    public void trash() {
        confirm_delete();
    }

}
