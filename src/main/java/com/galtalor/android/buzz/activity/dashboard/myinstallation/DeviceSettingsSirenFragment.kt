/*
 * Shows and edits a siren device's settings, with its name, version, battery, radio signal, and
 * switches for sound, light and AutoProtect. onCreateView first sets the lateinit binding and the
 * trash and progress views. onViewCreated then hooks the name field and the three switches to the
 * inherited toolbar watchers. fillFormFields loads the device into the form, and
 * createSettingsUpdateObject reads the same four edited fields back into an UpdaterDeviceSettings.
 * The Test button opens DeviceSettingsSirenTestFragment for the same device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDeviceSirenLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsSirenFragment : AbstractDeviceSettingsFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built from the current form state, so the label and all three switch values go into the
     * update together, even when only one of them changed.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings = UpdaterDeviceSettings()
        .setLabel(binding.editName.text.toString())
        .setSoundEnabled(binding.switchSound.isChecked)
        .setLightEnabled(binding.switchLight.isChecked)
        .setAutoProtectEnabled(binding.switchAutoprotect.isChecked)

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        binding.editName.setText(device.label)
        binding.editVersion.setText(device.version)
        val mainBatteryLevel = device.status.batteryLevel
        // batteryLevel may be null. The safe call then passes null to shouldDisplayWarning and to
        // setLevelFromCloud instead of converting it. INVISIBLE keeps the warning's space in the
        // layout.
        binding.batteryWarning.visibility =
            if (BatteryIndicatorImageView.shouldDisplayWarning(mainBatteryLevel?.toInt())) View.VISIBLE else View.INVISIBLE
        binding.batteryIndicator.setLevelFromCloud(device.status.batteryLevel?.toInt())
        binding.signalIndicator.setLevel(device.status.rlinkQualityPercent)

        // Display sound, light & AutoProtect
        binding.switchSound.isChecked = device.settings.global.isSoundEnabled
        // Setting isChecked fires a switch's OnCheckedChangeListener whenever the state actually
        // changes, so if this runs after onViewCreated, updateToolbarSwitch is called too.
        binding.switchLight.isChecked = device.settings.global.isLightEnabled
        binding.switchAutoprotect.isChecked = device.settings.global.isAutoProtectEnabled
    }

    override fun getLayout() = R.layout.fragment_device_siren_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceSirenLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress

        return dataBinding.root
    }

    override fun getTitle(): Int {
        return R.string.siren
    }

    /**
     * Any error shown on the name field is cleared after the base handler has run.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        binding.editName.error = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchAutoprotect.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchSound.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchLight.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.btnTest.setOnClickListener { testSiren() }
    }

    /**
     * Does nothing if device or lorvivikActivity is null. Otherwise it passes newInstance of the
     * test fragment, built for this device, to changeFragment.
     */
    fun testSiren() {
        device?.let {
            lorvivikActivity?.changeFragment(
                newInstance(
                    DeviceSettingsSirenTestFragment::class.java,
                    it
                )
            )
        }
    }

    /**
     * The view model comes from ViewModelProvider scoped to this fragment. It is initialised with
     * the current site, the device and LorvivikProtect.getData(), and is also stored in the
     * inherited deviceSettingsViewModel.
     */
    override fun initViewModel(): LorvivikViewModel {
        val deviceSettingsFragmentViewModel: DeviceSettingsFragmentViewModel =
            ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        deviceSettingsFragmentViewModel.init(
            LorvivikProtect.getCurrentSite(),
            device,
            LorvivikProtect.getData()
        )
        deviceSettingsViewModel = deviceSettingsFragmentViewModel
        return deviceSettingsFragmentViewModel
    }

    override var trash: View? = null
    override var progress: ProgressBar? = null

    /**
     * Must be assigned in onCreateView before any other method uses it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceSirenLayoutBinding
}
