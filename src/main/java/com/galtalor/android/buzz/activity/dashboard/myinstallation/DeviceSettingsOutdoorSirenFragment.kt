/*
 * Shows and edits the settings of one outdoor siren device. After the base fragment inflates the
 * layout, onCreateView keeps the typed binding and gives the progress bar and trash container to
 * the base class. fillFormFields copies the device's label, version, battery, signal, temperature
 * and three switches into the form. createSettingsUpdateObject reads the editable fields back into
 * an update object. testSiren replaces the dashboard content with the siren test screen for the
 * same device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.analytics.DispatchClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDeviceOutdoorSirenLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import kotlin.math.roundToInt

class DeviceSettingsOutdoorSirenFragment : AbstractDeviceSettingsFragment() {
    /**
     * Set in onCreateView from the base class's dataBinding. Reading it before then throws, so
     * only callbacks that run after onCreateView may use it.
     */
    lateinit private var binding: FragmentDeviceOutdoorSirenLayoutBinding

    /**
     * This and trash stay null until onCreateView points them at views of this layout.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null

    /**
     * @inheritDoc
     */
    override fun getLayout(): Int {
        return R.layout.fragment_device_outdoor_siren_layout
    }

    /**
     * @inheritDoc
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only works with the layout returned by getLayout, and dataBinding is read only
        // after super.onCreateView has run.
        binding = dataBinding as FragmentDeviceOutdoorSirenLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    /**
     * @inheritDoc
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These listeners are just here to be able to check if something was updated -> enable
        // the button in the dashboard
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchAutoprotect.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchLight.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchSound.setOnCheckedChangeListener(updateToolbarSwitch)

        binding.containerTestSiren.setOnClickListener(DispatchClickListener(this))
    }

    override fun getTitle(): Int {
        return R.string.outdoorsiren
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        binding.editName.error = null
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        binding.editName.setText(device.label)
        binding.editVersion.setText(device.version)

        // A null battery level stays null through toInt and is passed as null to both the warning
        // check and the indicator. The warning uses INVISIBLE, not GONE, so it keeps its space in
        // the layout.
        binding.batteryWarning.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(device.status.batteryLevel?.toInt())) View.VISIBLE else View.INVISIBLE
        binding.batteryIndicator.setLevelFromCloud(device.status.batteryLevel?.toInt())
        binding.signalIndicator.setLevel(device.status.rlinkQualityPercent)
        binding.switchSound.isChecked = device.settings.global.isSoundEnabled
        binding.switchLight.isChecked = device.settings.global.isLightEnabled
        binding.switchAutoprotect.isChecked = device.settings.global.isAutoProtectEnabled
        val temperature = device.status.temperature
        // roundToInt rounds halves up, so 21.5 shows as "22°C". When Fahrenheit is in use, this
        // text is replaced and the value is converted before it is rounded.
        var temperatureText = "${temperature.roundToInt()}°C"
        if (Utils.isUsingFahrenheit()) {
            temperatureText = "${Utils.convertCelsiusToFahrenheit(temperature).roundToInt()}°F"
        }
        binding.editTemperature.setText(temperatureText)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label and the three switches are sent, and version and temperature are shown
        // but never read back. The values come from the widgets, so they include edits the user
        // has not yet saved.
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setLightEnabled(binding.switchLight.isChecked)
                .setAutoProtectEnabled(binding.switchAutoprotect.isChecked)
                .setSoundEnabled(binding.switchSound.isChecked)
    }

    override fun initViewModel(): LorvivikViewModel {
        // The view model is scoped to this fragment and is stored in deviceSettingsViewModel as
        // well as returned.
        val viewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        viewModel.init(
                LorvivikProtect.getCurrentSite(),
                device,
                LorvivikProtect.getData()
        )
        deviceSettingsViewModel = viewModel
        return viewModel
    }

    /**
     * Opens the siren test screen for the current device
     */
    fun testSiren() {
        // Does nothing without a device; otherwise the same device object is passed to the new
        // test fragment.
        device?.let {
            dashboard.changeFragment(
                    AbstractDeviceSettingsFragment.newInstance(
                            DeviceSettingsOutdoorSirenTestFragment::class.java,
                            it
                    )
            )
        }
    }
}
