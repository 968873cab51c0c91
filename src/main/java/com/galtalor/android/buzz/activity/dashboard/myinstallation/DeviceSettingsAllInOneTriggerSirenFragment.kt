/*
 * Shows a fixed warning screen for triggering the all-in-one siren, with a constant title and its
 * own layout. Form filling ignores the user, site and device and only activates the warning
 * container. It relies on onCreateView having set the binding first. The trash and progress views
 * stay null.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.databinding.FragmentDeviceAioTriggerSirenBinding
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class DeviceSettingsAllInOneTriggerSirenFragment : AbstractDeviceSettingsFragment() {
    /**
     * Declared null and never assigned in this class.
     */
    override var trash: View? = null
    override var progress: ProgressBar? = null

    private lateinit var binding: FragmentDeviceAioTriggerSirenBinding
    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice,
    ) {
        // Runs after onCreateView has set the binding. An earlier call would throw on the lateinit
        // property.
        binding.warningContainer.setActivated(true)
    }

    override fun getTitle(): Int = R.string.settings_one_siren_title

    override fun getLayout(): Int {
        return R.layout.fragment_device_aio_trigger_siren
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            getDataBinding() as FragmentDeviceAioTriggerSirenBinding
        // Returns the root of the same binding that was just cast and stored.
        return getDataBinding().getRoot()
    }
}
