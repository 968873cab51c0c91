/*
 * Runs the naming step of the tag installation. The fragment wires its view model's events to the
 * install flow and mirrors the install state's loading flag into the header. initViewModel fills
 * the view model from the installed device in the current install state and hands it to the base
 * class as deviceNameViewModel. onViewCreated then subscribes to the text, Next, close and
 * room-field events. A name moves forward only as an InstallEvent on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.naming.AbstractDeviceNameFragment
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page080_Name : AbstractDeviceNameFragment<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {

    private var nameViewModel: Page080_NameViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)

        // Keeps the Next button enabled only while the field text is non-empty: typing "a" enables
        // it, and clearing the field disables it.
        nameViewModel?.onTextFieldValueChangedEvent.subscribe(compositeDisposable) { newText ->
            nameViewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(newText.isNotEmpty())
        }

        nameViewModel?.onBtnNextEvent.subscribe(compositeDisposable) {
            // Reads the latest text again instead of relying on the button state. Only a null or
            // empty value is refused, so a name made of spaces is still sent. For example, "Hall"
            // posts InstallEvent("button.next", "Hall"), while "" shows the name-required
            // snackbar.
            val nameRenamed = nameViewModel?.onTextFieldValueChangedEvent?.value.isNullOrEmpty().not()
            if (nameRenamed) {
                EventBus.getDefault().post(InstallEvent("button.next", nameViewModel?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        }

        nameViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        nameViewModel?.onRoomFieldClickEvent.subscribe(compositeDisposable) {
            // pass devide id
            val deviceId = nameViewModel?.currentDevice?.deviceId
            // The device id is null when the view model has no current device, and it is passed on
            // unchanged.
            RoomSelectionV2Activity.start(context, deviceId)
        }
    }


    override fun initViewModel(): LorvivikViewModel? {
        nameViewModel = ViewModelProvider(this).get(Page080_NameViewModel::class.java)
        (install?.service?.mCurrentState as? InstallTagV2State)?.installedDevice?.let {
            nameViewModel?.init(it, LorvivikProtect.getCurrentSite(), null)
        }
        deviceNameViewModel = nameViewModel
        return nameViewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_name

    /**
     * Called with each new install state; the header shows loading while newState.isLoading is
     * true.
     */
    override fun onStateChanged(newState: InstallTagV2State) {
        // APPLY new state
        nameViewModel?.flexibleHeaderViewModel?.get()?.isLoading?.onNext(newState.isLoading)
    }
}
