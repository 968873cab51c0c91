/*
 * Fragment for the step where the Wi-Fi password is typed, pairing a fixed layout with
 * Page014_WifiPasswordBleViewModel. Install states reach it through onStateChanged and are
 * forwarded to the view model. The hardware back button and the toolbar back icon both run
 * onBackPressedDelegate, which hides the keyboard and posts "button.back" on the default EventBus.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusState
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import org.greenrobot.eventbus.EventBus

class Page014_WifiPasswordBle : InstallPage<InstallLink2PlusActivity>(), InstallStateListener<InstallLink2PlusState> {

    override fun onStateChanged(newState: InstallLink2PlusState) {
        // Does nothing until initViewModel has assigned viewModel.
        viewModel?.onStateChanged(newState)
    }

    private var viewModel: Page014_WifiPasswordBleViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_wifi_password_ble
    }

    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(Page014_WifiPasswordBleViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.instance.event(R.string.Screen_LinkAdv_PasswordWifi)
        return view
    }

    override fun onBackPressedDelegate(): Boolean {
        // The keyboard is hidden before the back event is posted, so it is not left open when this
        // step is left.
        Utils.hideSoftKeyboard(activity)
        InstallEventPoster.postInstallEvent("button.back", EventBus.getDefault())
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Routes the toolbar back icon through the same back handling; the subscription is held in
        // compositeDisposable.
        viewModel?.onLeftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            onBackPressedDelegate()
        }
    }
}
