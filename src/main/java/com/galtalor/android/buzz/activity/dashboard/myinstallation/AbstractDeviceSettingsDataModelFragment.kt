/*
 * Base fragment for a device settings screen. It reads the device id from its arguments, looks the
 * device up in the current site, and wires the screen to a view model of type T through that view
 * model's subjects. A deleteDevice event opens a confirmation dialog, and confirming sends the
 * delete request. deviceDeleted then closes the screen, while deleteDeviceError goes to the
 * activity's failure handler. Inside DashboardActivity, the bottom navigation is hidden while the
 * fragment is resumed.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.CallSuper
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

abstract class AbstractDeviceSettingsDataModelFragment<T : AbstractDeviceSettingsDataModelViewModel> : LorvivikAbstractFragment() {

    abstract var viewModel: T?
    internal abstract var editName: EditText

    var deviceId: String? = null

    /**
     * Looked up again on every read, so it follows the current site's data model; it is null when
     * deviceId is unset or no site is current.
     */
    val device: Device?
        get() {
            return deviceId?.let { LorvivikProtect.getCurrentSite()?.getDataModelDevice(it) }
        }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Read before the view exists so that onViewCreated and the device getter can use it; it
        // is null when the fragment was started without KEY_DEVICE_ID.
        this.deviceId = arguments?.getString(KEY_DEVICE_ID)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Restores the bottom navigation that onResume hid; other host activities are left
        // untouched.
        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (lorvivikActivity is DashboardActivity) {
            (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
        }
    }

    open fun deleteDevice() {
        viewModel?.deleteDevice()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subjects are read from viewModel only once, here, so a view model assigned later is
        // not subscribed; every subscription is added to compositeDisposable.
        viewModel?.openRoomSelection.subscribe(compositeDisposable) {
            RoomSelectionV2Activity.start(this@AbstractDeviceSettingsDataModelFragment.context, deviceId, true)
        }

        viewModel?.deleteDevice.subscribe(compositeDisposable) {
            // Nothing happens if the device or the current site can no longer be resolved.
            device?.let { device ->
                LorvivikProtect.getCurrentSite()?.let { currentSite -> deleteDeviceConfirmation(currentSite, device) }
            }
        }

        viewModel?.deviceDeleted.subscribe(compositeDisposable) {
            // Leaves the settings screen once the server has confirmed the deletion.
            activity?.onBackPressed()
        }

        viewModel?.deleteDeviceError.subscribe(compositeDisposable) { ex ->
            lorvivikActivity?.handleServerFailure(ex)
        }
    }

    /**
     * The listener returns true for every editor action, so each action is consumed and closes the
     * keyboard, but only IME_ACTION_DONE sends the typed name.
     */
    fun renameDeviceActionListener(): Function3<TextView, Int, KeyEvent?, Boolean> {
        return { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) viewModel?.renameDevice(this@AbstractDeviceSettingsDataModelFragment.editName.text.toString())
            Utils.hideSoftKeyboard(activity)
            true
        }
    }

    /**
     * Deletion is offered only when securityLevel equals "disarmed"; any other value, including
     * null, shows an error instead. The analytics event uses this.device, while the parameter only
     * supplies the name shown in the dialog.
     */
    fun deleteDeviceConfirmation(currentSite: LorvivikProtectSite, device: Device?) {
        AnalyticsHub.getInstance().event(R.string.Btn_Device_Settings_Delete, this.device)
        if (!TextUtils.equals(currentSite.securityLevel, "disarmed")) {
            lorvivikActivity?.snackbarError(getString(R.string.error_site_not_disarmed), null)
        } else {
            // Confirming calls the overridable deleteDevice(), which by default forwards to the
            // view model; the cancel button has no listener.
            DialogHelper.displayDestructiveCustomDialog(activity,
                String.format(resources.getString(R.string.MI_001_txtConfirmDeleteDevice), device?.deviceInfo?.name),
                R.string.settings_delete_device,
                R.string.btnCancel,
                false,
                { _, _ -> deleteDevice() }, null, null)
        }
    }

    companion object {
        const val KEY_DEVICE_ID = "deviceId"
    }
}
