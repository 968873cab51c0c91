/*
 * Hosts the LED check step of the Link2Plus install flow as an InstallPage. It creates its view
 * model through ViewModelProvider in initViewModel, and it sets the status bar theme and logs a
 * screen analytics event while the view is built. It then maps the view model's toolbar close
 * event to a back navigation.
 */
package com.galtalor.android.buzz.activity.installation.link2plus.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.link2plus.InstallLink2PlusActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page008_SetupCheckLed : InstallPage<InstallLink2PlusActivity>() {
    private var viewModel: Page008_SetupCheckLedViewModel? = null
        get() = field

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_LinkAdv_CheckLed)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription is tied to compositeDisposable; a close tap steps back through the
        // activity rather than ending the flow, and nothing runs if the activity is null.
        subscribe(viewModel?.onLeftToolbarClickEvent, compositeDisposable) {
            lorvivikActivity?.onBackPressedSafe()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page008_SetupCheckLedViewModel::class.java]
        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_link_2_plus_step_setup_check_led
    }
}
