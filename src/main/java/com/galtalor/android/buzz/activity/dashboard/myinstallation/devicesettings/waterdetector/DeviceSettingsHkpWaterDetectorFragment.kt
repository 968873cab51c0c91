/*
 * Edits a water detector's name and pause state and turns them into a settings update. The view
 * model is set up with the current site and filled from the device when fillFormFields runs.
 * onCreateView takes the binding and sets progress and trash from its views. Changes to the name
 * or the switch go to inherited listeners that update the toolbar.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractHkpDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRiskDetectorWaterLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpWaterDetectorFragment : AbstractHkpDeviceSettingsFragment() {

    private lateinit var binding: FragmentDeviceHkpRiskDetectorWaterLayoutBinding
    private var viewModel: DeviceSettingsHkpWaterDetectorViewModel? = null
    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_risk_detector_water_layout

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsHkpWaterDetectorViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        // The base fields are filled first. The view model then copies the device label and pause
        // flag into its observable fields.
        viewModel?.fillFormField(device)
    }

    /**
     * Built from what the widgets show at call time, not from the view model's fields. The name
     * text becomes the label, and a checked pause switch marks the device disabled.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceHkpRiskDetectorWaterLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error left on the name field after the superclass has handled the validate
        // action.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every keystroke in the name field and every toggle of the pause switch are passed to
        // listeners that are not declared in this class.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }
}
