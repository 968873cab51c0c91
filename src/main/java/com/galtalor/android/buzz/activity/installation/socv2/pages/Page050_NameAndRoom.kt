/*
 * Lets the user name the device just installed in the SOC v2 flow, pick its room, and then advance
 * or leave the flow. initViewModel creates the view model, seeds it from the install service's
 * current state and the current site, and exposes it to the base class. onViewCreated connects the
 * view model's event streams to the header button, the install EventBus, exit confirmation and
 * room selection, keeping each subscription in compositeDisposable. onStateChanged copies the
 * flow's loading flag into the header.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page050_NameAndRoom: AbstractDeviceNameFragment<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {
    private var viewModel: Page050_NameAndRoomViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_name_and_room

    override fun initViewModel(): Page050_NameAndRoomViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_NameAndRoomViewModel::class.java)

        (install?.service?.mCurrentState as? InstallSocV2State)?.let { state ->
            state.installedDevice?.let { device -> viewModel?.init(device, LorvivikProtect.getCurrentSite(), null) }
        }

        // Handing the same instance to the base class lets its shared naming logic work on this
        // page's view model.
        deviceNameViewModel = viewModel

        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        // The header's primary button follows the text field, so typing "A" enables it and
        // clearing back to "" disables it.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) { textFieldValue ->
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(textFieldValue.isNotEmpty())
        }

        subscribe(viewModel?.onBtnNextEvent, compositeDisposable)  {
            // Plain let rather than ?.let still runs when the value is null, and isNullOrEmpty
            // routes both null and "" to the error snackbar.
            viewModel?.onTextFieldValueChangedEvent?.value.let {
                if (!it.isNullOrEmpty()) {
                    // The entered name travels as the payload of a "button.next" InstallEvent on
                    // the default EventBus.
                    EventBus.getDefault().post(InstallEvent("button.next", it))
                } else {
                    (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
                }
            }
        }

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable)  {
            install?.exitConfirmation()
        }

        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // The device id can be null when no device was supplied in initViewModel.
            RoomSelectionV2Activity.start(context, viewModel?.currentDevice?.deviceId)
        }
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
