/*
 * Shows the outdoor siren install success screen from the step 4 layout, with no binding field of
 * its own, and routes the toolbar close action to the install's exit confirmation.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class Page050_Success : InstallPage<InstallOutdoorSirenActivity>() {

    private var viewModel: Page050_SuccessViewModel? = null

    override fun getLayout(): Int {
        return R.layout.fragment_install_outdoor_siren_step4
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a close action is configured; toolbarClose asks the install host for confirmation
        // instead of leaving directly, and does nothing while install is null.
        ToolbarFactory.start(this)
                .close()
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })
    }

    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this)[Page050_SuccessViewModel::class.java]
        // The view model chooses its success message from this site during init.
        viewModel?.init(LorvivikProtect.getCurrentSite())
        return viewModel
    }
}
