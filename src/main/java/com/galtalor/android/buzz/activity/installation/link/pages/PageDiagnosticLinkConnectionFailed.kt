/*
 * Shows the page for a failed Link connection. This page has no view model. Each time it resumes,
 * it posts a mobile-data check event on the default EventBus. Its Wi-Fi error settings button goes
 * to a dispatching listener.
 */
package com.galtalor.android.buzz.activity.installation.link.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.analytics.InstallEventPoster
import app.installation.listeners2.DispatchingClickListener

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.LorvivikInstallPage
import com.galtalor.android.buzz.activity.installation.link.InstallLinkActivity
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepLinkConnectionFailedBinding

import org.greenrobot.eventbus.EventBus

class PageDiagnosticLinkConnectionFailed : LorvivikInstallPage<InstallLinkActivity>() {

    companion object {
        const val pageIndex = 0
    }

    private lateinit var binding: FragmentInstallPlugStepLinkConnectionFailedBinding
    override fun getLayout() = R.layout.fragment_install_plug_step_link_connection_failed

    override fun initViewModel(): LorvivikViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView must come first, because it fills dataBinding.
        binding = dataBinding as FragmentInstallPlugStepLinkConnectionFailedBinding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The event is sent again on every resume, also after the user comes back from settings,
        // and its id differs from the one the Wi-Fi page sends.
        InstallEventPoster.postInstallEvent("device.check.mobile.data.disabled", EventBus.getDefault())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is passed on with this page as its context and is not handled locally.
        binding.wifiErrorSettingsButton.setOnClickListener(DispatchingClickListener(this))
    }
}
