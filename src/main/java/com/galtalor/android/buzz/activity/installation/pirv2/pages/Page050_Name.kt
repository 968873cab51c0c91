/*
 * Fragment for the naming step of the installation flow. initViewModel builds the name view model
 * from the device in the install service's current state. onViewCreated then wires its events:
 * text changes enable or disable the header button, next posts the typed name or shows an error,
 * back asks to confirm exit, and the room field opens room selection. onStateChanged forwards the
 * state's loading flag to the header.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page050_Name :
    AbstractDeviceNameFragment<InstallPirV2Activity>(),
    InstallStateListener<InstallPirV2State> {
    /**
     * Null until initViewModel runs. Every use goes through ?., so events arriving earlier are
     * silently ignored.
     */
    private var nameViewModel: Page050_NameViewModel? = null

    override fun getLayout() = R.layout.fragment_install_pirv2_name

    override fun initViewModel(): LorvivikViewModel? {

        // ViewModelProvider(this) scopes the instance to this fragment. init runs only when the
        // current state is an InstallPirV2State with a non-null installedDevice; otherwise the
        // view model is returned without init.
        nameViewModel = ViewModelProvider(this).get(Page050_NameViewModel::class.java).apply {
            (install?.service?.mCurrentState as? InstallPirV2State)?.installedDevice?.let {
                init(it, LorvivikProtect.getCurrentSite(), null)
            }
        }

        // Hands the same instance to the base fragment so both share one view model.
        deviceNameViewModel = nameViewModel

        return nameViewModel

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Any non-empty text enables the button, and clearing the field to "" disables it again.
        nameViewModel?.onTextFieldValueChangedEvent.subscribe(compositeDisposable) {
            nameViewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(
                it.isNotEmpty()
            )
        }

        nameViewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            // The stored text is checked again on tap: null or "" shows the snackbar, anything
            // else is sent.
            val isNameNotEmpty =
                nameViewModel?.onTextFieldValueChangedEvent?.value.isNullOrEmpty().not()

            if (isNameNotEmpty) {
                // The typed name travels as the payload of the "button.next" install event on the
                // default EventBus.
                EventBus.getDefault()
                    .post(InstallEvent("button.next", nameViewModel?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(
                    getString(R.string.toast_name_required),
                    null
                )
            }
        }

        nameViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        nameViewModel?.onRoomFieldClickEvent.subscribe(compositeDisposable) {
            // Passes the device id, which is null if currentDevice is null.
            RoomSelectionV2Activity.start(context, nameViewModel?.currentDevice?.deviceId)
        }

    }

    override fun onStateChanged(newState: InstallPirV2State) {
        // Keeps the header's loading indicator in step with each new install state.
        nameViewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }

}
