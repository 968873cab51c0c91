/*
 * Settings screen for one smoke detector that links a form (name, extended-alarm and test-reminder
 * switches) to a view model and turns the view model's events into UI actions. initViewModel
 * creates the view model and shares it with the base class. onCreateView takes the inflated
 * binding from the base class, and onViewCreated then subscribes to the event streams through
 * compositeDisposable. Battery and signal events update the indicators, and trash events either
 * ask for confirmation or delete. Diagnostic events open an error screen, and test-mode events
 * open the test screen only when the site's master device is reachable.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.myinstallation.AbstractDeviceSettingsFragment
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView
import com.galtalor.android.buzz.databinding.FragmentDeviceSmokeDetectorLayoutBinding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectUser
import com.lorvivik.protect.sdk.model.UpdaterDeviceSettings

import app.click.DialogActionListener
import smokedetector.listeners.SmokeDetectorSettingsClickListener

class DeviceSettingsSmokeDetectorFragment : AbstractDeviceSettingsFragment() {
    /**
     * Null until initViewModel runs; form filling goes through safe calls, so with no view model
     * the switches read as unchecked.
     */
    var viewModel: DeviceSettingsSmokeDetectorFragmentViewModel? = null


    /**
     * Both views are taken from the binding in onCreateView, and trash also gets the delete click
     * listener in onViewCreated.
     */
    override var progress: ProgressBar? = null
    override var trash: View? = null

    /**
     * Set in onCreateView by casting the base class's dataBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDeviceSmokeDetectorLayoutBinding

    override fun getLayout(): Int
        = R.layout.fragment_device_smoke_detector_layout

    override fun getTitle(): Int =
        R.string.smokedetector_installation_device_list



    /**
     * Built from the widgets rather than the view model, so any unsaved edits in the name field
     * and switches are what gets sent.
     */
    override fun createSettingsUpdateObject(): UpdaterDeviceSettings {
        val settings = UpdaterDeviceSettings()
        return settings.setLabel(binding.editName.text.toString())
            .setExtendedAlarmEnabled(binding.switchGeneralAlarm.isChecked)
            .setTestReminderEnabled(binding.switchTest.isChecked)
    }

    /**
     * The view model loads the values first and they are then copied into the widgets; a null name
     * leaves the field as it is.
     */
    override fun fillFormFields(user: LorvivikProtectUser, currentSite: LorvivikProtectSite,
                                device: LorvivikProtectDevice) {
        viewModel?.fillFormField(user, currentSite, device)
        viewModel?.editName?.get()?.let {
            binding.editName.setText(it)
        }
        binding.switchGeneralAlarm.isChecked = viewModel?.extendedAlarmEnabled?.get() ?: false
        binding.switchTest.isChecked = viewModel?.testReminderEnabled?.get() ?: false
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on super having inflated the layout that getLayout returns.
        binding = dataBinding as FragmentDeviceSmokeDetectorLayoutBinding
        progress = binding.progress
        trash = binding.containerTrash
        return dataBinding.root
    }

    override fun onToolbarValidate() {
        super.onToolbarValidate()
        binding.editName.error = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both name edits and switch toggles feed the base class's toolbar watchers, so any change
        // to the form can refresh the toolbar.
        binding.editName.addTextChangedListener(updateToolbarTextWatcher)
        Utils.setClearErrorOnTextChange(binding.editName)

        subscribe(viewModel?.batteryIndicatorEvent, compositeDisposable) { integer ->
            binding.batteryIndicator.setLevelFromCloud(integer)
            // One cloud level drives both the icon and the warning; INVISIBLE keeps the warning's
            // layout space, so the row does not shift.
            binding.batteryWarning.visibility =
                if (BatteryIndicatorImageView.shouldDisplayWarning(
                        integer
                    )
                )
                    View.VISIBLE
                else
                    View.INVISIBLE
        }


        subscribe(viewModel?.signalIndicatorEvent, compositeDisposable) { integer ->
            binding.signalIndicator.setLevel(integer)
        }

        // When isAll is true, a dialog asks for confirmation with this fragment as the action
        // listener; when it is false, the device is deleted at once through the base class's
        // deleteDevice.
        subscribe(viewModel?.trashEvent, compositeDisposable) { isAll ->
            if (isAll) {
                val onClickListener = DialogActionListener(this)
                DialogHelper.displayCustomDialog(activity,
                    R.string.smokedetector_settings_master_delete_warningpopup,
                    R.string.smokedetector_settings_master_delete_warningpopup_delete,
                    R.string.smokedetector_settings_master_delete_warningpopup_cancel, true,
                    onClickListener, null, null)
            } else {
                super@DeviceSettingsSmokeDetectorFragment.deleteDevice()
            }
        }

        subscribe(viewModel?.diagEvent, compositeDisposable) { state ->
            val intent = Intent(lorvivikActivity, ErrorSmokeDetectorActivity::class.java)
            // The diagnostic state travels under the key "State" for the error screen to read.
            intent.putExtra("State", state)
            lorvivikActivity?.startActivity(intent)
        }

        // The test screen opens only if there is a current site with a master device that is
        // online and not lost; with no site or no master, the event is ignored.
        subscribe(viewModel?.testModeEvent, compositeDisposable) {
            val currentSite = LorvivikProtect.getCurrentSite()
            if (currentSite != null) {
                val masterDevice = currentSite.masterDevice
                if (masterDevice != null) {
                    if (!masterDevice.status.isOnline || masterDevice.status.isDeviceLost) {
                        if (lorvivikActivity != null) {
                            // Defaults to the generic offline text; a master with definition id
                            // "mss_aio_1" gets diag_oneOffline, and a "LinkPremium" master that is
                            // full GSM gets the GSM variant.
                            var messageId = R.string.diag_linkOffline
                            if (masterDevice.deviceDefinition.deviceDefinitionId ==
                                    "mss_aio_1"
                            ) {
                                messageId = R.string.diag_oneOffline
                            } else if (masterDevice.deviceDefinition.deviceDefinitionId ==
                                        "LinkPremium"
                                    && masterDevice.isFullGsm
                            ) {
                                messageId = R.string.diag_linkAdvanced_OfflineGSM
                            }
                            // The !! sits inside the non-null check on lorvivikActivity.
                            lorvivikActivity!!.snackbarError(getString(messageId), null)
                        }
                    } else {
                        val intent = Intent(lorvivikActivity, TestModeSmokeDetectorActivity::class.java)
                        // Uses the literal key "DEVICE_ID", the same value as the companion
                        // constant.
                        intent.putExtra("DEVICE_ID", deviceId)
                        lorvivikActivity?.startActivity(intent)
                    }
                }
            }
        }
        binding.switchTest.setOnCheckedChangeListener(updateToolbarSwitch)

        binding.switchGeneralAlarm.setOnCheckedChangeListener(updateToolbarSwitch)
        // The integer tells the shared click listener which action to run: 0 for the trash
        // container, 1 for the test container.
        trash?.setOnClickListener(SmokeDetectorSettingsClickListener(this, 0))
        binding.containerTest.setOnClickListener(SmokeDetectorSettingsClickListener(this, 1))

    }


    /**
     * Its (dialog, which) signature matches a dialog button callback; it ignores both arguments
     * and deletes through the base class.
     */
    fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        super.deleteDevice()

    }


    /**
     * Gets a fragment-scoped view model and exposes it to the base class as
     * deviceSettingsViewModel. It is initialised with the current site and data only when device
     * is non-null; otherwise init is skipped.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(DeviceSettingsSmokeDetectorFragmentViewModel::class.java)
        deviceSettingsViewModel = viewModel
        device?.let { currentDevice ->
            deviceSettingsViewModel?.init(LorvivikProtect.getCurrentSite(), currentDevice, LorvivikProtect.getData())
        }

        return deviceSettingsViewModel
    }


    companion object {
        /**
         * Extra key under which the device id is passed.
         */
        const val DEVICE_ID = "DEVICE_ID"
    }

}
