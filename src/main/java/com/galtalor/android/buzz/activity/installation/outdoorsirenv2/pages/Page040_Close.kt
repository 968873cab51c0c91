/*
 * Shows the close-the-batteries step of the outdoor siren install. It logs a screen event and
 * passes the view model's close-icon taps to exitConfirmation on install. The view model is
 * assigned in initViewModel and subscribed to in onViewCreated, so this code relies on that call
 * order.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page040_Close : InstallPage<InstallOutdoorSirenV2Activity>() {

    override fun getLayout(): Int = R.layout.fragment_install_outdoorsirenv2_close

    var viewModel: Page040_CloseViewModel? = null

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance comes
        // back while the fragment's store lives.
        viewModel = ViewModelProvider(this)[Page040_CloseViewModel::class.java]
        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)
        AnalyticsHub.getInstance().event(R.string.Screen_OutdoorSiren_Close)

        // The subscription is added to compositeDisposable. Because the source is a
        // PublishSubject, taps emitted before this line runs are not delivered here.
        viewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) { install?.exitConfirmation() }
    }
}
