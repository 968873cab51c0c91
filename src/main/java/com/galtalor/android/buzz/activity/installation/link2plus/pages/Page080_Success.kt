/*
 * Final success page of the Link 2 Plus install. When the view is created it switches the status
 * bar to the primary color and logs the success screen event. The view model from initViewModel
 * exposes a left toolbar click stream, and each value on it calls the host's exitConfirmation; the
 * subscription is held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Install Success Page
 */
class Page080_Success
    : InstallPage<InstallLink2PlusActivity>() {

    // Stays null until initViewModel runs; onViewCreated reads it to subscribe.
    private var viewModel: Page080_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Logged from onCreateView, so a recreated view logs the screen again.
        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_Success)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel
            ?.leftToolbarButtonClickEvent)
            .subscribe(compositeDisposable) {
                // Each emitted value, whatever its content, triggers exitConfirmation; install may
                // be null and then nothing happens.
                install?.exitConfirmation()
            }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same instance is returned after a configuration change.
        viewModel = ViewModelProvider(this).get(Page080_SuccessViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int = R.layout.fragment_install_link_2_plus_step_success
}
