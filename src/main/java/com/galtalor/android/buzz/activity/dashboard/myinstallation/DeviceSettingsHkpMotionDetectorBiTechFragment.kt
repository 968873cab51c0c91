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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorBitechLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

/**
 * Settings screen for one motion detector. It edits the label, the pause state, the entrance delay
 * and whether that delay is enabled; the base class handles the shared settings.
 */
class DeviceSettingsHkpMotionDetectorBiTechFragment : AbstractHkpDeviceSettingsFragment() {

    companion object {
        const val DEFAULT_DELAY = 0
    }

    /**
     * This is only assigned in onCreateView. Reading it earlier, including through
     * illustrationView, throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentDeviceHkpMotionDetectorBitechLayoutBinding

    /**
     * This stays null until onCreateView points it at the layout's progress bar.
     */
    override var progress: ProgressBar? = null

    override var trash: View? = null

    /** Called when the fragment view as been created
     * @param inflater inflater to use
     * @param container view container
     * @param savedInstanceState state to restore
     * @return the root view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dataBinding is read and cast just below, so the super call has to run first. The cast
        // only succeeds while getLayout returns the bitech layout.
        super.onCreateView(inflater, container, savedInstanceState)

        // Get View Binding from abstract class
        binding = dataBinding as FragmentDeviceHkpMotionDetectorBitechLayoutBinding

        // Set common reference to trash and progress views
        trash = binding.containerTrash
        // Both views come from the binding, so they can only be set once the cast above has
        // succeeded.
        progress = binding.progress

        // This is the same root view that binding wraps.
        return dataBinding.root
    }

    /** Called When the toolbar validate option is selected
     */
    override fun onToolbarValidate() {
        super.onToolbarValidate()

        // Clear name error
        binding.editName.error = null
    }

    /** Called when the fragment view as been created and inflated
     * @param view the view that as been created and inflated
     * @param savedInstanceState state to restore
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listen on name text change
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)

        // Set clear error on text change behavior on editable fields
        Utils.setClearErrorOnTextChange(binding.editName)

        // Listen on activation switch checked change
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)

        // Listen on tempo activation switch checked change
        binding.switchTempoActivation.setOnCheckedChangeListener(SettingsCheckedListener(this))

        // Listen on tempo seekbar progress change
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also fires for programmatic changes (fromUser is false), such as the progress
            // set in fillFormFields. The label is therefore always rebuilt from the seekbar
            // progress, and the toolbar is refreshed even when values are only being loaded.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Update tempo value text
                binding.txtTempoValue.text = getTempoValueFromSeekbarProgress(progress).toString()

                // Refresh toolbar validate option
                refreshToolbar()
            }

            // Only progress changes matter here, so the touch callbacks do nothing.
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // Bind detection title section label
        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    /** Get the fragment layout res id to inflate
     * @return le layout res id
     */
    override fun getLayout(): Int {
        // This must stay in step with the binding class cast in onCreateView, or that cast fails.
        return R.layout.fragment_device_hkp_motion_detector_bitech_layout
    }

    /** @return the device illustration view
     */
    override fun getIllustrationView(): ImageView =
        binding.deviceIllustration

    /** Create and return device updater object
     * @return the settings updater object
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Bind display name
        val updaterDeviceSettings = UpdaterDeviceSettings()
            .setLabel(binding.editName.text.toString())
            // Bind activation status
            .setDisabled(binding.switchPause.isChecked)
            // Bind tempo delay value
            .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.progress))
            // Bind tempo delay status
            .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked)

        // Return new settings updater object
        return updaterDeviceSettings
    }

    /** Fill the form fields values from the given device data
     * @param user current logged user
     * @param currentSite current site
     * @param device device containing current settings
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        // Call super method to fill common form fields
        super.fillFormFields(user, currentSite, device)

        // Update name field value
        binding.editName.setText(device.label)

        // Update tempo value
        binding.txtTempoValue.text = device.settings.global.entranceDelay.toString()
        // If this changes the progress, the listener replaces the raw delay text with the value
        // converted back from progress. If the progress is already equal, no callback fires and
        // the raw text stays.
        binding.tempo.progress = getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay)

        // Update activation status
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)

        // Bind tempo delay status
        binding.switchTempoActivation.isChecked = device.settings.global.entranceDelayEnabled
        // Display tempo seekbar only if tempo is enabled
        binding.tempoContainer.visibility = if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE
    }
}
