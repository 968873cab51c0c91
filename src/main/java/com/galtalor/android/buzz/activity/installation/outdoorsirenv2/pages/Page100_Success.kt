/*
 * Shows the outdoor siren install success screen as one page of the InstallOutdoorSirenV2Activity
 * flow. initViewModel creates and keeps a Page100_SuccessViewModel. onViewCreated subscribes to
 * that model's close-button stream and asks the install activity for exit confirmation on each
 * click. Creating the view also switches the status bar theme and logs an analytics screen event.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page100_Success : InstallPage<InstallOutdoorSirenV2Activity>() {

    private var successViewModel: Page100_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_OutdoorSiren_Success)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This reads the field set in initViewModel, and the subscription is added to
        // compositeDisposable so it is disposed along with the page's other subscriptions.
        subscribe(successViewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned when the view is recreated.
        successViewModel = ViewModelProvider(this).get(Page100_SuccessViewModel::class.java)
        return successViewModel
    }

    override fun getLayout() = R.layout.fragment_install_outdoorsirenv2_success
}
