/*
 * Fragment for the page where the user types the password of the chosen Wi-Fi network. It hosts
 * Page031_WifiPasswordBleViewModel and passes each installation state to it. It also routes the
 * view model's toolbar back taps into the same handling as the system back button. Rendering and
 * input are handled by the view model.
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
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2Activity
import com.galtalor.android.buzz.activity.installation.socv2.InstallSocV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import app.analytics.InstallEventPoster.postInstallEvent
import org.greenrobot.eventbus.EventBus

class Page031_WifiPasswordBle: InstallPage<InstallSocV2Activity>(), InstallStateListener<InstallSocV2State> {

    /**
     * Null until initViewModel runs; every use goes through ?. so calls made before then do
     * nothing.
     */
    var viewModel: Page031_WifiPasswordBleViewModel? = null
        private set

    /**
     * Returning true marks back as handled here. The keyboard is hidden first so it does not stay
     * open, then a button.back install event goes to the default EventBus.
     */
    override fun onBackPressedDelegate(): Boolean {
        Utils.hideSoftKeyboard(activity)
        postInstallEvent("button.back", EventBus.getDefault())
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewRoot = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        // Logs the screen each time the view is created, so coming back to this page logs it
        // again.
        AnalyticsHub.instance.event(R.string.Screen_Soc_WifiPasswordBle)
        return viewRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription is added to compositeDisposable, which ties its lifetime to that
        // container.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the view model to this fragment, so it is not shared with
        // other pages.
        viewModel = ViewModelProvider(this).get(Page031_WifiPasswordBleViewModel::class.java)
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_socv2_wifi_password_ble
    }

    override fun onStateChanged(newState: InstallSocV2State) {
        viewModel?.onStateChanged(newState)
    }
}
