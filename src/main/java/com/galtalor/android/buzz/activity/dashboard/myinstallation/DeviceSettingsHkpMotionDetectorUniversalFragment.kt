/*
 * Shows and edits a motion detector's settings: its name, its paused state, and an entrance delay
 * with an on/off switch. The parent's onCreateView inflates the layout from getLayout; this class
 * casts that binding and hands the parent its trash container and progress bar. onViewCreated
 * wires listeners that refresh the toolbar. fillFormFields copies device values into the views,
 * and createSettingsUpdateObject reads them back into an update. binding is only set in
 * onCreateView, so every use of it, getIllustrationView included, must come after that call.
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
import app.devicesettings.SwitchBinder

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorUniversalLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorUniversalFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeviceHkpMotionDetectorUniversalLayoutBinding

    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /**
     * Both stay null until onCreateView points them at views in this layout.
     */
    override var trash: View? = null
    override var progress: ProgressBar? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_motion_detector_universal_layout
    }

    /**
     * After the parent's handling, any error on the name field is cleared.
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()
        binding.editName.error = null
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView must run first because it sets dataBinding; the cast holds because
        // getLayout returns this fragment's layout.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorUniversalLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Name edits and pause toggles use the parent's toolbar listeners, while the delay switch
        // goes through a SettingsCheckedListener bound to this fragment.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchTempoActivation.setOnCheckedChangeListener(SettingsCheckedListener(this))

        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // This fires on user drags and also when fillFormFields sets the progress and the
            // value changes, so the label and toolbar refresh in both cases.
            override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                binding.txtTempoValue.setText("${getTempoValueFromSeekbarProgress(progress)}")
                refreshToolbar()
            }
        })
        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(
            R.string.settings_detection_section,
            SimpleTextCell.Style.TITLE_SECTION
        ))
    }

    override fun fillFormFields(
            user: LorvivikProtectUser,
            currentSite: LorvivikProtectSite,
            device: LorvivikProtectDevice
        ) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)

        // The label first shows the raw delay; the seekbar gets the converted progress, which may
        // rewrite the label from that progress.
        binding.txtTempoValue.setText("${device.settings.global.entranceDelay}")
        binding.tempo.progress = getSeekbarProgressFromTempoValue(
            device.settings.global.entranceDelay
        )
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        binding.switchTempoActivation.isChecked =
            device.settings.global.entranceDelayEnabled
        // Visibility follows the stored flag only here, when the form is filled.
        binding.tempoContainer.visibility =
            if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    /**
     * The delay is read back from the seekbar progress, not the label, so it is sent even when the
     * delay switch is off.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        return UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
            .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }
}
