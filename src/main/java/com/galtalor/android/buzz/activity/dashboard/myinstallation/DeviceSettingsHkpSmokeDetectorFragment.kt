/*
 * Settings form for a device with two editable values, its label and whether it is disabled. The
 * base class drives the flow: fillFormFields loads the device into the name field and pause
 * switch, and createSettingsUpdateObject builds the update from their current state. Every member
 * that touches the binding depends on onCreateView having cast and stored it first.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRiskDetectorSmokeLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpSmokeDetectorFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * lateinit, set in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceHkpRiskDetectorSmokeLayoutBinding

    override var trash: View? = null
    override var progress: ProgressBar? = null
    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_risk_detector_smoke_layout

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so dataBinding is read only once the base call has
        // returned; a binding of another layout type fails this cast.
        binding = dataBinding as FragmentDeviceHkpRiskDetectorSmokeLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding
                .root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Removes a name-field error after the base validation step.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Text edits and switch toggles both notify the base class's toolbar listeners.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // The label is taken verbatim from the field, and disabled mirrors the switch. A device
        // loaded with isDisabled false and left untouched is sent back with setDisabled(false).
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite,
                                device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.switchPause.isChecked = device.settings.global.isDisabled
    }

}
