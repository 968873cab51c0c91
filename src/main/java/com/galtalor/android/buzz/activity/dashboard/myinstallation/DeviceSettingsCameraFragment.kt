/*
 * Shows and edits the settings of one camera-type device on a dashboard screen, building on
 * AbstractDeviceSettingsFragment. onCreateView takes the inherited data binding. fillFormFields
 * copies the device's label, network details and global settings into the widgets and shows or
 * hides sections by whether the device is a LorvivikProtectSic. createSettingsUpdateObject reads
 * the widgets back into an UpdaterDeviceSettings. The view model made in initViewModel is kept in
 * deviceSettingsViewModel so the reboot and shutdown choices of the power dialog can reach it,
 * while the trash, motion-detection and Wi-Fi containers lead to deletion, a detection sub-screen
 * or the inherited Wi-Fi checks.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceCameraLayoutBinding
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson
import com.lorvivik.protect.sdk.model.LorvivikProtectSic
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.DeviceSettingsDialogListener

class DeviceSettingsCameraFragment : AbstractDeviceSettingsFragment() {
    /**
     * Nullable overrides of inherited view slots; nothing in this class assigns them.
     */
    override var trash: View? = null
    override var progress: ProgressBar? = null
    /**
     * Assigned in onCreateView; onViewCreated, fillFormFields and createSettingsUpdateObject all
     * read it, so none of them may run before that assignment or the lateinit access throws.
     */
    private lateinit var binding: FragmentDeviceCameraLayoutBinding
    /**
     * Must name the same layout whose binding class onCreateView casts to.
     */
    override fun getLayout(): Int
        = R.layout.fragment_device_camera_layout
    override fun getTitle(): Int =
        R.string.camera

    // ==============================================================
    // Methods
    // ==============================================================
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each editable widget reports its changes to one of the inherited update listeners; a new
        // editable widget needs the same wiring to take part.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.spinnerNightVision.onItemSelectedListener = updateToolbarSpinner
        binding.spinnerSmokeAlarm.onItemSelectedListener = updateToolbarSpinner
        binding.switchSound.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchHD.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchLED.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchAlarm.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.spinnerVideoQuality.onItemSelectedListener = updateToolbarSpinner

        //buttons
        binding.containerTrash.setOnClickListener { onTrashClicked() }
        // Both sub-actions return silently when their inputs are missing; see
        // changeMotionDetection and changeWifi.
        binding.containerChangeDetection.setOnClickListener { changeMotionDetection() }
        binding.containerChangeWifi.setOnClickListener { changeWifi() }
    }

    /**
     * Scoping the view model to this fragment ties its lifetime to the fragment, and storing it in
     * deviceSettingsViewModel is what lets rebootDevice and shutdownDevice reach it.
     */
    override fun initViewModel(): LorvivikViewModel {
        val viewModel: DeviceSettingsFragmentViewModel =
            ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        // The result goes into a non-null type, so a null site would throw here, unlike
        // onTrashClicked and changeWifi, which check it for null.
        val currentSite: LorvivikProtectSite = LorvivikProtect.getCurrentSite()
        val device: LorvivikProtectDevice? = device
        val data: GaltalorData = LorvivikProtect.getData()
        viewModel.init(currentSite, device, data)
        deviceSettingsViewModel = viewModel
        return viewModel
    }

    /**
     * true selects the reboot notice and false the shutdown notice; both pass an empty click
     * handler, so pressing OK triggers no further action here.
     */
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        if (isReboot) {
            DialogHelper.displayOneButtonDialog(
                activity,
                R.string.CameraSettingsReboot,
                R.string.install_camera_page_title,
                R.string.ID_004_btn_OK,
                false,
                { _, _ -> }
            )
        }
        // If shutdown then Show the shutdown popUp with Device name
        else {
            DialogHelper.displayOneButtonDialog(
                activity,
                R.string.CameraSettingsShutdown,
                R.string.install_camera_page_title,
                R.string.ID_004_btn_OK,
                false,
                { _, _ -> }
            )
        }
    }

    /**
     * Offers both power actions in one dialog: the positive button leads to rebootDevice and the
     * negative button to shutdownDevice, with cancelable passed as false.
     */
    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        val activity: FragmentActivity? = activity
        val text: String = getString(R.string.CameraSettingsShutdownAsk)
        val positiveLabel: Int = R.string.CameraSettingsRebootAsk
        val negativeLabel: Int = R.string.CameraSettingsShutdownValid
        val modal = true
        val cancelable = false
        DialogHelper.displayCustomDialog(
            activity, text, 0, positiveLabel, negativeLabel, 0, modal, { _, _ -> rebootDevice() },
            { _, _ -> shutdownDevice() }, null, cancelable
        )
    }

    /**
     * Both power actions only delegate to the view model, true for reboot and false for shutdown,
     * and do nothing if initViewModel has not yet stored it.
     */
    private fun rebootDevice() {
        deviceSettingsViewModel?.handlePowerAction(true)
    }

    private fun shutdownDevice() {
        deviceSettingsViewModel?.handlePowerAction(false)
    }

    /**
     * Deletion needs both a device and a current site, otherwise the click is ignored; a device
     * still in a subscription only gets a warning and never reaches deleteDeviceConfirmation.
     */
    override fun onTrashClicked() {
        val device = device
        val currentSite: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
        if (device != null && currentSite != null) {
            if (device.isIntoSubscription) {
                /*
                WarningService: Display the warning message and do not call the api
                 */
                DialogHelper.displayCustomDialog(
                    activity, getString(R.string.uninstall_mcs_with_service), android.R.string.ok,
                    0, true, null, null, null
                )
            } else {
                deleteDeviceConfirmation(currentSite, device)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast assumes dataBinding was inflated from the layout named by getLayout, and it is
        // read only after super.onCreateView has run.
        binding = dataBinding as FragmentDeviceCameraLayoutBinding
        return dataBinding.root
    }

    /**
     * Fills the widgets from the device's label, MAC, version, Wi-Fi SSID and signal level and its
     * global settings, then sets section visibility and builds the three spinners from the
     * device's current values.
     */
    public override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        // Fill values
        binding.editName.setText(device.label)
        binding.editMac.setText(device.mac)
        binding.editVersionCam.setText(device.version)
        binding.editSSID.setText(device.settings.getGlobal().getWifiSsid())
        binding.wifiIndicator.levelVideoDevice = device.status.getWifiLevelPercent()
        binding.switchHD.setChecked(device.settings.getGlobal().isHdvideoEnabled)
        binding.switchLED.setChecked(device.settings.getGlobal().isLedEnabled)
        binding.switchAlarm.setChecked(device.settings.getGlobal().isPrealarmEnabled)
        binding.switchSound.setChecked(device.settings.getGlobal().isSoundEnabled)

        // Visibility
        val isSic = device is LorvivikProtectSic
        // Sound is only ever made visible here, so for a non-Sic device it keeps the visibility it
        // already has.
        if (isSic) {
            binding.containerSound.visibility = View.VISIBLE
        }
        binding.containerAlarm.visibility = View.GONE
        binding.containerSmokeAlarmV2.visibility = if (isSic) View.GONE else View.VISIBLE
        binding.videoContainerSic.visibility = if (isSic) View.VISIBLE else View.GONE
        binding.videoContainerCamera.visibility = if (isSic) View.GONE else View.VISIBLE
        binding.txtSmokeDetection.visibility = if (isSic) View.GONE else View.VISIBLE
        binding.containerPower.visibility = if (isSic) View.GONE else View.VISIBLE

        // Spinners
        val nightVision: String = device.settings.getGlobal().getNightVision()
        val nightModes: MutableList<Map.Entry<String, String>> = ArrayList()
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "off",
                resources
                    .getString(R.string.Setting_BzCamera_night_mode_off)
            ), nightModes
        )
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "on",
                resources
                    .getString(R.string.Setting_BzCamera_night_mode_on)
            ), nightModes
        )
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "automatic",
                resources
                    .getString(R.string.Setting_BzCamera_night_mode_automatic)
            ), nightModes
        )
        val activity: FragmentActivity? = activity
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            binding.spinnerNightVision,
            nightModes,
            nightVision,
            R.layout.spinner_item_editmode,
            false
        )

        val smokeAlarmV2: String =
            device.settings.getGlobal().getSmokeAlarmState()
        val smokeAlarmV2Entries: MutableList<Map.Entry<String, String>> = ArrayList()
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "always",
                resources
                    .getString(R.string.settings_smoke_alarm_always)
            ), smokeAlarmV2Entries
        )
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "never",
                resources
                    .getString(R.string.settings_smoke_alarm_never)
            ), smokeAlarmV2Entries
        )
        // The third entry always keeps the key armed; only its label changes, giving the motion-on
        // text when the site has only video devices and the alarm-on text otherwise.
        var resId = R.string.settings_smoke_alarm_alarmOn
        if (currentSite.hasOnlyVideoDevices()) {
            resId = R.string.settings_smoke_alarm_motionOn
        }
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "armed",
                resources.getString(resId)
            ), smokeAlarmV2Entries
        )
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            binding.spinnerSmokeAlarm,
            smokeAlarmV2Entries,
            smokeAlarmV2,
            R.layout.spinner_item_editmode,
            false
        )
        // Built for every device type, although createSettingsUpdateObject reads it back only for
        // a LorvivikProtectSic.
        val videoQualityValue: String = device.settings.getGlobal().getVideoMode()
        val videoQualityEntries: MutableList<Map.Entry<String, String>> = ArrayList()
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "FHD",
                resources.getString(R.string.aio_settings_video_fullHD)
            ), videoQualityEntries
        )
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "HD",
                resources
                    .getString(R.string.aio_settings_video_HD)
            ), videoQualityEntries
        )
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "SD",
                resources.getString(R.string.aio_settings_video_SD)
            ), videoQualityEntries
        )
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity,
            binding.spinnerVideoQuality,
            videoQualityEntries,
            videoQualityValue,
            R.layout.spinner_item_editmode,
            false
        )
    }

    /**
     * Opens the motion-detection screen for the same device through the dashboard; with no device
     * the click does nothing.
     */
    fun changeMotionDetection() {
        val device = device
        if (device != null) {
            val deviceSettingsFragment =
                AbstractDeviceSettingsFragment.newInstance(
                    DeviceSettingsLorvivikProtectCameraDetectionFragment::class.java,
                    device
                )
            dashboard.changeFragment(
                deviceSettingsFragment
            )
        }
    }

    /**
     * Site, device and context must all be present; the listener handed to changeWifiChecks is
     * given the context, the device and this fragment.
     */
    fun changeWifi() {
        val site: LorvivikProtectSite? = LorvivikProtect.getCurrentSite()
        val device = device
        val context: Context? = context
        if (site != null && device != null && context != null) {
            changeWifiChecks(
                site,
                device,
                DeviceSettingsDialogListener(
                    context,
                    device,
                    this
                )
            )
        }
    }

    /**
     * Label, night vision, LED, HD video, sound and pre-alarm are set for every device, each
     * general setter chained by reassigning settings with its result.
     */
    public override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        var settings: UpdaterDeviceSettings = UpdaterDeviceSettings()

        // Description
        settings = settings.setLabel(binding.editName.text.toString())
        settings = settings.setNightVision(getItemKey(binding.spinnerNightVision))
        settings = settings.setLedEnabled(binding.switchLED.isChecked)
        settings = settings.setHdvideoEnabled(binding.switchHD.isChecked)
        settings = settings.setSoundEnabled(binding.switchSound.isChecked)
        settings = settings.setNightVision(getItemKey(binding.spinnerNightVision))
        settings = settings.setPrealarmEnabled(binding.switchAlarm.isChecked)
        val device: LorvivikProtectDevice? =
            device
        // Video quality is sent only for a LorvivikProtectSic, matching fillFormFields, where the Sic
        // video container is the only one shown.
        if (device is LorvivikProtectSic) {
            settings.setVideoMode(getItemKey(binding.spinnerVideoQuality))
        }

        // Smoke Alarm State
        if (device != null && device !is LorvivikProtectSic) {
            settings.setSmokeAlarmState(getItemKey(binding.spinnerSmokeAlarm))
        }
        return settings
    }

    /**
     * Always returns true; whether the button can be used is answered separately by
     * isPowerButtonAvailable.
     */
    override fun isPowerButtonVisible(): Boolean {
        return true
    }

    /**
     * True only when the device and its status exist and the status reports online; a null device
     * or a null status gives false.
     */
    override fun isPowerButtonAvailable(): Boolean {
        val device: LorvivikProtectDeviceJson? = device
        val status = device?.status
        return status != null && status.isOnline
    }

    companion object
}
