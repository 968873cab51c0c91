/*
 * Drives the settings screen for a glass-break detector, where only the name and the paused state
 * can be edited. It follows the same lifecycle as the plain detector screen. onCreateView casts
 * the base dataBinding and passes the progress and trash views up. onViewCreated attaches
 * toolbar-refresh listeners. fillFormFields loads the label and the pause switch, and
 * createSettingsUpdateObject sends both back. binding must be assigned in onCreateView before any
 * other method reads it.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorGlassLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.SwitchBinder

class DeviceSettingsHkpDetectorGlassFragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_detector_glass_layout
    private lateinit var binding: FragmentDeviceHkpDetectorGlassLayoutBinding

    override var progress: ProgressBar? = null

    override var trash: View? = null

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * Only the label and the disabled flag are set, because this screen has no entrance-delay
     * controls.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings =
            UpdaterDeviceSettings()
                    .setLabel(binding.editName.text.toString())
                    .setDisabled(binding.switchPause.isChecked)

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        binding.editName.setText(device.label)
        // The pause switch is filled from the device through SwitchBinder, as on the plain
        // detector screen.
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any leftover error on the name field once the base validation has run.
        binding.editName.error = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast is valid only because getLayout returns the glass layout that generates this
        // binding.
        binding = dataBinding as FragmentDeviceHkpDetectorGlassLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each name edit or pause toggle goes through the base class's shared handlers, which
        // refresh the toolbar.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

}
