/*
 * Edits a motion detector's name, pause state and entrance delay ("tempo") with its on/off switch.
 * onCreateView takes the binding inflated by the superclass and hands it the trash and progress
 * views. onViewCreated wires listeners that refresh the toolbar when values change. fillFormFields
 * loads the device's stored values into the widgets, and createSettingsUpdateObject reads them
 * back into an UpdaterDeviceSettings. The tempo seekbar's progress and the delay value are
 * converted each way with a pair of helpers.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorSmallPetFragment : AbstractHkpDeviceSettingsFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal lateinit var binding: FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding

    override var trash: View? = null

    override var progress: ProgressBar? = null

    override fun getLayout(): Int = R.layout.fragment_device_hkp_motion_detector_small_pet_layout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // dataBinding is read only after super.onCreateView, so this cast must come after that
        // call.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorSmallPetLayoutBinding
        // trash and progress are override properties, so assigning them here hands these views to
        // the superclass.
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchTempoActivation.setOnCheckedChangeListener(SettingsCheckedListener(this))
        val tempoListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
            // This fires for programmatic changes too, not just user drags. Setting progress in
            // fillFormFields therefore also rewrites the label and refreshes the toolbar.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val value = getTempoValueFromSeekbarProgress(progress)
                binding.txtTempoValue.text = value.toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar) = Unit

        }
        binding.tempo.setOnSeekBarChangeListener(tempoListener)
        binding.detectionTitleSection.setViewModel(
            SimpleTextCellViewModel(
                R.string.settings_detection_section,
                SimpleTextCell.Style.TITLE_SECTION
            )
        )
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val settings = UpdaterDeviceSettings()
        // The delay is converted from the seekbar position, not read from txtTempoValue. After any
        // seekbar change, the two agree, because the listener writes the label from the same
        // conversion.
        return settings.setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
            .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun fillFormFields(
        user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice,
    ) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)

        // Tempo
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        // If this changes the progress, the listener overwrites the label set just above with the
        // value converted back from the progress.
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)

        //Pause
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)

        //Tempo section
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled

        // The container's visibility follows the stored entranceDelayEnabled flag when the form is
        // filled.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any error left on the name field once the toolbar validation has run.
        binding.editName.error = null
    }

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }


}
