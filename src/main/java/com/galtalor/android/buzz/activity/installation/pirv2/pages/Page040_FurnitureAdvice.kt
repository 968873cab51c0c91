/*
 * Shows the furniture mounting advice page and turns its two view-model streams into navigation.
 * The toolbar tap is handed to onToolbarBack from AdviceFragment, and the main button either posts
 * a next event on the default EventBus during install or finishes the hosting activity outside it.
 * The view model is initialised with the current site, the install flag and the last state's
 * test-fail flag.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.advice.AdviceFragment
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect

import app.analytics.InstallEventPoster

import org.greenrobot.eventbus.EventBus

class Page040_FurnitureAdvice : AdviceFragment() {

    private var viewModel: Page040_FurnitureAdviceViewModel? = null

    override fun getLayout() = R.layout.fragment_install_pirv2_furniture_advice

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Pir_Advice_Furniture)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both subscriptions join compositeDisposable and depend on initViewModel having set
        // viewModel first.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onToolbarBack()
        }
        viewModel?.onButtonClickEvent.subscribe(compositeDisposable) {
            // Outside install this page ends the advice sequence, so the button closes the whole
            // activity rather than popping one page; during install the next step is left to the
            // posted event.
            if (isInstall) {
                InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            } else {
                lorvivikActivity?.finish()
            }
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel =
            ViewModelProvider(this).get(Page040_FurnitureAdviceViewModel::class.java)
        // Null when the host is another activity; the test-fail flag then falls back to false, as
        // on the wall-or-furniture page.
        val activity: InstallPirV2Activity? = (lorvivikActivity as? InstallPirV2Activity)
        // getCurrentSite is read at this moment, so the view model gets the site that is current
        // when the page is created.
        viewModel?.init(
            LorvivikProtect.getCurrentSite(),
            isInstall,
            activity?.lastState?.isTestModeAlreadyFail ?: false
        )
        return viewModel
    }

    override fun shouldShowToolbar(): Boolean {
        return false
    }
}
