/*
 * Advice step for the outdoor siren, built on AdviceFragment with that fragment's own toolbar
 * turned off. While creating the view it sets the status bar colour and logs a screen event. It
 * then maps the view model's close-icon event to onToolbarClose. The view model is created per
 * fragment and initialised with the current site and an install flag of true.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

class Page020_Advice : AdviceFragment() {

    private var viewModel: Page020_AdviceViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance()
            .event(R.string.Screen_OutdoorSiren_PrePairing_Advice)
        return superView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the close event is wired here, because the next button posts its event from inside
        // the view model.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) { onToolbarClose() }
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page020_AdviceViewModel::class.java]
        viewModel?.init(LorvivikProtect.getCurrentSite(), true)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_advice
}
