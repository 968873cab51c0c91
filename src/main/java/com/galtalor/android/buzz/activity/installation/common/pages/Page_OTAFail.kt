/*
 * Shows the OTA failure screen. Creating the view sets the status bar theme and logs a screen
 * event. Once the view exists, the page subscribes to its view model's quit stream, so a quit tap
 * asks for exit confirmation. The view model comes from initViewModel, which stores it for that
 * subscription.
 */
package com.galtalor.android.buzz.activity.installation.common.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page_OTAFail : InstallPage<AbstractInstallActivity<*, *>>() {

    private var viewModel: Page_OTAFailViewModel? = null

    override fun getLayout() = R.layout.fragment_install_error_ota

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_Soc_Error_OTA)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewModel is read through a safe call, so initViewModel must have run before this point
        // for the subscription to receive the subject.
        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page_OTAFailViewModel::class.java)
        return viewModel
    }

}
