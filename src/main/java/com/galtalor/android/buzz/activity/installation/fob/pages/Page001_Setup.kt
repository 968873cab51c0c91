/*
 * Hosts the first key fob installation page. After the base class builds the view, a toolbar is
 * attached whose close action asks the install activity to confirm leaving. The page's view model
 * comes from ViewModelProvider and is seeded with the current site so it can pick the instruction
 * text.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.activity.installation.fob.InstallFobActivity
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.lorvivik.protect.sdk.LorvivikProtect

class Page001_Setup : InstallPage<InstallFobActivity>() {

    private var viewModel: Page001_SetupViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            ToolbarFactory.start(this).close().build(object : ToolbarFactory.Toolbar() {
                override fun toolbarClose() {
                    install?.exitConfirmation()
                }
            })
        }
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance across configuration
     * changes, but init runs again on each call with whatever site is current at that moment.
     */
    override fun initViewModel(): LorvivikViewModel? {
        viewModel = ViewModelProvider(this).get(Page001_SetupViewModel::class.java)

        // Initialize ViewModel
        viewModel?.init(LorvivikProtect.getCurrentSite())

        return viewModel
    }

    override fun getLayout() = R.layout.fragment_install_fob_step0
}
