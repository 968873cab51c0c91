/*
 * Shows the outdoor siren install failure screen as one page of the install flow, backed by
 * Page120_InstallFailViewModel. initViewModel gets the fragment-scoped view model, keeps it in a
 * field and initialises it with the current site. onStateChanged passes each install state on to
 * it so it can choose the texts. onViewCreated turns the view model's quit event into the host's
 * exit confirmation. That subscription reads the field, so it only reaches the view model if
 * initViewModel ran before onViewCreated.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2State
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page120_InstallFail : InstallPage<InstallOutdoorSirenV2Activity>(),
    InstallStateListener<InstallOutdoorSirenV2State> {

    override fun getLayout(): Int
        = R.layout.fragment_install_outdoorsirenv2_install_fail

    /**
     * Set only by initViewModel and null before that, so state changes that arrive earlier are
     * dropped.
     */
    private var viewModel: Page120_InstallFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // The safe call skips status bar theming when the page has no lorvivikActivity.
            lorvivikActivity?.setStatusBarTheme(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The quit event fires from both the toolbar close icon and the secondary button; the
        // subscription is held in compositeDisposable.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    // <editor-fold desc="ViewModel initialization">

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) gives back the same instance for this fragment, but init is
        // called again every time this method runs.
        return ViewModelProvider(this)[Page120_InstallFailViewModel::class.java].apply {
            viewModel = this
            init(LorvivikProtect.getCurrentSite())
        }
    }

    // </editor-fold>

    // <editor-fold desc="InstallStateListener">

    override fun onStateChanged(newState: InstallOutdoorSirenV2State) {
        // Does nothing while the view model is still null.
        viewModel?.onStateChanged(newState)
    }

    // </editor-fold>
}
