/*
 * Hosts the install-failure screen. It builds its view model with the current site and relays each
 * install state change to it, so the error shown follows the device status. It maps the view
 * model's two quit streams onto the activity's confirmed and unconfirmed exit calls. initViewModel
 * must have set viewModel before onViewCreated runs, because every use goes through a safe call
 * and a null view model leaves the buttons unwired without any error.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page100_InstallFail : InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {
    private var viewModel: Page100_InstallFailViewModel? = null
    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_error_install_failed

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exit with confirmation, emitted by the shared close icon and by the secondary quit
        // button of the specific error screens.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        // Exit that skips confirmation, emitted by the quit button of the generic error screen.
        viewModel?.onQuitWithoutConfirmationClickEvent.subscribe(compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    /**
     * A state that arrives while viewModel is still null is dropped, not queued for later.
     */
    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }
}
