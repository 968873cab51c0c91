/*
 * Shows the key fob pairing failure screen and turns its quit action into an exit request on the
 * install activity. Creating the view sets the status bar theme and logs the pairing error screen
 * event. The view model is created in initViewModel and stored in viewModel. onViewCreated then
 * listens to that view model's quit event, so the field must be set by the time the view exists.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_InstallFail : InstallPage<InstallFobV2Activity>() {
    /**
     * Stays null until initViewModel assigns it; onViewCreated reads it to reach the quit event.
     */
    internal var viewModel: Page100_InstallFailViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_fobv2_install_fail
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        // Runs on every view creation, so a re-created view logs the screen event again.
        AnalyticsHub.getInstance().event(R.string.Screen_Error_KeyFob_Pairing)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only clicks made after subscribing arrive, so a re-created view does not ask again. The
        // subscription is disposed together with compositeDisposable.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so a re-created view
        // gets back the same instance and its subjects.
        viewModel = ViewModelProvider(this).get(Page100_InstallFailViewModel::class.java)
        return viewModel
    }
}
