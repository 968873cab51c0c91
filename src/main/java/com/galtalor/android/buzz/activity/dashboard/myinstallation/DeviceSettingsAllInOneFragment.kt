/*
 * Shows and edits the settings of one all-in-one device. fillFormFields copies the device's label,
 * network, power state, switches and three spinner choices into the views, and
 * createSettingsUpdateObject reads those same views back into an UpdaterDeviceSettings.
 * initViewModel links the fragment-scoped view model and sets the One Plus flag, which decides how
 * power actions and their confirmation dialogs behave. binding is only usable after onCreateView
 * has cast the base class's dataBinding.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import app.devicesettings.AllInOneClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentDeviceOneLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import java.util.Locale

class DeviceSettingsAllInOneFragment : AbstractDeviceSettingsMasterFragment() {
    /**
     * Chooses the power path in togglePower and the shutdown text shown after a successful power
     * action.
     */
    private var isLorvivikOnePlus = false
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceOneLayoutBinding
    private var progressBar: ProgressBar? = null
    /**
     * Same instance as deviceSettingsViewModel, but kept as the concrete type so the switch
     * subjects can be read without a cast.
     */
    private var settingsViewModel: DeviceSettingsFragmentViewModel? = null
    private var trashView: View? = null

    override fun getLayout(): Int = R.layout.fragment_device_one_layout

    override fun getTitle(): Int = R.string.aio_device_name

    /**
     * Yields false when there is no device or status, not only when the device is offline.
     */
    override fun isPowerButtonAvailable(): Boolean = device?.status?.isOnline ?: false

    override fun isPowerButtonVisible(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code refreshes the form; other results are left to the superclass.
        if (requestCode == 78) {
            fillFormFields()
        }
    }

    /**
     * Each switch value is the current value of its checked subject and falls back to false if any
     * link is null. The LED value passes the nullable result through with no false default.
     * Spinner values are the entry keys returned by getItemKey, such as "FHD", not the displayed
     * labels.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val settings = UpdaterDeviceSettings()
        return settings
            .setLabel(binding.nameEditText.text.toString())
            .setNightVision(getItemKey(binding.nightModeSpinner))
            .setAutoProtectEnabled(settingsViewModel?.autoprotectTitleSwitch?.titleWeldeVia?.checked?.value ?: false)
            .setSoundEnabled(settingsViewModel?.soundTitleSwitch?.titleWeldeVia?.checked?.value ?: false)
            .setVideoMode(getItemKey(binding.videoQualitySpinner))
            .setLedEnabled(settingsViewModel?.lightTitleSwitch?.titleWeldeVia?.checked?.value)
            .setSmokeAlarmState(getItemKey(binding.smokeAlarmSpinner))
    }

    /**
     * For a One Plus device only a dialog is shown and the view model is not called. Other devices
     * hand the reboot or shutdown to the view model.
     */
    fun togglePower(isReboot: Boolean) {
        if (isLorvivikOnePlus) {
            showPowerDialog(isReboot, true)
        } else {
            deviceSettingsViewModel?.handlePowerAction(isReboot)
        }
    }

    fun showPowerDialog(isReboot: Boolean, fromOnePlus: Boolean) {
        // A string resource id, not the device's label, so every dialog shows the same default
        // name.
        val deviceName = R.string.aio_settings_defaultName

        // Both dialogs have a single OK button with a no-op listener. Only the shutdown text
        // varies, depending on fromOnePlus.
        if (isReboot) {
            DialogHelper.displayOneButtonDialog(activity, R.string.OneSettingsReboot, deviceName,
                R.string.ID_004_btn_OK,
                false, { _, _ -> })
        } else {
            DialogHelper.displayOneButtonDialog(activity,
                if (fromOnePlus) R.string.shutdown_oneplus else R.string.OneSettingsShutdown,
                deviceName, R.string.ID_004_btn_OK, false, { _, _ -> })
        }
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        binding.nameEditText.setText(device.label)

        val ssid = device.settings.global.wifiSsid
        if (ssid.isNullOrEmpty()) {
            // INVISIBLE rather than GONE, so the field keeps its place in the layout when there is
            // no SSID.
            binding.ssidEditText.visibility = View.INVISIBLE
        } else {
            binding.ssidEditText.visibility = View.VISIBLE
            binding.ssidEditText.setText(ssid)
        }
        binding.wifiIndicator.setLevelVideoDevice(device.status.wifiLevelPercent)
        binding.versionEditText.setText(device.version)
        // Uses the default locale, so the displayed form depends on the device language.
        binding.macEditText.setText(device.mac.lowercase(Locale.getDefault()))

        // On battery, the battery indicator and a red "unplugged" text are shown. On mains power,
        // the charging icon is shown and the text is cleared.
        if (device.status.isUsingBattery) {
            binding.batteryCharging.visibility = View.GONE
            binding.batteryIndicator.visibility = View.VISIBLE
            // Skipped when the fragment is detached and activity is null, which leaves the
            // previous colour.
            activity?.let { binding.powerText.setTextColor(ContextCompat.getColor(it, R.color.red)) }
            binding.powerText.setText(R.string.extender_settings_etat_unplug)
        } else {
            binding.batteryCharging.visibility = View.VISIBLE
            binding.batteryIndicator.visibility = View.GONE
            activity?.let { binding.powerText.setTextColor(ContextCompat.getColor(it, R.color.text_secondary)) }
            binding.powerText.text = ""
        }
        // Pushes the stored flags into the switch subjects through binding.viewModel; nothing is
        // set when that is null.
        binding.viewModel?.autoprotectTitleSwitch?.titleWeldeVia?.checked?.onNext(device.settings.global.isAutoProtectEnabled)
        binding.viewModel?.lightTitleSwitch?.titleWeldeVia?.checked?.onNext(device.settings.global.isLedEnabled)
        binding.viewModel?.soundTitleSwitch?.titleWeldeVia?.checked?.onNext(device.settings.global.isSoundEnabled)

        val smokeAlarmState = device.settings.global.smokeAlarmState
        // Entries pair a key sent back to the device with a localized label. The device's current
        // value is passed so the spinner can start on the matching entry.
        val smokeAlarmModes = ArrayList<Map.Entry<String, String>>()
        // Only the label of the third entry changes, to a motion wording for video-only sites. Its
        // key stays "armed" either way.
        val secondModeAlarm =
            if (currentSite.hasOnlyVideoDevices()) R.string.settings_smoke_alarm_motionOn else R.string.settings_smoke_alarm_alarmOn
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("always",
                resources.getString(R.string.settings_smoke_alarm_always)), smokeAlarmModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("never", resources.getString(R.string.settings_smoke_alarm_never)),
            smokeAlarmModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("armed", resources.getString(secondModeAlarm)),
            smokeAlarmModes)
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity, binding.smokeAlarmSpinner, smokeAlarmModes, smokeAlarmState,
            R.layout.spinner_item_editmode, false)

        val nightVision = device.settings.global.nightVision
        val nightModes = ArrayList<Map.Entry<String, String>>()
        // Keys "off", "on" and "automatic" are what setNightVision receives through getItemKey.
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("off",
                resources.getString(R.string.Setting_BzCamera_night_mode_off)), nightModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("on", resources.getString(R.string.Setting_BzCamera_night_mode_on)),
            nightModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry(
                "automatic",
                resources.getString(R.string.Setting_BzCamera_night_mode_automatic)),
            nightModes)
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity, binding.nightModeSpinner, nightModes, nightVision,
            R.layout.spinner_item_editmode, false)

        val videoMode = device.settings.global.videoMode
        val videoModes = ArrayList<Map.Entry<String, String>>()
        // Entries are added in the order FHD, HD, SD, which is the order they appear in the
        // spinner.
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("FHD", resources.getString(R.string.aio_settings_video_fullHD)),
            videoModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("HD", resources.getString(R.string.aio_settings_video_HD)),
            videoModes)
        SpinnerArrayAdapter.addEntry(
            SpinnerArrayAdapter.SimpleEntry("SD", resources.getString(R.string.aio_settings_video_SD)),
            videoModes)
        SpinnerArrayAdapter.createAndAttachToSpinner(
            activity, binding.videoQualitySpinner, videoModes, videoMode,
            R.layout.spinner_item_editmode, false)
    }

    /**
     * Backed by a private field and filled in onCreateView from the layout's progress view.
     */
    override var progress: ProgressBar?
        get() = progressBar
        set(value) {
            progressBar = value
        }

    /**
     * Set to the trash container in onCreateView; a click on that container is also handled by
     * AllInOneClickListener.
     */
    override var trash: View?
        get() = trashView
        set(value) {
            trashView = value
        }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Must run first, because it provides the dataBinding that the next line casts.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceOneLayoutBinding
        progress = binding.progress
        trash = binding.trashContainer
        return dataBinding.root
    }

    /**
     * Passes the One Plus flag, so One Plus devices get the shutdown_oneplus text after a
     * shutdown.
     */
    override fun onDeviceActionSuccess(isReboot: Boolean) {
        showPowerDialog(isReboot, isLorvivikOnePlus)
    }

    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()
        // The first button listener shuts down (togglePower(false)) and the second reboots
        // (togglePower(true)).
        DialogHelper.displayCustomDialog(
            activity, R.string.OneSettingsShutdownAsk,
            R.string.CameraSettingsRebootAsk, R.string.CameraSettingsShutdownValid,
            true, { _, _ -> togglePower(false) }, { _, _ -> togglePower(true) },
            null)
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error left on the name field once the superclass has run its validation.
        binding.nameEditText.error = null
    }

    override fun onTrashClicked() {
        val site = LorvivikProtect.getCurrentSite()
        // A local copy so the null check smart-casts; the property itself could change between
        // reads.
        val device = device
        if (site != null && device != null) {
            // Deletion is offered directly under ilo branding or when the device is not in a
            // subscription. Otherwise only an informational dialog with an OK button and no
            // listeners is shown.
            if (LorvivikProtect.isIloBranding() || !device.isIntoSubscription) {
                deleteDeviceConfirmation(site, device)
            } else {
                DialogHelper.displayCustomDialog(
                    activity, getString(R.string.uninstall_one_with_service),
                    android.R.string.ok, 0, true, null, null, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Editing the name and changing any of the three spinners all refresh the toolbar.
        binding.nameEditText.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.nameEditText)

        // The subscription lives in compositeDisposable, so it ends together with the fragment's
        // other subscriptions.
        binding.viewModel?.refreshToolbarEvent.subscribe(compositeDisposable) {
            refreshToolbar()
        }

        binding.videoQualitySpinner.onItemSelectedListener = updateToolbarSpinner
        binding.nightModeSpinner.onItemSelectedListener = updateToolbarSpinner
        binding.smokeAlarmSpinner.onItemSelectedListener = updateToolbarSpinner

        // Each container gets its own listener instance. The index from 0 to 4 tells
        // AllInOneClickListener which container was clicked.
        binding.changeWifiContainer.setOnClickListener(AllInOneClickListener(this, 0))
        binding.trashContainer.setOnClickListener(AllInOneClickListener(this, 1))
        binding.testSirenContainer.setOnClickListener(AllInOneClickListener(this, 2))
        binding.motionDetectionContainer.setOnClickListener(AllInOneClickListener(this, 3))
        binding.triggerSirenContainer.setOnClickListener(AllInOneClickListener(this, 4))
    }

    override fun initViewModel(): LorvivikViewModel {
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        val viewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)

        // isLorvivikOnePlus is computed only here, so it stays false until initViewModel runs and
        // togglePower takes the non-One-Plus path before then.
        viewModel.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        settingsViewModel = viewModel
        // Both fields point to the same object, so the base class and this fragment read the same
        // switch state.
        deviceSettingsViewModel = settingsViewModel
        // False when there is no current device or its type does not match, so the non-One-Plus
        // path is the default.
        isLorvivikOnePlus = deviceSettingsViewModel?.currentDevice?.lorvivikOneType == LORVIVIK_ONE_PLUS
        return viewModel
    }

    companion object {
        /**
         * Compared against the device's lorvivikOneType in initViewModel.
         */
        private const val LORVIVIK_ONE_PLUS = "lorvivik_one_plus"
    }
}
