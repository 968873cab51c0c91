/*
 * Backs the settings form of a motion detector on top of the shared HKP device settings fragment.
 * onCreateView casts the parent's data binding to this layout and hands the trash container and
 * progress bar up to the parent, so it must run before anything touches the lateinit binding.
 * fillFormFields copies the label, pause flag and entrance delay into the widgets, and the
 * listeners set in onViewCreated refresh the toolbar on each edit. createSettingsUpdateObject
 * reads the same widgets back into an UpdaterDeviceSettings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorStandardLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorStandardFragment : AbstractHkpDeviceSettingsFragment() {

    override var trash: View? = null
    override var progress: ProgressBar? = null
    internal lateinit var binding: FragmentDeviceHkpMotionDetectorStandardLayoutBinding

    /**
     * Built from the current widget state rather than the loaded device, so unsaved edits are what
     * gets sent; the seekbar position is converted back to a delay value.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
            .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        // If the seekbar listener from onViewCreated is already attached, changing progress here
        // also fires it, rewriting the delay text and refreshing the toolbar.
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        binding.switchPause.isChecked = device.settings.global.isDisabled
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled!!
        // The delay controls are shown only while the entrance delay is enabled, the same rule the
        // switch listener applies.
        binding.tempoContainer.visibility =
            if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned only after the parent's onCreateView, so every later use of the lateinit
        // binding depends on this call running first.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorStandardLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any name error still shown on the field once the parent's validate step has run.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Shows or hides the delay controls as the switch flips and re-evaluates the toolbar, like
        // the name field and pause switch.
        binding.switchTempoActivation.setOnCheckedChangeListener { _, isChecked ->
            binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshToolbar()
        }
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows the converted delay value, not the raw seekbar position.
                binding.txtTempoValue.text =
                    getTempoValueFromSeekbarProgress(binding.tempo.progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Nothing to do
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Nothing to do
            }
        })

        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_standard_layout
    }

    companion object {
        const val ZERO = 0
    }

}
