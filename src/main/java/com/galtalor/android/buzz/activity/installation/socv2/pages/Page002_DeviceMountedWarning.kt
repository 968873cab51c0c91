/*
 * Shows the mounted-device warning page, logs its screen event and resets the status bar theme
 * without a colour. The quit click asks the host activity for exit confirmation. The next click
 * posts a "button.check.permissions" InstallEvent, carrying the activity, on the default EventBus.
 * The view model is created per fragment in initViewModel, and its subscriptions live in
 * compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

import org.greenrobot.eventbus.EventBus

class Page002_DeviceMountedWarning: InstallPage<InstallSocV2Activity>() {

    override fun getLayout() = R.layout.fragment_install_socv2_device_mounted_warning

    var viewModel: Page002_DeviceMountedWarningViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page002_DeviceMountedWarningViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // Unlike the discovery page, no colour is passed here, so the bar goes back to the theme
        // chosen by false.
        lorvivikActivity?.setStatusBarTheme(false)
        AnalyticsHub.instance.event(R.string.Screen_Soc_Device_Mounted_Warning)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onQuitClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        viewModel?.onNextButtonClickEvent.subscribe(compositeDisposable) {
            // This event is built and posted directly, not through InstallEventPoster as on the
            // discovery page. It carries lorvivikActivity, which is null when the fragment has no
            // such activity.
            EventBus.getDefault().post(InstallEvent("button.check.permissions", lorvivikActivity))
        }
    }

}
