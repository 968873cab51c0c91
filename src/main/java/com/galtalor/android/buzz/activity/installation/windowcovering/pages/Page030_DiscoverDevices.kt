/*
 * Hosts the device-discovery step of the window covering install flow. initViewModel obtains a
 * Page030_DiscoverDevicesViewModel scoped to this fragment. onViewCreated colours the status bar
 * and subscribes to the view model's toolbar click subject, answering a close tap with an exit
 * that asks for confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.common.helper.subscribe

class Page030_DiscoverDevices : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page030_DiscoverDevicesViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page030_DiscoverDevicesViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // install is nullable, so this theme call, like the exit call below, is skipped when it is
        // null.
        install?.setStatusBarTheme(true, R.color.primary)
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_step_discover_devices
    }
}
