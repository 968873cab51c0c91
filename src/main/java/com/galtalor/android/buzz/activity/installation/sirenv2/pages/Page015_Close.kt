/*
 * Fragment page for the close-the-siren step. initViewModel creates Page015_CloseViewModel.
 * onViewCreated then sets the status bar theme, logs the Screen_Siren_Close analytics screen and
 * routes the view model's toolbar click to the install's exit confirmation. Unlike Page010_Plug,
 * it does not listen for install state changes.
 */
package com.galtalor.android.buzz.activity.installation.sirenv2.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.sirenv2.InstallSirenV2Activity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.subscribe

class Page015_Close : InstallPage<InstallSirenV2Activity>() {
    /**
     * Null until initViewModel runs; the subscription below is then skipped.
     */
    private var pageViewModel: Page015_CloseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lorvivikActivity?.setStatusBarTheme(true, R.color.primary)

        AnalyticsHub.getInstance().event(R.string.Screen_Siren_Close)

        // Disposed with compositeDisposable; nothing happens when install is null.
        pageViewModel?.onLeftToolbarClickEvent.subscribe(compositeDisposable) {
            install?.exitConfirmation()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_install_sirenv2_close
    }

    override fun initViewModel(): LorvivikViewModel? {
        pageViewModel = ViewModelProvider(this)[Page015_CloseViewModel::class.java]
        return pageViewModel
    }
}
