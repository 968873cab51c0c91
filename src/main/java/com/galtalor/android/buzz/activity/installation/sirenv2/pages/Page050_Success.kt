/*
 * Shows the last installation screen for the siren. The page gets its view model from
 * ViewModelProvider. While the view is built, it themes the status bar and logs the success screen
 * to analytics. It then sends the toolbar close tap from the view model to the activity's exit
 * confirmation. The done and test buttons post their events from inside the view model.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page050_Success :
    InstallPage<InstallSirenV2Activity>() {

    var viewModel: Page050_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // This runs in onCreateView, so the screen event is logged each time the view is created,
        // not once per install.
        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Success)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) { install?.exitConfirmation() }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_step_success
    }
}
