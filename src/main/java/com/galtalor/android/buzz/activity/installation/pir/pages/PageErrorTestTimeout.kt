/*
 * Shown when the PIR test times out; its view model receives the current site to pick the hint
 * text. Closing from the toolbar always asks for confirmation, whether or not test mode is on.
 */
package com.galtalor.android.buzz.activity.installation.pir.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.pir.InstallPirActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class PageErrorTestTimeout : InstallPage<InstallPirActivity>() {

    override fun getLayout(): Int
        = R.layout.fragment_test_pir_err_timeout

    private var viewModel: PageErrorTestTimeoutViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Unlike the progress page, this close handler skips the view model and calls the activity
        // directly.
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        return view
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(PageErrorTestTimeoutViewModel::class.java).apply {
            // The site may be null; the view model then keeps its default hint text.
            init(
                    LorvivikProtect.getCurrentSite(),
            )
        }
        return viewModel
    }
}
