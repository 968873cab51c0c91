/*
 * Fragment page of the SOC installation flow for light settings. It themes the status bar and
 * records the light settings screen event. It also routes its view model's close icon event to the
 * install host's exit confirmation.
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

class Page085_LightSettings : InstallPage<InstallSocV2Activity>() {

    private var viewModel: Page085_LightSettingsViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(isStatusBarTextWhite = true, color = R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Soc_Light_Settings)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on initViewModel having assigned viewModel beforehand, and the subscription is
        // disposed with compositeDisposable.
        subscribe(viewModel?.onLeftToolbarButtonClickEvent, compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page085_LightSettingsViewModel::class.java]
        // ViewModelProvider hands back the same instance while this fragment's store lives, so
        // init runs again on it each time this method is called; camera is null when install is
        // null.
        viewModel?.init(install?.camera)
        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_socv2_light_settings
}
