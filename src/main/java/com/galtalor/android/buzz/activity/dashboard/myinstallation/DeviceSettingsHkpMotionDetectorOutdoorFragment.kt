/*
 * Backs the settings form for an outdoor motion detector, covering its name, a pause switch and an
 * entrance delay with its on/off switch and slider. The base fragment inflates the layout from
 * getLayout, and onCreateView casts its dataBinding and hands the trash and progress views back
 * through the overridden properties. onViewCreated wires the listeners that refresh the toolbar as
 * fields change. fillFormFields loads the device's stored values into the widgets, and
 * createSettingsUpdateObject reads them back into an UpdaterDeviceSettings.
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
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.SwitchBinder

class DeviceSettingsHkpMotionDetectorOutdoorFragment : AbstractHkpDeviceSettingsFragment() {
    override var progress: ProgressBar? = null
    override var trash: View? = null
    /**
     * Assigned only in onCreateView, so any access before the view exists, including
     * getIllustrationView, throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding


    public override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_motion_detector_outdoor_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on the base class having inflated the layout named by getLayout; a
        // different layout would throw ClassCastException here.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorOutdoorLayoutBinding
        // Setting these overridden properties lets the base class show or hide this layout's
        // delete container and progress bar.
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.getRoot()
    }

    public override fun onToolbarValidate() {
        super.onToolbarValidate()

        // Clears any error left on the name field once the toolbar's validate action has run.
        binding.editName.setError(null)
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editName.addTextChangedListener(updateToolbarTextWatcher)

        Utils.setClearErrorOnTextChange(binding.editName)

        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
        binding.switchTempoActivation.setOnCheckedChangeListener(SettingsCheckedListener(this))
        binding.tempo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            public override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The label shows the converted delay rather than the raw slider position, and
                // refreshToolbar then re-checks the toolbar against the edited value.
                binding.txtTempoValue.setText("" + getTempoValueFromSeekbarProgress(progress))
                refreshToolbar()
            }

            public override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            public override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        //detection section title
        binding.detectionTitleSection.setViewModel(SimpleTextCellViewModel(R.string.settings_detection_section, SimpleTextCell.Style.TITLE_SECTION))
    }

    public override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        binding.editName.setText(device.label)
        // The label is filled from the stored delay directly, while the slider below is filled
        // from the same value converted to a position.
        binding.txtTempoValue.setText(device.settings.global.entranceDelay.toString())
        binding.tempo.setProgress(getSeekbarProgressFromTempoValue(device.settings.global.entranceDelay))
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
        // Only this switch's initial state is set here; its listener is a SettingsCheckedListener
        // rather than the toolbar switch listener used for pause.
        binding.switchTempoActivation.setChecked(device.settings.global.entranceDelayEnabled)
        // The delay slider is shown only when the entrance delay is enabled, and is removed from
        // layout otherwise.
        binding.tempoContainer.setVisibility(if (device.settings.global.entranceDelayEnabled) View.VISIBLE else View.GONE)

        // The delete container is hidden when the site has an HKP installer and shown otherwise.
        trash?.visibility = if (currentSite.hasHkpInstaller()) View.GONE else View.VISIBLE
    }

    public override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // The entrance delay is rebuilt from the slider position, so the saved delay is always a
        // value the slider can produce.
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
                .setEntranceDelay(getTempoValueFromSeekbarProgress(binding.tempo.getProgress()))
                .setEntranceDelayEnabled(binding.switchTempoActivation.isChecked())
    }

    companion object {
        val DEFAULT_DELAY: Int = 0
    }
}
