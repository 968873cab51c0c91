/*
 * Shows the page of the window-covering install flow where the user names the selected device and
 * can also test it or pick its room. initViewModel reads the install service's current state and
 * passes the selected device, the current site and the pairing type to the view model.
 * onViewCreated then subscribes to the view model's event streams, all held in
 * compositeDisposable. Typing enables or disables the header's primary button, and next posts an
 * InstallEvent carrying the typed name on the EventBus. The left toolbar button either steps back
 * or asks to exit, test sends an identify request, and the room field opens room selection.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.services.Identify
import com.lorvivik.protect.sdk.ServiceBoundApiCallback
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page070_Name : InstallPage<InstallWindowCoveringActivity>() {
    override fun getLayout() = R.layout.fragment_install_windowcovering_step_naming

    private var viewModel: Page070_NameViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // If the state is not an InstallWindowCoveringState or has no selected device, init is
        // skipped and the view model keeps its defaults: no back button and no test button.
        viewModel = ViewModelProvider(this).get(Page070_NameViewModel::class.java)
        (getInstall()?.service?.mCurrentState as? InstallWindowCoveringState)?.let { state ->
            state.deviceSelected?.let {
                viewModel?.init(it, LorvivikProtect.getCurrentSite(), state.pairingType)
            }
        }
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getInstall()?.setStatusBarTheme(true, R.color.primary)

        // An empty name disables the primary button and any non-empty name enables it.
        subscribe(viewModel?.onTextFieldValueChangedEvent, compositeDisposable) {
            viewModel?.flexibleHeaderViewModel?.get()?.primaryButton?.enableEvent?.onNext(
                    it.isNotEmpty())
        }
        subscribe(viewModel?.onBtnNextEvent, compositeDisposable) {
            // Reads the last value held by the text stream, not the click payload; a null or empty
            // value shows a name-required snackbar instead of advancing.
            if (viewModel?.onTextFieldValueChangedEvent?.value?.isNotEmpty() == true) {
                EventBus.getDefault().post(
                        InstallEvent("button.next",
                                viewModel?.onTextFieldValueChangedEvent?.value))
            } else {
                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_name_required), null)
            }
        }
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            // hasBackButton is true only for MULTIPLE_IO pairing, so only there does this step
            // back; in every other case the icon is a close icon that asks to exit.
            if (viewModel?.hasBackButton == true) {
                InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
            } else {
                getInstall()?.exitConfirmation()
            }
        }
        subscribe(viewModel?.onTestClickEvent, compositeDisposable) {
            AnalyticsHub.instance.event(R.string.Btn_Discover_io_Test_Wink)
            // Nothing is sent when the device or its id is null; the identify request uses the
            // current site's id and Identify(true), and only an API error gives feedback, as a
            // snackbar.
            it?.let { device ->
                device.deviceInfo?.deviceId?.let { deviceId ->
                    LorvivikProtect.getApi().automation.identify(LorvivikProtect.getCurrentSite().siteId, deviceId, Identify(true))
                        .subscribe(object : ServiceBoundApiCallback<Any>() {
                            override fun getServiceIdentifier() = TAG
                            override fun onApiError(ex: ApiException) {
                                (activity as? LorvivikAbstractActivity)?.snackbarError(getString(R.string.toast_test_io_failed), null)
                            }
                        })
                }
            }
        }
        subscribe(viewModel?.onRoomFieldClickEvent, compositeDisposable) {
            // The device id comes from the view model and can be null when no device was set.
            RoomSelectionV2Activity.start(context,
                    viewModel?.device?.deviceInfo?.deviceId,
                    true)
        }
    }

    companion object {
        const val TAG = "Page070_Name"
    }
}
