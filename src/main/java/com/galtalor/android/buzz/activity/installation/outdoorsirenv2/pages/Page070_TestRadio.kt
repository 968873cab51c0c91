/*
 * Fragment for the outdoor siren radio test step. It obtains and initialises
 * Page070_TestRadioViewModel for the current site, sets the status bar theme and records an
 * analytics screen event when its view is created. It also routes the view model's quit event to
 * the install flow's exit confirmation.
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
import com.lorvivik.protect.sdk.LorvivikProtect

internal class Page070_TestRadio : InstallPage<InstallOutdoorSirenV2Activity?>() {
    /**
     * Null until initViewModel runs, the only place that assigns it.
     */
    private var testRadioViewModel: Page070_TestRadioViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_FlashTest)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each close-icon tap asks the install flow for exit confirmation; if install is null,
        // nothing happens.
        testRadioViewModel?.onQuitToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoorsirenv2_test_radio
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, and init runs on it with
        // the current site on every call.
        this.testRadioViewModel = ViewModelProvider(this).get(Page070_TestRadioViewModel::class.java)
        testRadioViewModel?.init(LorvivikProtect.getCurrentSite())
        return testRadioViewModel
    }
}
