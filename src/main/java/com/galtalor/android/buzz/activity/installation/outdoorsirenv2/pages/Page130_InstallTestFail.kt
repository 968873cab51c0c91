/*
 * Shows the outdoor siren test mode failure screen, backed by Page130_InstallTestFailViewModel,
 * whose texts never change. Creating the view logs the screen to analytics. The view model's quit
 * event is forwarded to the host's exit confirmation. There is no install state listener and no
 * site passed in, so the page's content depends only on its view model's fixed values.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page130_InstallTestFail : InstallPage<InstallOutdoorSirenV2Activity>() {

    override fun getLayout(): Int
        = R.layout.fragment_install_outdoorsirenv2_install_test_fail

    private var viewModel: Page130_InstallTestFailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            lorvivikActivity?.setStatusBarTheme(false)
            // Runs on every onCreateView, so the screen event is logged again whenever the view is
            // recreated.
            AnalyticsHub.getInstance().event(R.string.Screen_Error_OutdoorSiren_TestFail)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reaches the view model only if initViewModel has already set the field; with a null
        // field, no quit event is observed.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    // <editor-fold desc="ViewModel initialization">

    override fun initViewModel(): LorvivikViewModel? {
        // The same fragment-scoped instance is returned on later calls, and nothing else is
        // initialised here.
        return ViewModelProvider(this)[Page130_InstallTestFailViewModel::class.java].also {
            viewModel = it
        }
    }

    // </editor-fold>
}
