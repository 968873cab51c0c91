/*
 * Backs the settings form for a shutter motion detector, which has only a name field and a pause
 * switch. It follows the same sequence as the other device settings fragments. onCreateView casts
 * the base class's dataBinding to this layout and exposes the trash and progress views.
 * onViewCreated hooks both fields to toolbar refresh listeners, fillFormFields loads the label and
 * disabled state, and createSettingsUpdateObject returns them as an UpdaterDeviceSettings.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpMotionDetectorShutterLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings
import app.devicesettings.SwitchBinder

class DeviceSettingsHkpMotionDetectorShutterFragment : AbstractHkpDeviceSettingsFragment() {

    override var progress: ProgressBar? = null
    override var trash: View? = null
    /**
     * Set in onCreateView; the other methods here must not run before it, or they throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceHkpMotionDetectorShutterLayoutBinding


    public override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }

    override fun getLayout(): Int
        = R.layout.fragment_device_hkp_motion_detector_shutter_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This only succeeds if the base class inflated the shutter layout returned by getLayout.
        binding = dataBinding as FragmentDeviceHkpMotionDetectorShutterLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.getRoot()
    }

    public override fun onToolbarValidate() {
        super.onToolbarValidate()

        // Resets the name field's error after the toolbar validate action.
        binding.editName.setError(null)
    }


    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.editName.addTextChangedListener(updateToolbarTextWatcher)

        // Any validation error on the name field is dropped as soon as the user edits the text.
        Utils.setClearErrorOnTextChange(binding.editName)

        // Toggling pause refreshes the toolbar through the base class's shared listener.
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    public override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)

        binding.editName.setText(device.label)
        // SwitchBinder sets the pause switch from the device's global disabled state.
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    public override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label and disabled flag are sent, because this device exposes no delay
        // settings.
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
    }
}
