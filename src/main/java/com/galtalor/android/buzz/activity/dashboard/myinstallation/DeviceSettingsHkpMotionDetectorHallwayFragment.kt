/*
 * Backs the settings form for a second motion detector variant, with the same flow as its sibling
 * fragment but its own layout binding. The base fragment calls onCreateView, onViewCreated and
 * fillFormFields, and later createSettingsUpdateObject to collect edits. This subclass provides
 * the binding, the progress and trash views, and the field mapping for the label, the pause state
 * and the entrance delay. The name field, the pause switch and the delay seek bar each notify the
 * toolbar through hooks inherited from the base class.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorHallwayLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorHallwayFragment : AbstractHkpDeviceSettingsFragment() {
    /**
     * Lateinit and set in onCreateView; any access earlier fails.
     */
    internal lateinit var binding: FragmentDeviceHkpMotionDetectorHallwayLayoutBinding
    /**
     * Remains null until onCreateView hands the bound view to the base class through this
     * override.
     */
    internal override var progress: ProgressBar? = null
    internal override var trash: View? = null
    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_motion_detector_hallway_layout

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * Built from the current form: the pause switch maps to disabled, and the delay comes from
     * getTempoValueFromSeekbarProgress on the seek bar position, so the displayed text has no
     * effect on what is saved.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return LabelBinder.applyLabel(binding.editName, UpdaterDeviceSettings())
                .setDisabled(binding.switchPause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
                .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast below reads dataBinding only after super.onCreateView has finished; a
        // mismatched binding class would throw ClassCastException.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentDeviceHkpMotionDetectorHallwayLayoutBinding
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
            // Runs on user drags and on code-driven progress changes alike, rewriting the label
            // with the converted delay and refreshing the toolbar each time.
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
        // Drops any error shown on the name field once base validation is done.
        binding.editName.error = null
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        // Displays the stored delay directly; assigning a different progress next triggers
        // onProgressChanged, which overwrites this text with the round-tripped value.
        binding.txtTempoValue.text = "${device.settings.global.entranceDelay}"
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Shows the delay container only if the stored delay is enabled; this reflects stored
        // data, not later switch toggles.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
