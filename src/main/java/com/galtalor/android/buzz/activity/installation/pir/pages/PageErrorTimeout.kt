/*
 * Shows the PIR installation timeout error screen inside the InstallPirActivity flow. The fragment
 * supplies its layout, puts a close-only toolbar above it, and creates a PageErrorTimeoutViewModel
 * initialised from the current site, so the layout can bind to a device-specific description.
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

class PageErrorTimeout : InstallPage<InstallPirActivity>() {
    private var viewModel : PageErrorTimeoutViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    // The close button goes to the host installation's exit confirmation; if
                    // install is null, the tap does nothing.
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
        return view
    }

    override fun getLayout() = R.layout.fragment_pir_err_timeout

    override fun initViewModel() : LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(PageErrorTimeoutViewModel::class.java)
        // This runs on every call, so the description follows the site that is current at that
        // moment; a null site keeps the default text.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
