/*
 * Runs the settings form for one kind of motion detector, filling it from a device's stored label,
 * pause state and entrance delay, and turning it back into an UpdaterDeviceSettings on request.
 * The base fragment drives the flow: onCreateView, onViewCreated and fillFormFields, then
 * createSettingsUpdateObject. This subclass supplies the binding, the progress and trash views,
 * and the mapping between form fields and device settings. Edits to the name, the pause switch and
 * the delay seek bar reach the toolbar through the base class's text watcher, switch listener or
 * refreshToolbar.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import app.click.SettingsCheckedListener
import app.devicesettings.LabelBinder
import app.devicesettings.SwitchBinder
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorDogLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorDogFragment : AbstractHkpDeviceSettingsFragment() {
    /**
     * Lateinit, assigned in onCreateView, so touching it before that throws.
     */
    internal lateinit var binding: FragmentDeviceHkpMotionDetectorDogLayoutBinding
    /**
     * Exposed to the base class through this override and null until onCreateView assigns it.
     */
    internal override var progress: ProgressBar? = null
    internal override var trash: View? = null
    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_motion_detector_dog_layout

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * Reads the form rather than the stored device: a checked pause switch becomes disabled, and
     * the delay is converted from the seek bar position, not parsed from txtTempoValue.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return LabelBinder.applyLabel(binding.editName, UpdaterDeviceSettings())
                .setDisabled(binding.switchPause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
                .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // dataBinding is read only after super returns; if the base bound a different layout
        // class, the cast below throws ClassCastException.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceHkpMotionDetectorDogLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchTempoActivation.setOnCheckedChangeListener(SettingsCheckedListener(this))

        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Also fires for programmatic changes, such as fillFormFields setting progress, so the
            // label always shows the converted delay and not the raw position.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.txtTempoValue.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears the name field's error after the base validation has run.
        binding.editName.error = null
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        // Shows the stored delay as is; if the next line changes the progress, onProgressChanged
        // replaces this text with the value converted back from the position.
        binding.txtTempoValue.text = "${device.settings.global.entranceDelay}"
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Delay controls are visible only when the stored delay is enabled; here visibility
        // follows the stored flag alone.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
