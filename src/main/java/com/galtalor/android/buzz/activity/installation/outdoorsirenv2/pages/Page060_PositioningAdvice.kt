/*
 * Shows the siren positioning advice, both during installation and outside it, with the base
 * fragment's toolbar turned off. The view model gets the current site and the isInstall flag. Its
 * button tap either posts the "button.next" install event or, outside installation, finishes the
 * host activity. Its close icon goes back through onToolbarBack.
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
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page060_PositioningAdvice : AdviceFragment() {

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_positioning_advice
    override fun shouldShowToolbar(): Boolean = false

    internal var viewModel: Page060_PositioningAdviceViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page060_PositioningAdviceViewModel::class.java]
        // isInstall is passed here so the view model can adapt its content to the two uses of this
        // page.
        viewModel?.init(LorvivikProtect.getCurrentSite(), isInstall)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Placing_Advice)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) { onToolbarBack() }
        // isInstall is read when the button is tapped, not when the subscription is made, so the
        // branch follows its value at the moment of the tap.
        viewModel?.onButtonClickEvent.subscribe(compositeDisposable) {
            if (isInstall) InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
            else lorvivikActivity?.finish()
        }
    }
}
