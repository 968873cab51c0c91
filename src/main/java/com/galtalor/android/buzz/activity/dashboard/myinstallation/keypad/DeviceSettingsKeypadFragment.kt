/*
 * Runs the settings screen for a keypad device on top of AbstractDeviceSettingsFragment. The view
 * model is created and set up in initViewModel and shared with the base class. That base class
 * appears to drive the rest: it inflates the layout, fills the form and asks for the update object
 * on save. The fragment subscribes to view model events to redraw the battery and signal
 * indicators and refresh the toolbar. It also either opens the code change screen or explains why
 * the code cannot change.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDeviceKeypadLayoutBinding
import com.google.android.material.snackbar.Snackbar
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsKeypadFragment : AbstractDeviceSettingsFragment() {

    /**
     * Stays null until initViewModel runs; every use is null-safe, so earlier calls do nothing.
     */
    var viewModel: DeviceSettingsKeypadFragmentViewModel? = null
    /**
     * progress and trash are declared by the base class and bound here from the layout in
     * onCreateView.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceKeypadLayoutBinding

    override fun getLayout(): Int = R.layout.fragment_device_keypad_layout

    /**
     * Each flag falls back in turn to the edited event value, then the device's stored global
     * setting, then true. For example, with no sound toggle event and a stored setting of false,
     * sound is sent as false.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val settings = UpdaterDeviceSettings()
        return settings
                .setLabel(binding.editName.text.toString())
                .setSoundEnabled(viewModel?.soundEnabledEvent?.value ?: viewModel?.currentDevice?.settings?.global?.isSoundEnabled ?: true)
                .setCodeRequiredToArm(viewModel?.codeRequiredToArmEvent?.value ?: viewModel?.currentDevice?.settings?.global?.isCodeRequiredToArm ?: true)
                .setAutoProtectEnabled(viewModel?.autoProtectionEnabledEvent?.value ?: viewModel?.currentDevice?.settings?.global?.isAutoProtectEnabled ?: true)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // The view model must load the device first, because editName is read from it on the next
        // step.
        viewModel?.fillFormField(user, currentSite, device);

        viewModel?.editName?.get()?.let { it ->
            binding.editName.setText(it)
        }
    }

    override fun getTitle(): Int = R.string.keypad_sha_deviceList

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHANGE_CODE_REQUEST_CODE) {
            // The success snackbar appears only for a result equal to RESULT_FIRST_USER plus 11;
            // other results, cancel included, show nothing.
            if (resultCode == Activity.RESULT_FIRST_USER + 11) {
                lorvivikActivity?.snackbarSuccess(R.string.keypad_sha_setting_codeChange_ok_toast, Snackbar.LENGTH_SHORT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView inflates dataBinding from getLayout, so the cast matches
        // fragment_device_keypad_layout.
        binding = dataBinding as FragmentDeviceKeypadLayoutBinding
        trash = binding.containerTrash;
        progress = binding.progress
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        // When the sound setting has changed, the base validation waits until the dialog button is
        // pressed. Without a change, it runs at once with no toolbar refresh.
        if (viewModel?.isSoundEnabledUpdated() == true) {
            DialogHelper.displayOneButtonDialog(requireActivity(),
                    R.string.keypad_sha_settings_sound_popup_android_txt,
                    R.string.keypad_sha_settings_sound_popup_android_title,
                    R.string.keypad_sha_settings_sound_popup_android_ok, false, { _, _ ->
                DialogHelper.dismissProgressDialog()
                super.onToolbarValidate()
                binding.editName.setError(null)
                refreshToolbar()
            })
        } else {
            super.onToolbarValidate()
            binding.editName.setError(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        // The warning icon uses INVISIBLE rather than GONE, so the indicator row keeps its layout
        // either way.
        viewModel?.batteryIndicatorEvent.subscribe(compositeDisposable) {
            binding.batteryIndicator.setLevelFromCloud(it);
            binding.batteryWarning.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(it)) View.VISIBLE else View.INVISIBLE

        }
        viewModel?.signalIndicatorEvent.subscribe(compositeDisposable) {
            binding.signalIndicator.setLevel(it)
        }
        // A change to any of the three toggles refreshes the toolbar so it can reflect unsaved
        // edits.
        viewModel?.soundEnabledEvent.subscribe(compositeDisposable) {
            refreshToolbar()
        }
        viewModel?.codeRequiredToArmEvent.subscribe(compositeDisposable) {
            refreshToolbar()
        }
        viewModel?.autoProtectionEnabledEvent.subscribe(compositeDisposable) {
            refreshToolbar()
        }
        viewModel?.changeCodeEvent.subscribe(compositeDisposable) {
            // True opens ChangeCodeKeypadActivity, and its result returns to onActivityResult
            // under CHANGE_CODE_REQUEST_CODE. False shows a dialog instead.
            if (it) {
                context?.let { context ->
                    val i = Intent(context, ChangeCodeKeypadActivity::class.java)
                    startActivityForResult(i, CHANGE_CODE_REQUEST_CODE)
                }
            } else {
                DialogHelper.displayCustomDialog(activity,
                        R.string.keypad_sha_setting_site_codeChange_popup_txt,
                        R.string.keypad_sha_setting_site_codeChange_popup_ok,
                        R.string.keypad_sha_setting_site_codeChange_popup_cancel, false,
                        { _, _ -> DialogHelper.dismissProgressDialog() },
                        { _, _ -> }, null)
            }
        }
        // Deletion goes through the base class's deleteDevice.
        trash?.setOnClickListener { super.deleteDevice() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsKeypadFragmentViewModel::class.java)
        // Without a device, the view model is created but never initialised.
        device?.let {
            viewModel?.init(LorvivikProtect.getCurrentSite(), it, LorvivikProtect.getData())
        }
        // Sharing the instance lets base-class logic use the same view model as this fragment.
        this.deviceSettingsViewModel = this.viewModel
        return this.deviceSettingsViewModel
    }

    companion object {
        /**
         * Matches the launch in changeCodeEvent with the check in onActivityResult.
         */
        const val CHANGE_CODE_REQUEST_CODE = 1234

        /** "OK" of the dialog shown when the code cannot be changed (KeypadDialogClickListener). */
        fun onDialogClick(fragment: DeviceSettingsKeypadFragment, dialog: DialogInterface?, which: Int) {
            // Only dismisses the progress dialog; fragment, dialog and which are not read.
            DialogHelper.dismissProgressDialog()
        }
    }


}
