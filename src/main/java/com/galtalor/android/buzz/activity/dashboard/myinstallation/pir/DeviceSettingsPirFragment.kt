/*
 * Shows and edits the settings of a PIR device. onCreateView keeps the generated binding and hands
 * its progress bar and trash container to the base fragment. onViewCreated wires the text and
 * switch listeners that refresh the toolbar, and fillFormFields copies the label, battery, signal,
 * temperature, version and both switches into the views. On save, createSettingsUpdateObject
 * builds an UpdaterDeviceSettings from the current view state, and saveSettingsCallback posts a
 * TaskRunnable 300 ms after the API reports success. binding must be assigned in onCreateView
 * before any other method here uses it.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.pir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDevicePirLayoutBinding
import com.lorvivik.protect.sdk.ApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

import app.dispatch.TaskRunnable
import app.pir.settings.PirSettingsClickListener

import kotlin.math.roundToInt

class DeviceSettingsPirFragment : AbstractDeviceSettingsFragment() {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * These two properties override the base fragment's and are filled from the binding in
     * onCreateView.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDevicePirLayoutBinding

    override fun getTitle(): Int {
        return R.string.pir
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_pir_layout
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super has to run first because it produces the dataBinding that is cast on the next
        // line. The cast throws ClassCastException if that binding is not
        // FragmentDevicePirLayoutBinding.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDevicePirLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error shown on the name field after the base validation step.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name watcher and both switch listeners share the base fragment's toolbar handlers,
        // so editing any of these three fields triggers the same toolbar refresh.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        // Typing in the name field clears its error again.
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchAutoprotect.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchLight.setOnCheckedChangeListener(updateToolbarSwitch)

        // The three listeners differ only in the index passed along with this fragment, one index
        // per container.
        binding.containerTestPIR.setOnClickListener(PirSettingsClickListener(this, 0))
        binding.containerTriggerSiren.setOnClickListener(PirSettingsClickListener(this, 1))
        binding.containerPirSensitivity.setOnClickListener(PirSettingsClickListener(this, 2))
    }

    /**
     * Only the label and the two switches are sent, so the temperature and version fields are
     * display-only.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setLightEnabled(binding.switchLight.isChecked)
            .setAutoProtectEnabled(binding.switchAutoprotect.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        with(binding) {
            editName.setText(device.label)

            // INVISIBLE keeps the warning's space in the layout. A null battery level is passed
            // through as null to both the warning check and the indicator.
            batteryWarning.visibility = if (BatteryIndicatorImageView.shouldDisplayWarning(device.status.batteryLevel?.toInt())) View.VISIBLE else View.INVISIBLE
            batteryIndicator.setLevelFromCloud(device.status.batteryLevel?.toInt())
            // Unlike batteryLevel, rlinkQualityPercent is converted with no null-safe call.
            signalIndicator.setLevel(device.status.rlinkQualityPercent.toInt())

            // Celsius is rounded with roundToInt, where halves go up: 21.6 and 21.5 both give
            // "22°C". For Fahrenheit, the unrounded Celsius value is converted first and the
            // result is rounded.
            val temperature = device.status.temperature
            var strTemperature = "${temperature.roundToInt()}°C"

            if (Utils.isUsingFahrenheit()) {
                strTemperature = "${Utils.convertCelsiusToFahrenheit(temperature).roundToInt()}°F"
            }
            editTemperature.setText(strTemperature)
            editVersion.setText(device.version)

            switchLight.isChecked = device.settings.global.isLightEnabled
            switchAutoprotect.isChecked = device.settings.global.isAutoProtectEnabled
        }
    }

    /**
     * ViewModelProvider(this) scopes the shared base settings view model to this fragment. It is
     * initialised with the current site, the device and the SDK's data.
     */
    override fun initViewModel(): LorvivikViewModel? {
        deviceSettingsViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        return deviceSettingsViewModel
    }

    override fun saveSettingsCallback(): ApiCallback<Any> {
        return object : ApiCallback<Any>() {
            /**
             * The follow-up task runs 300 ms after success, through the base class's
             * postDelayedSafe, with this fragment passed to the TaskRunnable.
             */
            override fun onApiSuccess(aLong: Any) {
                postDelayedSafe(TaskRunnable(this@DeviceSettingsPirFragment), 300)
            }

            override fun getTag(): String {
                return "Buzz/ValidateFragment"
            }
        }
    }
}
