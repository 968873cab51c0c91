/*
 * Fragment for the step that asks the user to flip the sensor. It creates a fragment-scoped
 * Page075_AskFlipPirViewModel and, once the view exists, sets the status bar theme and logs a
 * screen event. It subscribes the toolbar close click to install?.exitConfirmation(), which is the
 * only interaction this page wires up.
 */
package com.galtalor.android.buzz.activity.installation.pirv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pirv2.InstallPirV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page075_AskFlipPir : InstallPage<InstallPirV2Activity>() {

    var viewModel: Page075_AskFlipPirViewModel? = null

    override fun getLayout() = R.layout.fragment_install_pirv2_ask_return

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page075_AskFlipPirViewModel::class.java)
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.instance.event(R.string.Screen_Pir_Test_Flip)

        // Disposed with compositeDisposable, so clicks emitted after teardown are no longer routed
        // to exitConfirmation.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }
}
