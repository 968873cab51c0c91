/*
 * Shows a plug device's settings screen, with its Wi-Fi name and signal, firmware version, MAC
 * address and power state, a control to change Wi-Fi and a trash control. onCreateView must run
 * first, because it sets the lateinit binding and the trash and progress views that the other
 * methods read. initViewModel gets a view model scoped to this fragment, initialises it with the
 * current site, the device and LorvivikProtect.getData(), and stores it in
 * deviceSettingsViewModel. fillFormFields copies device fields into the form. onTrashClicked
 * either shows an OK-only dialog or passes control to deleteDeviceConfirmation.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import app.devicesettings.PlugSettingsClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.databinding.FragmentDevicePlugLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

import java.util.Locale

class DeviceSettingsPlugFragment : AbstractDeviceSettingsMasterFragment() {

    companion object {}

    override var trash: View? = null
    override var progress: ProgressBar? = null

    private lateinit var binding: FragmentDevicePlugLayoutBinding

    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite, device: LorvivikProtectDevice) {
        val ssid = device.settings.global.wifiSsid
        // A null or empty SSID hides the field with INVISIBLE, which keeps its space in the
        // layout, and any earlier text stays in the field.
        if (ssid.isNullOrEmpty()) {
            binding.editSSID.visibility = View.INVISIBLE
        } else {
            binding.editSSID.visibility = View.VISIBLE
            binding.editSSID.setText(ssid)
        }

        binding.indicatorSSID.setLevelVideoDevice(device.status.wifiLevelPercent)
        binding.editVersion.setText(device.version)
        // The MAC is lowercased with the default locale, so the displayed case follows the
        // device's locale rules.
        binding.editMAC.setText(device.mac.lowercase(Locale.getDefault()))
        // On battery, the charging picture is hidden, the battery indicator is shown and the power
        // text turns red. On mains power the two views swap and the text is emptied.
        if (device.status.isUsingBattery) {
            binding.picCharging.visibility = View.GONE
            binding.indicatorBattery.visibility = View.VISIBLE
            // activity is null when the fragment is detached; the colour change is then skipped,
            // but the text is still set.
            activity?.let { binding.powerText.setTextColor(ContextCompat.getColor(it, R.color.red)) }
            binding.powerText.setText(R.string.extender_settings_etat_unplug)

        } else {
            binding.picCharging.visibility = View.VISIBLE
            binding.indicatorBattery.visibility = View.GONE
            activity?.let { binding.powerText.setTextColor(ContextCompat.getColor(it, R.color.text_secondary)) }
            binding.powerText.setText("")
        }
    }

    override fun getLayout(): Int = R.layout.fragment_device_plug_layout

    override fun onTrashClicked() {
        // Returns without doing anything if there is no current site or no device.
        val currentSite = LorvivikProtect.getCurrentSite() ?: return
        val device = device ?: return

        // When isIloBranding is false and the device is in a subscription, only an OK dialog is
        // shown and no deletion starts.
        if (!LorvivikProtect.isIloBranding() && device.isIntoSubscription) {
            DialogHelper.displayCustomDialog(activity,
                getString(R.string.uninstall_mha_with_service),
                android.R.string.ok,
                0,
                true,
                null,
                null,
                null
            )
        } else {
            deleteDeviceConfirmation(currentSite, device)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.containerChangeWifi.setOnClickListener(PlugSettingsClickListener(this, 0))
        binding.containerTrash.setOnClickListener { onTrashClicked() }
    }

    override fun initViewModel(): LorvivikViewModel {
        val deviceSettingsFragmentViewModel = ViewModelProvider(this).get(DeviceSettingsFragmentViewModel::class.java)
        deviceSettingsFragmentViewModel.init(LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData())
        deviceSettingsViewModel = deviceSettingsFragmentViewModel
        return deviceSettingsFragmentViewModel

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView runs before getDataBinding() is read and cast. binding must be set
        // here because onViewCreated and fillFormFields read it.
        binding = getDataBinding() as FragmentDevicePlugLayoutBinding
        trash = binding.containerTrash
        progress = binding.progress

        return getDataBinding().root
    }

    override fun getTitle(): Int {
        return R.string.box
    }

}
