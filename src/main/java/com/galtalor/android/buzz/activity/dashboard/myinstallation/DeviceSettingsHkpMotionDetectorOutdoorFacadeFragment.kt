/*
 * Edits an outdoor facade motion detector's settings through a form. fillFormFields copies the
 * device's label, pause flag, entrance delay and delay switch into the views, and
 * createSettingsUpdateObject reads them back into an UpdaterDeviceSettings. onCreateView must run
 * first, since it assigns the binding and the trash and progress views that the base class uses.
 * Listeners added in onViewCreated keep the delay text in step with the seek bar and call
 * refreshToolbar after edits.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpMotionDetectorOutdoorFacadeFragment : AbstractHkpDeviceSettingsFragment() {
    override var progress: ProgressBar? = null
    override var trash: View? = null

    /**
     * Built from the current view state, so unsaved edits are included; the seek bar position is
     * converted back to a delay, and that delay is sent even while the delay switch is off.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings =
            UpdaterDeviceSettings()
                    .setLabel(binding.editName.text.toString())
                    .setDisabled(binding.switchPause.isChecked)
                    .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
                    .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)


    override fun fillFormFields(user: LorvivikProtectUser,
                                currentSite: LorvivikProtectSite,
                                device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        // The text shows the stored delay as is, while the seek bar below gets the converted
        // position.
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        binding.tempo.progress = getSeekbarProgressFromTempoValue(
            device.settings.global.entranceDelay
        )
        binding.switchPause.isChecked = device.settings.global.isDisabled
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Set here because the switch listener only fires when the checked state changes, so an
        // unchanged switch would leave the container as it was.
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
        // trash is nullable, so this is skipped if onCreateView has not assigned it.
        trash?.visibility = if (currentSite.hasHkpInstaller()) View.GONE else View.VISIBLE

    }

    override fun getIllustrationView(): ImageView = binding.deviceIllustration


    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBinding
    override fun getLayout(): Int = R.layout.fragment_device_hkp_motion_detector_outdoor_facade_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on getLayout's layout producing this binding type; another layout would
        // throw ClassCastException here.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears any name error left from an earlier validation.
        binding.editName.error = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(getUpdateToolbarSwitch())
        // Show the entrance delay settings only while the delay is enabled
        binding.switchTempoActivation.setOnCheckedChangeListener { _, isChecked ->
            binding.tempoContainer.visibility = if (isChecked) View.VISIBLE else View.GONE
            refreshToolbar()
        }
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

            // fromUser is ignored, so programmatic progress changes also rewrite the text and
            // refresh the toolbar.
            override fun onProgressChanged(seekBar: SeekBar,
                                           progress: Int,
                                           fromUser: Boolean) {
                binding.txtTempoValue.text = getTempoValueFromSeekbarProgress(progress).toString()
                refreshToolbar()
            }
        })
        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(
            R.string.settings_detection_section,
            SimpleTextCell.Style.TITLE_SECTION))
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
