/*
 * Drives the key fob naming step of the fob installation flow by wiring view-model events to
 * actions. initViewModel builds the view model from the install service's current fob state and
 * hands the same instance to the base naming fragment. onViewCreated then subscribes to its text,
 * next, close and room events on compositeDisposable. Text changes toggle the header's primary
 * button, Next posts the name on the EventBus as "button.next", and install state updates drive
 * the header's loading indicator.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page045_Name : AbstractDeviceNameFragment<InstallFobV2Activity>(),
    InstallStateListener<InstallFobV2State> {

    private var nameViewModel: Page045_NameViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_fobv2_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        install?.setStatusBarTheme(true, R.color.primary)

        // Every change re-checks the button: clearing the field to "" disables it, and typing "A"
        // enables it.
        nameViewModel?.onTextFieldValueChangedEvent
            .subscribe(compositeDisposable) { nameValueChanged: String ->
                nameViewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(
                    nameValueChanged.isNotEmpty()
                )
            }

        // Each subscription here exists only if initViewModel has already set nameViewModel; while
        // it is null, the safe calls skip subscribing without error.
        nameViewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            // check that name is not empty
            val name = nameViewModel?.onTextFieldValueChangedEvent?.value
            // Only null and "" are rejected, so a name made only of spaces passes.
            if (!name.isNullOrEmpty()) {
                EventBus.getDefault().post(InstallEvent("button.next", name))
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
            RoomSelectionV2Activity.start(
                context,
                nameViewModel?.currentDevice?.deviceId
            )
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        nameViewModel = ViewModelProvider(this).get(Page045_NameViewModel::class.java)
        (install?.service?.mCurrentState as? InstallFobV2State)?.installedDevice?.let { installedDevice ->
            nameViewModel?.init(
                installedDevice,
                LorvivikProtect.getCurrentSite(),
                null
            )
        }
        deviceNameViewModel = nameViewModel
        return nameViewModel
    }

    override fun onStateChanged(newState: InstallFobV2State) {
        nameViewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
