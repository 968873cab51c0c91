/*
 * Hosts the keypad installation success screen as an InstallPage of InstallKeypadActivity. Its
 * view model comes from initViewModel and is scoped to this fragment by ViewModelProvider.
 * onCreateView sets the status bar theme. onViewCreated logs the success screen to AnalyticsHub
 * and turns each left toolbar click from the view model into an exit confirmation on the install
 * flow.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page050_Success: InstallPage<InstallKeypadActivity>() {

    private var viewModel: Page050_SuccessViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsHub.getInstance().event(R.string.Screen_Installation_Keypad_Success)
        // The subscription is added to compositeDisposable, and viewModel is null until
        // initViewModel assigns it, hence the safe call.
        viewModel?.leftToolbarButtonClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page050_SuccessViewModel::class.java)
        return viewModel
    }

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_install_keypad_step_success
}
