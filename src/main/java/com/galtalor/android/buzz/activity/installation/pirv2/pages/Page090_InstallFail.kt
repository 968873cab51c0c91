/*
 * Hosts the install failure screen of the PIR v2 flow. initViewModel creates the view model and
 * seeds it with the current site so it can choose device-specific text. As an install state
 * listener, the page hands each new state to the view model, which rewrites the screen for that
 * error type. Quit clicks from the view model go to the host's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page090_InstallFail : InstallPage<InstallPirV2Activity>(), InstallStateListener<InstallPirV2State> {

    private var viewModel: Page090_InstallFailViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_pirv2_install_fail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Passes false with no color. No screen event is logged here because the view model logs
        // one per error type.
        lorvivikActivity?.setStatusBarTheme(false)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page090_InstallFailViewModel::class.java)
        // The site is read only once. Its master device is what onStateChanged tests later.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }

    override fun onStateChanged(newState: InstallPirV2State) {
        // A state that arrives before initViewModel has set viewModel is dropped.
        viewModel?.onStateChanged(newState)
    }
}
