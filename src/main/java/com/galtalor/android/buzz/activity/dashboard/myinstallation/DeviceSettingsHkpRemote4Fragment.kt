/*
 * Edits a device's name and paused flag and turns them into an `UpdaterDeviceSettings` object.
 * `onCreateView` has to run first. It casts the base class's `dataBinding` to this layout's
 * binding and gives the trash container and progress bar to the base class. `fillFormFields`
 * copies the device's label and disabled flag into the form. `createSettingsUpdateObject` reads
 * the same two fields back out.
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
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote4tLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsHkpRemote4Fragment : AbstractHkpDeviceSettingsFragment() {

    override var trash: View? = null
    override var progress: ProgressBar? = null

    override fun getIllustrationView(): ImageView = binding.deviceIllustration

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        // The switch shows `isDisabled` directly, so a checked switch means disabled.
        // `createSettingsUpdateObject` writes it back the same way.
        binding.switchPause.isChecked = device.settings.global.isDisabled
    }

    override fun getLayout() = R.layout.fragment_device_hkp_remote_4t_layout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This cast only succeeds if `getLayout` inflated this layout. Any use of `binding` before
        // this line throws, because `binding` is `lateinit`.
        binding = dataBinding as FragmentDeviceHkpRemote4tLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        // The switch and the name field use separate listeners from the base class. Both are
        // attached only after the view exists.
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    /**
     * The label is sent exactly as typed, even if it is empty. No check is made here.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings = UpdaterDeviceSettings()
        .setLabel(binding.editName.text.toString())
        .setDisabled(binding.switchPause.isChecked)

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Clears the name field's error after the base validation runs.
        binding.editName.error = null
    }

    lateinit var binding: FragmentDeviceHkpRemote4tLayoutBinding
}
