/*
 * Shows the page that asks the user to check the Link's Wi-Fi. The page has no view model. Each
 * time it resumes, it posts a Wi-Fi check event on the default EventBus. Its settings button goes
 * to a listener that dispatches on behalf of this page.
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
import com.galtalor.android.buzz.databinding.FragmentInstallPlugStepFindLinkWifiBinding

import org.greenrobot.eventbus.EventBus

class Page054_FindLinkWifi : LorvivikInstallPage<InstallLinkActivity>() {

    companion object {
        const val pageIndex = 0
    }

    private lateinit var binding: FragmentInstallPlugStepFindLinkWifiBinding
    override fun getLayout() = R.layout.fragment_install_plug_step_find_link_wifi

    /**
     * This page has no view model, so the base class gets none to work with.
     */
    override fun initViewModel(): LorvivikViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Valid only after super.onCreateView has inflated the layout into dataBinding.
        binding = dataBinding as FragmentInstallPlugStepFindLinkWifiBinding
        return binding.root
    }

    /**
     * Each time the page is shown, asks for a check of the Link's Wi-Fi connection.
     */
    override fun onResume() {
        super.onResume()
        // Because this runs in onResume and not onViewCreated, coming back from the Wi-Fi settings
        // screen posts the check again.
        InstallEventPoster.postInstallEvent("device.check.link.wifi.connection", EventBus.getDefault())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new DispatchingClickListener is given this fragment, so each click is handled with
        // this page as its context.
        binding.wifiSettingsButton.setOnClickListener(DispatchingClickListener(this))
    }
}
