/*
 * Shows the siren trigger screen for a socket, which offers no mode choice, so nothing is saved
 * from it. Its title, navigation button and OK button depend on whether the host is
 * InstallSocActivity. During installation it shows the install title, a close button and a visible
 * OK button that moves on via InstallClickListener.TriggerSocNext. Elsewhere it shows the siren
 * settings title, a back button and no OK button.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import app.devicesettings.InstallClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.soc.InstallSocActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.databinding.FragmentDeviceSettingTriggerSocBinding

class DeviceSettingsTriggerSocFragment() : AbstractDeviceSettingsFragment() {

    override var progress: ProgressBar? = null
    override var trash: View? = null

    lateinit var binding: FragmentDeviceSettingTriggerSocBinding

    override fun getTitle(): Int {
        return if (activity is InstallSocActivity) {
            R.string.install_soc_page_title
        } else {
            R.string.settings_one_siren_title
        }
    }

    override fun hasBackButton(): Boolean {
        // Always the opposite of hasCloseButton, so exactly one of the two buttons is offered.
        return !hasCloseButton()
    }
    override fun hasCloseButton(): Boolean {
        return activity is InstallSocActivity
    }


    @LayoutRes
    override fun getLayout(): Int {
        return R.layout.fragment_device_setting_trigger_soc
    }

    override fun isEditionModeEnabled(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast only succeeds while getLayout returns the trigger-soc layout.
        binding = dataBinding as FragmentDeviceSettingTriggerSocBinding
        return dataBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Socket has no choice, we send a specific No Choice siren event
        AnalyticsHub.getInstance().event(R.string.Screen_Device_SirenTrigger_NoChoice, device)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.progress = binding.progress
        // The listener is attached even when the button is hidden; a GONE view cannot be tapped,
        // so it only acts inside InstallSocActivity.
        binding.btnOk.visibility = if (activity is InstallSocActivity) View.VISIBLE else View.GONE
        binding.btnOk.setOnClickListener(InstallClickListener.TriggerSocNext)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
