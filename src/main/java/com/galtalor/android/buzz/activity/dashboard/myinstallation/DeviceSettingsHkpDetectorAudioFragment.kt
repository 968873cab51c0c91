/*
 * Settings form for an audio detector device, built on the shared HKP settings fragment.
 * onCreateView casts the inflated binding and hands its progress bar and trash container to the
 * overridden properties, so the other overrides depend on it having run. fillFormFields copies the
 * device's label and paused state into the form, and createSettingsUpdateObject reads them back
 * out. Edits to the name field or the pause switch go to the base class's toolbar listeners.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorAudioLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.SwitchBinder

class DeviceSettingsHkpDetectorAudioFragment : AbstractHkpDeviceSettingsFragment() {
    lateinit var binding: FragmentDeviceHkpDetectorAudioLayoutBinding
    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_detector_audio_layout

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * Only the label and the disabled flag are sent. For example, a checked pause switch becomes
     * setDisabled(true).
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val settings = UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)

        return settings
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast assumes dataBinding was inflated from the layout that getLayout returns; any
        // other binding type throws ClassCastException here.
        binding = dataBinding as FragmentDeviceHkpDetectorAudioLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error left on the name field once the base validation has run.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name field and the pause switch both report changes through listeners that come from
        // the base class, so each edit reaches the toolbar.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

}
