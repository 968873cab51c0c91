/*
 * Shows and edits the settings of an entry detector device: the name, a pause switch and an
 * entrance delay chosen with a switch and a seekbar. fillFormFields copies the device's global
 * settings into these controls. createSettingsUpdateObject reads them back into an
 * UpdaterDeviceSettings. The seekbar position and the delay value are converted in both directions
 * by a pair of helper functions. Edits to the controls call refreshToolbar or the toolbar
 * listeners supplied by the superclass.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpEntryDetectorGarageLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpEntryDetectorGarageFragment : AbstractHkpDeviceSettingsFragment() {

    /**
     * Assigned from the binding in onCreateView, so this is null until the view is created.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null

    internal lateinit var binding: FragmentDeviceHkpEntryDetectorGarageLayoutBinding

    companion object {
        const val defaultValue = 0
    }

    override fun getLayout() = R.layout.fragment_device_hkp_entry_detector_garage_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView produces dataBinding, so this cast must come after that call. Any use
        // of binding before this point throws, because it is lateinit.
        binding = dataBinding as FragmentDeviceHkpEntryDetectorGarageLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Validating the toolbar clears any error message left on the name field.
        binding.editName.error = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        // Shows the delay settings only while the entrance delay is enabled
        binding.switchTempoActivation.setOnCheckedChangeListener { _, isChecked ->
            binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshToolbar()
        }
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows the converted delay value, not the raw seekbar position.
                binding.txtTempoValue.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    override fun getIllustrationView(): ImageView = binding.deviceIllustration

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // The delay is always sent, even when the entrance-delay switch is off, because the switch
        // state travels separately as the enabled flag.
        return UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            .setDisabled(binding.switchPause.isChecked)
            .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
            .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)
        // isDisabled is nullable, and the comparison with true makes null show as not paused.
        binding.switchPause.isChecked = device.settings.global.isDisabled == true
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Visibility is set directly because the switch listener fires only when the checked state
        // changes, so setting the same value would not update the container.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }
}
