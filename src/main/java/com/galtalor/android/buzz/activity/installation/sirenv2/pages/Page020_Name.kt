/*
 * Lets the user name the siren during installation and choose its room. initViewModel gets the
 * view model and seeds it with the device from the install service state. It then hands that same
 * instance to the base naming fragment. onViewCreated wires the view model's Rx streams to
 * actions, and onStateChanged copies the install state's loading flag onto the header. Completion
 * is sent as an EventBus InstallEvent rather than as a direct call on the activity.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page020_Name :
    AbstractDeviceNameFragment<InstallSirenV2Activity>(), InstallStateListener<InstallSirenV2State> {

    var viewModel: Page020_NameViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)
        // The text drives the primary button: typing "Hall" emits true and enables it, and
        // clearing the field emits false and disables it.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) { text ->
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.let {
                
                it.enableEvent?.onNext(text.isNotEmpty())
            }
        }
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            // Reads the latest text held by the stream rather than anything carried by the button
            // event, so the check below catches a null name as well as an empty one.
            val name = viewModel?.onTextFieldValueChangedEvent?.value

            if (!name.isNullOrEmpty())
                EventBus.getDefault().post(InstallEvent("button.next", name))
            else
                (activity as? LorvivikAbstractActivity)?.snackbarError(
                    getString(R.string.toast_name_required), null
                )
        }
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) { install?.exitConfirmation() }

        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            val currentDeviceId = viewModel?.currentDevice?.deviceId
            RoomSelectionV2Activity.start(context, currentDeviceId)
        }
    }

    override fun onStateChanged(newState: InstallSirenV2State) {
        viewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }

    override fun getLayout() = R.layout.fragment_install_sirenv2_name

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_NameViewModel::class.java)

        // If the service state is missing or is not an InstallSirenV2State, device is null and
        // init is skipped.
        val device = install?.service?.mCurrentState?.let { it as? InstallSirenV2State }?.installedDevice
        if (device != null) {
            viewModel?.init(
                device,
                LorvivikProtect.getCurrentSite(),
                null
            )
        }

        // Gives the base naming fragment the same view model instance this page uses.
        deviceNameViewModel = viewModel

        return viewModel
    }
}
