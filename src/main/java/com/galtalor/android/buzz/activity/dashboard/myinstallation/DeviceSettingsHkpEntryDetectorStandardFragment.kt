/*
 * Shows and edits the settings of an entry detector: name, pause switch and an entrance delay set
 * with a seek bar behind its own switch. The base fragment inflates the layout from getLayout, and
 * onCreateView must cast that binding before any other method touches it. fillFormFields copies
 * the device values into the views, and each edit then refreshes the toolbar.
 * createSettingsUpdateObject reads the views back into an UpdaterDeviceSettings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar

import app.devicesettings.SwitchBinder

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpEntryDetectorStandardLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpEntryDetectorStandardFragment : AbstractHkpDeviceSettingsFragment() {
    /**
     * Lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentDeviceHkpEntryDetectorStandardLayoutBinding

    /**
     * Both are taken from the binding in onCreateView, so they stay null until the view exists.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_entry_detector_standard_layout

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast only works because the base inflated the layout returned by getLayout.
        binding = dataBinding as FragmentDeviceHkpEntryDetectorStandardLayoutBinding

        progress = binding.progress
        trash = binding.containerTrash

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any name error once the base validation has run.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Hides the delay slider while the delay is off, and refreshes the toolbar so the change
        // counts as an edit.
        binding.switchTempoActivation.setOnCheckedChangeListener { _, isChecked ->
            binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshToolbar()
        }

        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Reads the current position from binding.tempo rather than the progress argument,
                // then shows the converted delay, not the raw slider position.
                binding.txtTempoValue.text = getTempoValueFromSeekbarProgress(binding.tempo.progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                //Nothing to do
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                //Nothing to do
            }
        })

        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    /**
     * Built from the views as they are now, with the slider position converted back to a delay
     * value.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
                .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        binding.editName.setText(device.label)
        // The label shows the stored delay directly, while the slider gets the converted position.
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Set here as well because the checked listener fires only when the state changes, so a
        // value equal to the current state would leave the container as it was.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
