/*
 * Fragment for the alarm banner advice step. It returns the view built by InstallPage's
 * onCreateView unchanged, sets the status bar theme and logs a screen analytics event. After view
 * creation it sends the view model's close-toolbar event to the install exit confirmation.
 * initViewModel stores the fragment-scoped view model that onViewCreated subscribes to.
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

/**
 * Page explaining that detection will sound the alarm.
 */
class Page083_AlarmBannerAdvice : InstallPage<InstallSocV2Activity>() {

    // region PROPERTIES ///////////////////////////////////////////////////////////////////////////

    private var viewModel: Page083_AlarmBannerAdviceViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_socv2_alarm_banner

    // endregion ///////////////////////////////////////////////////////////////////////////////////
    // region LIFE CYCLE ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Unlike the detection test page, no binding is cast here; the base view is returned as
        // is.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_AlarmBanner_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription goes into compositeDisposable, so its disposal follows whatever
        // lifecycle the base page applies to that container.
        viewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(Page083_AlarmBannerAdviceViewModel::class.java)
        return viewModel
    }

    // endregion ///////////////////////////////////////////////////////////////////////////////////

}
