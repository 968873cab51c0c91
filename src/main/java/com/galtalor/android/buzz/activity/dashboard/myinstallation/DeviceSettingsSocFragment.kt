/*
 * A device settings form that copies a device model into its widgets, rebuilds an
 * UpdaterDeviceSettings from those widgets, and adds reboot and removal dialogs. onCreateView
 * caches binding, trash and progress. onViewCreated then attaches the toolbar-update listeners and
 * the SocSettingsClickListener handlers. fillFormFields, which onActivityResult also re-runs,
 * writes device values back into those widgets. createSettingsUpdateObject reads the same widgets,
 * so a field shown in the form but left out of the builder chain is never saved.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DialogButtonListener
import app.click.DialogActionListener
import app.devicesettings.SocSettingsClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceSocLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsSocFragment : AbstractDeviceSettingsFragment() {
    /**
     * Null until onCreateView points it at binding.containerTrash; onViewCreated attaches its
     * click listener only through a safe call.
     */
    internal override var trash: View? = null
    internal override var progress: ProgressBar? = null
    override fun getLayout(): Int
        = R.layout.fragment_device_soc_layout

    override fun getTitle(): Int =
        R.string.camera

    override fun isPowerButtonVisible(): Boolean =
        true

    /**
     * Both the device and its status must be non-null and the status must report online; a null
     * device gives false.
     */
    override fun isPowerButtonAvailable(): Boolean {
        val status = device?.status
        return status != null && status.isOnline
    }

    /**
     * Binding
     */
    lateinit var binding: FragmentDeviceSocLayoutBinding

    /**
     * Each setter reads the current widget state, not the device model. The two spinner values go
     * through getItemKey, so a spinner with no selection passes null. A checked switchSirenOff
     * sets the siren as disabled.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setNightVision(getItemKey(binding.spinnerNightVision))
                .setLedEnabled(binding.switchLight.isChecked)
                .setHdrEnabled(binding.switchHdr.isChecked)
                .setAutoProtectEnabled(binding.switchAutoprotect.isChecked)
                .setSoundEnabled(binding.switchSound.isChecked)
                .setPrealarmEnabled(binding.switchAlarm.isChecked)
                .setVideoMode(getItemKey(binding.spinnerVideoQuality))
                .setSocSirenDisabled(binding.switchSirenOff.isChecked)
    }

    /**
     * Refills the form after every result, whatever the requestCode or resultCode, so edits not
     * yet saved are overwritten by device values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fillFormFields()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws ClassCastException if dataBinding holds another binding type. binding,
        // trash and progress must be set here, because onViewCreated and fillFormFields read them.
        binding = dataBinding as FragmentDeviceSocLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each field that createSettingsUpdateObject reads gets one of the updateToolbar
        // listeners, so a new saved field also needs a listener here.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.spinnerNightVision.onItemSelectedListener = updateToolbarSpinner
        binding.switchLight.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchHdr.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchSound.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchAlarm.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.spinnerVideoQuality.onItemSelectedListener = updateToolbarSpinner
        binding.switchAutoprotect.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchSirenOff.setOnCheckedChangeListener(updateToolbarSwitch)
        // The integer given to SocSettingsClickListener tells apart the six clickable containers,
        // 0 to 5, with 1 going to the trash view.
        binding.containerChangeWifi.setOnClickListener(SocSettingsClickListener(this, 0))
        trash?.setOnClickListener(SocSettingsClickListener(this, 1))
        binding.containerChangeDetection.setOnClickListener(SocSettingsClickListener(this, 2))
        binding.containerTriggerSiren.setOnClickListener(SocSettingsClickListener(this, 3))
        binding.containerTestSiren.setOnClickListener(SocSettingsClickListener(this, 4))
        binding.containerLighting.setOnClickListener(SocSettingsClickListener(this, 5))
    }

    /**
     * If onViewCreated has already attached the listeners, a switch whose checked state changes
     * here also fires updateToolbarSwitch.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        binding.editName.setText(device.label)
        binding.editMac.setText(device.mac)
        binding.editVersionCam.setText(device.version)
        binding.editSSID.setText(device.settings.global.wifiSsid)
        binding.wifiIndicator.setLevelVideoDevice(device.status.wifiLevelPercent)
        binding.switchLight.isChecked = device.settings.global.isLedEnabled
        binding.switchHdr.isChecked = device.settings.global.isHdrEnabled
        binding.switchAlarm.isChecked = device.settings.global.isPrealarmEnabled
        binding.switchSound.isChecked = device.settings.global.isSoundEnabled
        binding.switchSirenOff.isChecked = device.settings.global.isSocSirenDisabled
        binding.containerAlarm.visibility = View.GONE
        // The video block shows only for LorvivikProtectSoc devices and the power block only for
        // other devices, so exactly one of the two is visible. The alarm block is always hidden.
        binding.videoContainerSoc.visibility = if (device is LorvivikProtectSoc) View.VISIBLE else View.GONE
        // The opposite test to videoContainerSoc keeps the video and power blocks mutually
        // exclusive.
        binding.containerPower.visibility = if (device !is LorvivikProtectSoc) View.VISIBLE else View.GONE

        // night vision
        val nightVision: String = device.settings.global.nightVision
        // When the fragment has no activity, this spinner step is skipped, so the spinner keeps
        // its old adapter or has none.
        var activity = activity
        if (activity != null) {
            SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerNightVision, listOf(
                    SpinnerArrayAdapter.SimpleEntry("off", binding.spinnerNightVision.context?.getString(R.string.Setting_BzCamera_night_mode_off)),
                    SpinnerArrayAdapter.SimpleEntry("on", binding.spinnerNightVision.context?.getString(R.string.Setting_BzCamera_night_mode_on)),
                    SpinnerArrayAdapter.SimpleEntry("automatic", binding.spinnerNightVision.context?.getString(R.string.Setting_BzCamera_night_mode_automatic))
            ), nightVision, R.layout.spinner_item_editmode, false)
        }
        // video mode
        val videoMode: String = device.settings.global.videoMode
        // Re-reads activity for the video spinner, whose keys "FHD", "HD" and "SD" flow back into
        // setVideoMode.
        activity = this.activity
        if (activity != null) {
            SpinnerArrayAdapter.createAndAttachToSpinner(activity, binding.spinnerVideoQuality, listOf(
                    SpinnerArrayAdapter.SimpleEntry("FHD", getString(R.string.aio_settings_video_fullHD)), SpinnerArrayAdapter.SimpleEntry("HD", getString(R.string.aio_settings_video_HD)), SpinnerArrayAdapter.SimpleEntry("SD", getString(R.string.aio_settings_video_SD))
            ), videoMode, R.layout.spinner_item_editmode, false)
        }
        binding.switchAutoprotect.isChecked = device.settings.global.isAutoProtectEnabled
    }

    /**
     * No dialog appears if the fragment has no activity. Confirming the dialog is handled by
     * DialogActionListener wrapping this fragment.
     */
    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        val activity = activity
        if (activity != null) {
            DialogHelper.displayCustomDialog(activity, R.string.settings_soc_reboot_ask, 0, R.string.settings_soc_reboot, R.string.settings_soc_reboot_cancel, 0, true, DialogActionListener(this), DialogButtonListener.dismissSocSettingsDialogAlt, null)
        }
    }

    /**
     * isReboot is not read, so every successful device action shows the same one-button info
     * dialog.
     */
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        val activity = activity
        if (activity != null) {
            DialogHelper.displayOneButtonDialog(activity, R.string.settings_soc_reboot_info,
                    R.string.install_soc_page_title, R.string.ID_004_btn_OK, false, DialogButtonListener.dismissSocSettingsDialog)
        }
    }

    /**
     * Nothing happens when the current site or the device is null. A device with
     * isIntoSubscription gets only an info dialog; any other device goes to the deletion
     * confirmation.
     */
    override fun onTrashClicked() {
        val site = LorvivikProtect.getCurrentSite()
        val device = device
        if (site != null && device != null) {
            if (device.isIntoSubscription) {
                val activity = activity
                if (activity != null) {
                    DialogHelper.displayCustomDialog(activity, R.string.uninstall_mcs_with_service, android.R.string.ok, 0, true,
                            null, null, null)
                }
            } else {
                deleteDeviceConfirmation(site, device)
            }
        }
    }

    /**
     * The view model is scoped to this fragment and initialised with the current site, this device
     * and LorvivikProtect.getData(); the current site and device may be null here.
     */
    override fun initViewModel(): LorvivikViewModel? {
        deviceSettingsViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        val viewModel = deviceSettingsViewModel
        if (viewModel != null) {
            val currentSite = LorvivikProtect.getCurrentSite()
            viewModel.init(currentSite, device, LorvivikProtect.getData())
        }
        return deviceSettingsViewModel
    }

    companion object {
        /**
         * Returns the selected SimpleEntry's key as text, for example "HD" when the HD video entry
         * is selected. It returns null when nothing is selected or the item is not a SimpleEntry.
         */
        private fun getItemKey(spinner: Spinner): String? {
            val entry = spinner.getSelectedItem() as? SpinnerArrayAdapter.SimpleEntry<*>
            return entry?.key?.toString()
        }
    }
}
