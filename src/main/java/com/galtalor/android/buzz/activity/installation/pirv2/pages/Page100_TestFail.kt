/*
 * Shows the PIR v2 screen for a failed test. initViewModel creates the view model and seeds it
 * with the current site. While the view is created, the page themes the status bar and logs a
 * test-fail screen event. Quit clicks from the view model become the host's exit confirmation
 * through a subscription held in compositeDisposable. Unlike the install failure page, this page
 * receives no state updates.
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
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page100_TestFail : InstallPage<InstallPirV2Activity>() {

    private var viewModel: Page100_TestFailViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_pirv2_test_fail

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(false)

        // Logged on every view creation, so returning to the page logs it again.
        AnalyticsHub.getInstance().event(R.string.Screen_Error_Pir_TestFail)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is attached if viewModel was not set. install?. skips the confirmation when no
        // host is available.
        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page100_TestFailViewModel::class.java)
        // The site is read once, before the view model is handed back to the base page.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
