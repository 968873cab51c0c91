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

/**
 * Fragment asking the user whether to run a motion test. onCreateView inflates the view through
 * the base class, sets the status bar theme and logs the TestProposition screen event.
 * initViewModel fetches a fragment-scoped view model. onViewCreated links the toolbar back button
 * to exit confirmation.
 */
class Page060_AskForMotionTest : InstallPage<InstallPirV2Activity>() {
    private var motionTestViewModel: Page060_AskForMotionTestViewModel? = null

    override fun getLayout() = R.layout.fragment_install_pirv2_ask_motion_test

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The analytics event below fires on each onCreateView, so returning to this page after
        // its view was destroyed logs it again.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Analytics
        AnalyticsHub.instance.event(R.string.Screen_Pir_TestProposition)

        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Unlike the other pages, the view model gets no init call with a site or device here.
        motionTestViewModel =
            ViewModelProvider(this).get(Page060_AskForMotionTestViewModel::class.java)
        return motionTestViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back from this page asks for exit confirmation rather than returning to the previous
        // page.
        motionTestViewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
