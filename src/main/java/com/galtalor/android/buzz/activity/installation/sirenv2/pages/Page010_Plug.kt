/*
 * Fragment page for the siren's plug step in the install flow. initViewModel creates
 * Page010_PlugViewModel, and onViewCreated then wires the view model's toolbar click to the
 * install's exit confirmation and logs the Screen_Siren_Pairing analytics screen. As an
 * InstallStateListener it passes each new install state to the view model, which rebuilds its
 * content.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.common.InstallStateListener
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2State
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page010_Plug : InstallPage<InstallSirenV2Activity>(), InstallStateListener<InstallSirenV2State> {
    /**
     * Null until initViewModel runs; the safe calls below do nothing while it is null.
     */
    private var pageViewModel: Page010_PlugViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        // Disposed with compositeDisposable; exitConfirmation is skipped when install is null.
        pageViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }

        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Pairing)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_plug
    }

    override fun initViewModel(): LorvivikViewModel? {
        // ViewModelProvider(this) scopes the instance to this fragment.
        pageViewModel = ViewModelProvider(this)[Page010_PlugViewModel::class.java]
        return pageViewModel
    }

    /**
     * Each new state makes the view model replace its displayed content.
     */
    override fun onStateChanged(newState: InstallSirenV2State) {
        pageViewModel?.onStateChanged(newState)
    }
}
