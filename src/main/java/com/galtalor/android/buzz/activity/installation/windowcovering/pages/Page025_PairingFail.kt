/*
 * Shows the pairing-failure step of the window covering install flow. initViewModel gets a
 * Page025_PairingFailViewModel from a fragment-scoped ViewModelProvider, and onViewCreated
 * subscribes to its close-icon subject. Closing here calls exitWithoutConfirmation rather than the
 * exitConfirmation used by pages 021 and 030.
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

class Page025_PairingFail : InstallPage<InstallWindowCoveringActivity>() {

    private var viewModel: Page025_PairingFailViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        install?.setStatusBarTheme(true, R.color.primary)
        // The subject is a BehaviorSubject, so a view recreated after the close icon was tapped
        // gets the last true again on subscribing and exits at once.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page025_PairingFailViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_windowcovering_pairing_fail
    }
}
