/*
 * Drives the settings screen for a detector device, covering its name, its paused state and its
 * entrance delay with an on/off switch. onCreateView casts the base class's dataBinding to this
 * layout's binding and passes the progress and trash views up through the overridden properties.
 * onViewCreated wires listeners that call refreshToolbar on each edit. fillFormFields copies
 * device values into the widgets, and createSettingsUpdateObject reads them back into an
 * UpdaterDeviceSettings. Because binding is lateinit, any method reading it throws if called
 * before onCreateView assigns it.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpDetectorLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.SwitchBinder

class DeviceSettingsHkpDetectorFragment : AbstractHkpDeviceSettingsFragment() {

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_detector_layout
    internal lateinit var binding: FragmentDeviceHkpDetectorLayoutBinding

    override var progress: ProgressBar? = null

    override var trash: View? = null

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * The seekbar holds a position rather than the delay itself, so its progress is converted back
     * to a delay before being sent.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings =
            UpdaterDeviceSettings()
                    .setLabel(binding.editName.text.toString())
                    .setDisabled(binding.switchPause.isChecked)
                    .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
                    .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        binding.editName.setText(device.label)
        // The label shows the stored delay as is, while the seekbar gets the position mapped from
        // it, the inverse of the conversion used when saving.
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)

        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Keeps the delay controls hidden whenever the delay is disabled, the same rule the switch
        // listener applies on later toggles.
        binding.tempoContainer.visibility = (if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE)
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Runs after the base validation and clears any error still shown on the name field.
        binding.editName.error = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast holds only because getLayout names the layout that generates this binding
        // class.
        binding = dataBinding as FragmentDeviceHkpDetectorLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Name edits and pause toggles share the base class's watcher and listener, which update
        // the toolbar.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Toggling the delay both shows or hides its controls and refreshes the toolbar, because
        // the pending settings change.
        binding.switchTempoActivation.setOnCheckedChangeListener { _, isChecked ->
            binding.tempoContainer.visibility = (if (isChecked) View.VISIBLE else View.GONE)
            refreshToolbar()
        }
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so programmatic progress changes also rewrite the label and
                // keep it equal to the value createSettingsUpdateObject will send.
                binding.txtTempoValue.text = (getTempoValueFromSeekbarProgress(progress)).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }
}
