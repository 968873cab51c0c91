/*
 * Shows and edits the settings of a Link2Plus device on top of a shared device-settings base
 * fragment. initViewModel creates the view model, stores it in this class and in the base, and
 * initializes it with the current site and device when a device is set. onCreateView assigns the
 * lateinit binding, so onViewCreated and createSettingsUpdateObject, which read it, must run after
 * it. onViewCreated links the view model's events to widgets and navigation. Saving builds an
 * update object from the name field and the auto-protect choice, while the toolbar power and trash
 * actions open dialogs.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.link2plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DialogButtonListener
import app.click.DialogActionListener
import app.ui.link2plus.Link2PlusClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsMasterFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentDeviceLink2plusLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

class DeviceSettingsLink2PlusFragment : AbstractDeviceSettingsMasterFragment() {

    var viewModel: DeviceSettingsLink2PlusFragmentViewModel? = null

    lateinit var binding: FragmentDeviceLink2plusLayoutBinding

    override var progress: ProgressBar? = null
    override var trash: View? = null

    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        // Auto-protect falls back in order: the event's latest value, then the device's stored
        // global flag, then true. If no event has been emitted and the device has no settings,
        // true is sent.
        return UpdaterDeviceSettings().setLabel(binding.nameEditText.text.toString())
            .setAutoProtectEnabled(
                viewModel?.autoProtectionEnabledEvent?.value
                    ?: viewModel?.currentDevice?.settings?.global?.isAutoProtectEnabled ?: true
            )
    }

    override fun fillFormFields(
        user: LorvivikProtectUser,
        currentSite: LorvivikProtectSite,
        device: LorvivikProtectDevice
    ) {
        viewModel?.fillFormField(user, currentSite, device)
    }

    override fun isPowerButtonVisible(): Boolean {
        return true
    }

    override fun isPowerButtonAvailable(): Boolean {
        // The power button is always shown but is enabled only when the device reports online; a
        // missing device or status gives false.
        return device?.status?.isOnline ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The super call must come first because it produces dataBinding; the cast assumes that
        // binding was inflated from the layout returned by getLayout.
        super.onCreateView(inflater, container, savedInstanceState)

        // progress and trash are handed to the base through the overridden properties, so they
        // stay null until this runs.
        binding = dataBinding as FragmentDeviceLink2plusLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash

        return dataBinding.root
    }

    override fun onDeviceActionSuccess(isReboot: Boolean) {
        // Both branches show the same message, title and button; only the listener differs, using
        // the progress variant after a reboot and a plain dismiss otherwise.
        if (isReboot) {
            DialogHelper.displayOneButtonDialog(
                requireActivity(),
                R.string.Link2Plus_SettingsReboot,
                R.string.install_link2plus_page_title,
                R.string.ID_004_btn_OK,
                false,
                DialogButtonListener.progressDialogLink2PlusAlt
            )
        } else {
            DialogHelper.displayOneButtonDialog(
                requireActivity(),
                R.string.Link2Plus_SettingsReboot,
                R.string.install_link2plus_page_title,
                R.string.ID_004_btn_OK,
                false,
                DialogButtonListener.dismissLink2PlusDialog
            )
        }
    }

    override fun onToolbarPowerClick() {
        super.onToolbarPowerClick()

        // Asks for reboot confirmation; the confirm action is routed through a
        // DialogActionListener wrapping this fragment, and cancel uses a no-op dismiss listener.
        this.let { self ->
            DialogHelper.displayCustomDialog(
                self.requireActivity(),
                self.getString(R.string.Link2Plus_SettingsRebootAsk_title),
                0,
                R.string.Link2Plus_SettingsRebootAsk,
                R.string.Link2Plus_SettingsRebootCancel,
                0,
                true,
                DialogActionListener(this),
                DialogButtonListener.installAbstractNoOpDismiss,
                null,
                false
            )
        }
    }

    override fun onTrashClicked() {
        this.let { self ->
            val currentSite = LorvivikProtect.getCurrentSite() ?: return
            val device = device ?: return
            // Devices inside a subscription are not deleted here; an informational dialog with
            // only an OK button is shown instead.
            if (!device.isIntoSubscription) {
                deleteDeviceConfirmation(currentSite, device)
            } else {
                DialogHelper.displayCustomDialog(
                    self.activity,
                    self.getString(R.string.uninstall_mha_with_service),
                    android.R.string.ok,
                    0,
                    true,
                    null,
                    null,
                    null
                )
            }
        }
    }

    override fun getTitle(): Int {
        return R.string.install_link2plus_page_title
    }

    override fun getLayout(): Int {
        return R.layout.fragment_device_link2plus_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The name field drives the toolbar through the base's watcher, and any validation error
        // is cleared once the text changes.
        binding.nameEditText.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.nameEditText)

        with(binding) {
            // These subscriptions are added to compositeDisposable. The wifi and battery events
            // carry Int levels.
            viewModel?.wifiIndicatorEvent.subscribe(compositeDisposable) {
                indicatorSSID.levelVideoDevice = it
            }
            viewModel?.batteryIndicatorEvent.subscribe(compositeDisposable) {
                batteryIndicator.setLevelFromCloud(it)
            }
            // A change of auto-protection only rebuilds the toolbar; the value itself is read
            // later by createSettingsUpdateObject.
            viewModel?.autoProtectionEnabledEvent.subscribe(compositeDisposable) {
                refreshToolbar()
            }
            viewModel?.onAdvancedSettingsEvent.subscribe(compositeDisposable) {
                getLorvivikActivity()?.changeFragment(AdvancedSettingsFragment())
            }
            // The second argument selects the action: 0 = trash, 1 = change Wi-Fi
            containerTrash.setOnClickListener(Link2PlusClickListener(this@DeviceSettingsLink2PlusFragment, 0))
            containerChangeWifi.setOnClickListener(Link2PlusClickListener(this@DeviceSettingsLink2PlusFragment, 1))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        val vm = ViewModelProvider(this).get(DeviceSettingsLink2PlusFragmentViewModel::class.java)
        viewModel = vm

        // The same instance goes into the base field so base logic works on it.
        deviceSettingsViewModel = vm

        // Without a device the view model is returned uninitialized.
        device?.let { device ->
            deviceSettingsViewModel?.init(
                LorvivikProtect.getCurrentSite(), device, LorvivikProtect.getData()
            )
        }

        return deviceSettingsViewModel
    }

    companion object
}
