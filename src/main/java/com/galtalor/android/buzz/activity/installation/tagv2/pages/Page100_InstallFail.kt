/*
 * Shows the installation failure screen and keeps its content in step with the install state. As
 * an InstallStateListener, it forwards each new InstallTagV2State, together with the current
 * site's master device, to Page100_InstallFailViewModel, which picks the error variant to display.
 * The view model's quit stream is subscribed on view creation and opens the activity's exit
 * confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

/**
 * Installation failed page
 */
class Page100_InstallFail : InstallPage<InstallTagV2Activity>(), InstallStateListener<InstallTagV2State> {

    /**
     * Assigned only by initViewModel, so state changes and the subscription in onViewCreated reach
     * the view model only after that has run.
     */
    private var viewModel: Page100_InstallFailViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_install_fail

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Passes false as the first parameter, which the success page names isStatusBarTextWhite,
        // and gives no colour.
        lorvivikActivity?.setStatusBarTheme(false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the toolbar close icon and the secondary quit button feed this one stream, so each
        // of them leads to the exit confirmation.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java).also {
        viewModel = it
    }

    /**
     * The master device is read fresh on every change, and when viewModel is still null the safe
     * call skips evaluating getCurrentSite() and the state is dropped.
     */
    override fun onStateChanged(newState: InstallTagV2State) {
        viewModel?.onStateChanged(newState, LorvivikProtect.getCurrentSite().masterDevice)
    }
}
