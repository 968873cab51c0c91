/*
 * Shows the SOC v2 adjustments information page, with its layout and a view model that holds the
 * screen content. Each time the view is created, it sets the status bar theme and records an
 * analytics screen event. The toolbar's left button opens the install activity's exit
 * confirmation.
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

class Page060_AdjustmentsInfo : InstallPage<InstallSocV2Activity>() {
    private var viewModel: Page060_AdjustmentsInfoViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_socv2_adjustments_info

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_AdjustmentsInfoViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the layout first, so the view exists before the theme is set and
        // the analytics event is sent; recreating the view, for example after returning from the
        // back stack, sends the event again.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Adjustments_Info)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is kept in compositeDisposable, tying its lifetime to that container.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
