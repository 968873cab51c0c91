/*
 * Drives the naming step of the outdoor siren V2 install by wiring the name view model's events.
 * The header's primary button is enabled only for a non-empty name, and Next posts the name as an
 * InstallEvent. The close button asks for exit confirmation, and the room field opens room
 * selection for the device. The page also listens for install state changes and copies their
 * loading flag onto the header.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page090_Name : AbstractDeviceNameFragment<InstallOutdoorSirenV2Activity>(), InstallStateListener<InstallOutdoorSirenV2State> {

    var viewModel: Page090_NameViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getInstall()?.setStatusBarTheme(true, R.color.primary)

        // A single space already counts as non-empty and enables the button.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable, {
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(it.isNotEmpty())
        })

        subscribe(viewModel?.onBtnNextEvent, compositeDisposable, {
            // Checks the latest text value again, so a press with an empty name shows the
            // name-required snackbar instead of posting the event.
            if (!viewModel?.onTextFieldValueChangedEvent?.value.isNullOrEmpty()) {
                EventBus.getDefault().post(InstallEvent("button.next", viewModel?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        })


        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable, {
            getInstall()?.exitConfirmation()
        })

        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable, {
            // deviceId is null when the view model has no current device, and it is passed on as
            // it is.
            val deviceId = viewModel?.currentDevice?.deviceId
            RoomSelectionV2Activity.start(context, deviceId)
        })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page090_NameViewModel::class.java)
        // Only the V2 state carries installedDevice; any other state leaves the view model
        // uninitialized.
        val device = (getInstall()?.service?.mCurrentState as? InstallOutdoorSirenV2State)?.installedDevice
        if (device != null) {
            viewModel?.init(device, LorvivikProtect.getCurrentSite(), null)
        }
        // Hands the same instance to the base fragment as its deviceNameViewModel.
        deviceNameViewModel = viewModel
        return viewModel
    }


    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_name

    override fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
