/*
 * Shows the auto-protection offer page in the outdoor siren installation flow. initViewModel
 * obtains a fragment-scoped Page110_AutoprotectViewModel. It initialises that model with the
 * current site and the device ID from the install activity's last state, so the enable button can
 * target that device. onViewCreated subscribes to the model's close-button stream and asks for
 * exit confirmation on each click. Creating the view sets the status bar theme and logs an
 * analytics screen event.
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

class Page110_Autoprotect: InstallPage<InstallOutdoorSirenV2Activity>() {

    private var autoprotectViewModel: Page110_AutoprotectViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_OutdoorSiren_AutoProtection)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribes to the field set in initViewModel, and the subscription is added to
        // compositeDisposable with the page's other subscriptions.
        subscribe(autoprotectViewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        autoprotectViewModel = ViewModelProvider(this).get(Page110_AutoprotectViewModel::class.java)
        // The site and the device ID may both be null here, and in that case the model's enable
        // handler makes no API call.
        autoprotectViewModel?.apply {
            val site = LorvivikProtect.getCurrentSite()
            init(site, install?.lastState?.deviceId)
        }

        return autoprotectViewModel
    }

    override fun getLayout() = R.layout.fragment_install_outdoorsirenv2_autoprotect
}
