/*
 * Fragment for the install step that lists discovered devices: it obtains its view model, passes
 * it the state's map of devices to configure, and turns the view model's three click events into
 * install actions. The close button asks for exit confirmation, the primary button posts
 * all.device.configured, and a device tap marks that device true in the state's map before posting
 * io.device.configure with the device.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.datamodel.dto.interfaces.Device
import org.greenrobot.eventbus.EventBus

class Page040_IODeviceList: InstallPage<InstallWindowCoveringActivity>() {

    // properties
    var viewModel: Page040_IODeviceListViewModel? = null

    // view model delegate init
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page040_IODeviceListViewModel::class.java)

        (install?.service?.mCurrentState as InstallWindowCoveringState).newDeviceToConfigure?.let {
            viewModel?.init(it)
        }

        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_step_io_device_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
           install?.exitConfirmation()
        }

        subscribe(viewModel?.onPrimaryButtonClickEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("all.device.configured", EventBus.getDefault())
        }

        subscribe(viewModel?.onCellClickEvent, compositeDisposable) {
            (install?.service?.mCurrentState as InstallWindowCoveringState).newDeviceToConfigure?.let { h ->
                h[it] = true
            }
            // The map is updated first so whatever handles the posted event already sees this
            // device as configured.
            EventBus.getDefault().post(InstallEvent("io.device.configure", it))
        }
    }
}
