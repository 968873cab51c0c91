/*
 * Fragment page for the key fob advice step. It builds its view model for the current site in
 * install mode, then tints the status bar and logs a screen event when its view is built. Toolbar
 * left clicks go to the install activity's exit confirmation, and primary button clicks post a
 * "button.next" install event on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page020_Advice: InstallPage<InstallFobV2Activity>() {

    var viewModel: Page020_AdviceViewModel? = null

    override fun getLayout(): Int
        = R.layout.fragment_install_fobv2_advice

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page020_AdviceViewModel::class.java)
        // init fills the lateinit adviceList and contentPagerViewModel, which throw
        // UninitializedPropertyAccessException if read before this call. Passing true picks the
        // close icon over the back icon.
        viewModel?.init(LorvivikProtect.getCurrentSite(), true)

        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.event(R.string.Screen_KeyFob_Advice)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }

        // The view model shows the primary button only on the last advice page, so this fires only
        // once the user has reached it.
        subscribe(viewModel?.primaryButtonClickEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.next", EventBus.getDefault())
        }
    }

}
