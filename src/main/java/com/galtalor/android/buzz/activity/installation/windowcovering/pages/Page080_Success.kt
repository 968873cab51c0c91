/*
 * Shows the last, success page of the window-covering install flow. initViewModel passes the
 * pairing type from the install state to the view model, but only when the service's current state
 * is an InstallWindowCoveringState. The status bar is themed after the view is inflated. The left
 * toolbar button does not navigate back: it asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.windowcovering.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringActivity
import com.galtalor.android.buzz.activity.installation.windowcovering.InstallWindowCoveringState
import com.galtalor.android.buzz.common.helper.subscribe

class Page080_Success : InstallPage<InstallWindowCoveringActivity>() {
    override fun getLayout(): Int = R.layout.fragment_install_windowcovering_step_success
    private var viewModel: Page080_SuccessViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        (getInstall()?.service?.mCurrentState as? InstallWindowCoveringState)?.let { state ->
            viewModel?.init(state.pairingType)
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any left toolbar click leads to the exit confirmation, whatever the pairing type.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            getInstall()?.exitConfirmation()
        }
    }
}
