/*
 * Runs the install screen where the user types the name and password of another Wi-Fi network.
 * initViewModel creates the page's view model and tells it whether to show the 5 GHz warning,
 * based on the install arguments. onCreateView sets the status bar and logs the screen to
 * analytics. onViewCreated then subscribes to the view model's two click subjects. Toolbar-back
 * clicks go to onBackPressedDelegate, and help-link clicks open a browser intent. Both
 * subscriptions are held in compositeDisposable.
 */
package com.galtalor.android.buzz.activity.installation.socv2.pages

import android.content.Intent
import android.net.Uri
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
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster
import org.greenrobot.eventbus.EventBus

class Page032_WifiOtherBle: InstallPage<InstallSocV2Activity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_wifi_other_ble
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page032_WifiOtherBleViewModel::class.java)
        // The 5 GHz warning is shown unless the device is known to support 5 GHz
        var show5GhzWarning = true
        // If install or its arguments are null, the warning stays on. Otherwise it is the negation
        // of is5GhzCompatible, so a compatible device gets no warning cell.
        install?.arguments?.let{ args -> show5GhzWarning = !args.is5GhzCompatible() }
        viewModel?.init(show5GhzWarning)
        return viewModel
    }

    /**
     * Both the toolbar back icon (through the subscription below) and the system back path come
     * here. The step back is announced as a "button.back" install event on the default EventBus.
     */
    override fun onBackPressedDelegate(): Boolean {
        Utils.hideSoftKeyboard(activity)
        InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_Soc_WifiOtherBle)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }

        viewModel?.onLinkClickEvent.subscribe(compositeDisposable) {
            // The help link comes from a string resource and is opened through ACTION_VIEW with
            // whatever app handles that URI.
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(resources.getString(R.string.Link2Plus_06_Wifi_Other_link_help))})
        }
    }

    /**
     * This is null until initViewModel runs, and the subscriptions in onViewCreated reach it
     * through safe calls.
     */
    var viewModel: Page032_WifiOtherBleViewModel? = null

}
