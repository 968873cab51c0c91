/*
 * Fragment page where the user names the keypad just installed. Its view model's events drive four
 * things: enabling the primary button, posting the chosen name as an InstallEvent on the EventBus,
 * exit confirmation and room selection. initViewModel binds the view model to the device held in
 * the install service's current keypad state. onStateChanged mirrors that state's loading flag
 * into the header.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadState
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page030_Name: AbstractDeviceNameFragment<InstallKeypadActivity>(), InstallStateListener<InstallKeypadState> {

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_name
    }

    /**
     * Assigned in initViewModel, where the same instance is also handed to the base naming
     * fragment as deviceNameViewModel. It is null until then.
     */
    var viewModel: Page030_NameViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable, {
            // The primary button is enabled only while the name is non-empty. For example, typing
            // "Hall" enables it and clearing the field disables it again.
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(it.length > 0)
        })
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable, {
            // Reads the last value held by the text-field event rather than the view's text, so
            // the name sent is the one the view model last received.
            val value = viewModel?.onTextFieldValueChangedEvent?.value
            // Null or empty names never reach the install flow; the user gets a snackbar instead.
            if (!value.isNullOrEmpty()) {
                // The install flow receives the name as the payload of a "button.next" event on
                // the default EventBus.
                EventBus.getDefault().post(
                        InstallEvent(
                                "button.next",
                                value
                        ))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        })
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable, {
            // Leaving the page from the toolbar goes through the install activity's exit
            // confirmation rather than a plain back navigation.
            install?.exitConfirmation()
        })
        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable, {
            // Room selection opens a separate activity keyed by the current device id, which is
            // null if the view model never received a device.
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        })
    }


    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page030_NameViewModel::class.java)
        (install?.service?.mCurrentState as? InstallKeypadState)?.let {
            val installedDevice = it.installedDevice
            if (installedDevice != null) {
                viewModel?.init(installedDevice, LorvivikProtect.getCurrentSite(), null)
            }
        }
        deviceNameViewModel = viewModel
        return viewModel
    }

    override fun onStateChanged(newState: InstallKeypadState) {
        // This local name shadows the fragment's viewModel field and holds the header view model
        // instead.
        val viewModel = viewModel?.flexibleHeaderViewModel?.get()
        // The header shows loading exactly while the install state reports isLoading.
        viewModel?.isLoading?.onNext(newState.isLoading)
    }

}
