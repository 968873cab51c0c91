/*
 * Shows the installation success screen for the tag V2 flow. When the view is created, it switches
 * to white status bar text over the primary colour and logs a screen event carrying the tag type.
 * Page090_SuccessViewModel supplies the content, and its toolbar click stream is subscribed here
 * so that a tap asks the install activity for exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.tagv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.tagv2.InstallTagV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

/**
 * Success Page
 */
class Page090_Success : InstallPage<InstallTagV2Activity>() {

    /**
     * Set only inside initViewModel, so it is null until that has run.
     */
    private var viewModel: Page090_SuccessViewModel? = null

    override fun getLayout(): Int = R.layout.fragment_install_tagv2_success

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, R.color.primary)

        // The tag type is read through two safe calls, so the event is sent with a null type when
        // install or its lastState is null.
        AnalyticsHub.getInstance().eventSupportType(R.string.Screen_Tag_Success, install?.lastState?.tagType)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click emitted by the view model opens the exit confirmation, and the subscription
        // is tied to compositeDisposable.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    /**
     * The instance is scoped to this fragment through ViewModelProvider, stored in viewModel and
     * also returned.
     */
    override fun initViewModel(): LorvivikViewModel? = ViewModelProvider(this).get(Page090_SuccessViewModel::class.java).also {
        viewModel = it
    }
}
