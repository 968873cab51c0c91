/*
 * Shows the keypad installation step on how to use the keypad. The view model comes from a
 * ViewModelProvider scoped to this fragment; onCreateView sets the status bar theme with the
 * primary color and logs the screen to analytics, and onViewCreated answers the view model's
 * onLeftToolbarClickEvent with the install's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.keypad.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page046_HowToUse : InstallPage<InstallKeypadActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_keypad_step_how_to_use
    }

    /**
     * Set by initViewModel; while it is null, onViewCreated subscribes to nothing.
     */
    private var viewModel: Page046_HowToUseViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page046_HowToUseViewModel::class.java)
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        // Unlike the already-defined page, which passes false, this page passes true plus the
        // primary color.
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Keypad_HowToUse)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The subscription goes into compositeDisposable; getInstall returning null skips the exit
        // confirmation.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            getInstall()?.let { install ->
                install.exitConfirmation()
            }
        }
    }
}
