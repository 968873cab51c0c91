/*
 * Shows the step where the user can test the siren's sound. initViewModel looks up, in the current
 * site, the device whose id the install activity last recorded. It passes that device and the site
 * to the view model. onViewCreated turns the toolbar tap into a "button.back" install event on the
 * default EventBus, which leaves navigation to whatever handles install events.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.helper.subscribe
import com.lorvivik.protect.sdk.LorvivikProtect
import org.greenrobot.eventbus.EventBus

class Page060_DiscoverSound :
    InstallPage<InstallSirenV2Activity>(){

    var viewModel: Page060_DiscoverSoundViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the success page, this tap does not ask for exit confirmation; it posts a back
        // event.
        subscribe(viewModel?.leftToolbarButtonClickEvent, compositeDisposable) {
            InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page060_DiscoverSoundViewModel::class.java)

        viewModel?.init(
            install?.lastState?.deviceId?.let { LorvivikProtect.getCurrentSite().getDevice(it) },
            LorvivikProtect.getCurrentSite()
        )

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_step_discover_sound
    }
}
