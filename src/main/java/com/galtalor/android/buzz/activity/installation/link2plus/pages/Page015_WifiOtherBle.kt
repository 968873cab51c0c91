/*
 * Drives the install step where the user types a Wi-Fi network by hand. It builds its view model
 * with a flag that decides whether a 5 GHz warning cell is shown. It then turns the view model's
 * two events into actions: toolbar back becomes a "button.back" post on the EventBus, and the
 * warning cell opens a help link. The subscriptions in onViewCreated reach the view model only
 * through the field that initViewModel sets.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page015_WifiOtherBle : InstallPage<InstallLink2PlusActivity>() {

    private var viewModel: Page015_WifiOtherBleViewModel? = null

    /**
     * Closes any soft keyboard the text fields opened, posts "button.back" on the default EventBus
     * and returns true. The toolbar's back icon also ends up here through the view model's event.
     */
    override fun onBackPressedDelegate(): Boolean {
        Utils.hideSoftKeyboard(activity)
        InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_OtherWifi)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) { _ -> onBackPressedDelegate() }
        viewModel?.onLinkClickEvent.subscribe(compositeDisposable) { _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            // The help link comes from string resources and opens in whichever app handles
            // ACTION_VIEW for that URI.
            intent.data = Uri.parse(resources.getString(R.string.Link2Plus_06_Wifi_Other_link_help))
            startActivity(intent)
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider returns the existing instance while this fragment's store holds one,
        // so init runs again on it and rebuilds its screen model.
        viewModel = ViewModelProvider(this).get(Page015_WifiOtherBleViewModel::class.java)
        // A missing install or missing arguments counts as not 5 GHz compatible, so the warning is
        // shown; it is hidden only when is5GhzCompatible() returns true.
        val showWifiWarning = !(install?.arguments?.is5GhzCompatible() ?: false)
        viewModel?.init(showWifiWarning)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_wifi_other_ble
    }
}
