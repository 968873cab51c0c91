/*
 * Lets the user edit a remote's name and pause state on top of AbstractHkpDeviceSettingsFragment.
 * It follows the same flow as the outdoor siren fragment but has only two fields. onCreateView
 * casts the base class's dataBinding to the remote layout binding and exposes its progress bar and
 * trash container. onViewCreated attaches the toolbar-update listeners, fillFormFields loads the
 * device's label and disabled state, and createSettingsUpdateObject reads both back. binding is
 * lateinit and set only in onCreateView, so the other methods depend on it running first.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import app.devicesettings.SwitchBinder
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.databinding.FragmentDeviceHkpRemote2tLayoutBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

public class DeviceSettingsHkpRemote2Fragment : AbstractHkpDeviceSettingsFragment() {

    private lateinit var binding: FragmentDeviceHkpRemote2tLayoutBinding

    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast succeeds only if getLayout returns the layout this binding class belongs to.
        binding = dataBinding as FragmentDeviceHkpRemote2tLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress

        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        // Removes a name error left over after the base validation.
        binding.editName.error = null
    }

    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_device_hkp_remote_2t_layout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both editable fields notify the base class so the toolbar reflects pending edits.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)
        binding.switchPause.setOnCheckedChangeListener(updateToolbarSwitch)
    }

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        super.fillFormFields(user, currentSite, device)
        binding.editName.setText(device.label)
        // The pause switch state is derived from the device through SwitchBinder.
        SwitchBinder.applyGlobalDisabled(device, binding.switchPause)
    }

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Only the label and the disabled flag are set, so this update object carries no other
        // settings.
        return UpdaterDeviceSettings()
                .setLabel(binding.editName.text.toString())
                .setDisabled(binding.switchPause.isChecked)
    }

    override fun getIllustrationView(): ImageView {
        return binding.deviceIllustration
    }
}
