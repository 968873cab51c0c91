/*
 * Shows the detection-test failure step of the installation flow, with content supplied by its
 * view model. It follows the same setup as Page102_NotProvisioned, but logs a different analytics
 * screen. On the view model's quit event it exits the install activity without a confirmation
 * step.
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
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page104_NotDetected : InstallPage<InstallSocV2Activity>() {

    /**
     * Assigned in initViewModel; the quit subscription reads it through a safe call.
     */
    private var viewModel: Page104_NotDetectedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Error_TestFail)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.onQuitClickEvent, compositeDisposable) {
            install?.exitWithoutConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Fragment-scoped, so the BehaviorSubject keeps its last value across configuration
        // changes.
        viewModel = ViewModelProvider(this)[Page104_NotDetectedViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_error_not_detected
}
