/*
 * Edits an extender device's settings. fillFormFields shows the device's label, version, power
 * source, battery level and link quality. createSettingsUpdateObject turns the form back into an
 * update that holds only the edited name. onCreateView stores the binding and hands its progress
 * bar and trash container to the base class through the overridden properties. onViewCreated ties
 * the name field to the inherited toolbar watcher and clears field errors on edits. initViewModel
 * creates a DeviceSettingsFragmentViewModel scoped to this fragment and fills it from the current
 * site and device.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceExtenderLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsExtenderFragment : AbstractDeviceSettingsFragment() {
    lateinit var binding: FragmentDeviceExtenderLayoutBinding

    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        binding.editName.setText(device.label)
        binding.editVersion.setText(device.version)

        // Hidden by default, and shown again only on battery with a known level, so mains-powered
        // devices and unknown levels show no gauge.
        binding.batteryIndicator.visibility = View.GONE
        if (device.status.isUsingBattery) {
            binding.picCharging.visibility = View.GONE

            val batteryLevel = device.status.batteryLevel
            if (batteryLevel != null) {
                val batteryPercentage = batteryLevel.toInt()
                binding.batteryIndicator.visibility =View.VISIBLE
                binding.batteryIndicator.setLevelFromCloud((batteryPercentage))
            }

            // context is null while the fragment is detached, so the colour is skipped then, but
            // the text below is still set.
            context?.let {
                binding.textPower.setTextColor(ContextCompat.getColor(it, R.color.red))
            }
            binding.textPower.setText(R.string.extender_settings_etat_unplug)
        } else {
            binding.picCharging.visibility = View.VISIBLE
            context?.let {
                binding.textPower.setTextColor(ContextCompat.getColor(it, R.color.text_secondary))
            }
            // On mains power the charging picture alone shows the state, so the power text is
            // cleared.
            binding.textPower.setText("")
        }

        // Set whatever the power source is.
        binding.signalIndicator.setLevel(device.status.rlinkQualityPercent)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label is sent; the version and power fields are shown but not written back.
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
    }

    override fun getLayout(): Int
        = R.layout.fragment_device_extender_layout

    override fun getTitle(): Int =
        R.string.extender

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) gives back the same instance for this fragment across calls, but
        // init runs again on each one; with a null device the model is returned without init.
        deviceSettingsViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)

        device?.let { device ->
            deviceSettingsViewModel?.let { viewModel->
                viewModel.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
            }
        }

        return deviceSettingsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentDeviceExtenderLayoutBinding
        // Assigned right after binding so the base class's progress and trash handling finds these
        // views.
        progress = binding.progress
        trash = binding.containerTrash

        return binding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Runs after the base validation, so any error left on the name field is cleared.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        // Together with the watcher above, typing in the name both refreshes the toolbar and
        // removes a shown error.
        Utils.setClearErrorOnTextChange(binding.editName)
    }
}
